/*
 * What port assignment falls back on: an end's default position is its source or target point in
 * the layout graph, and the fallback candidate is a cost-0 one on the spec's side (any side
 * without a spec), placed at the end's current position when the spec is fixed.
 */
package app.layout;

import app.geom.Bounds;
import app.geom.Point;
import app.reflect.Edge;

/** Defaults for port assignment. */
final class PortFallback {

    private PortFallback() {
    }

    /** The graph's source point (isOutput) or target point of the edge. */
    static Bounds defaultBounds(final Edge edge, final Graph graph, final boolean isOutput) {
        final Point p = isOutput ? graph.getSourcePoint(edge) : graph.getTargetPoint(edge);
        return new Bounds(p.x, p.y);
    }

    /** The candidate used when none of the edge end's candidates can be used. */
    static PortCandidate fallback(final ArrowStyle spec, final Graph graph, final Edge edge,
                                  final boolean isOutput, final PortRegistry registry) {
        final int side = spec == null ? 0 : spec.index();
        if (spec == null || !spec.isFixed()) {
            return new PortCandidate(side, 0);
        }
        Bounds at = (Bounds) (isOutput ? PortRegistry.sourcePoints(registry) : PortRegistry.targetPoints(registry)).get(edge);
        if (at == null) {
            at = defaultBounds(edge, graph, isOutput);
        }
        return new PortCandidate(at.x, at.y, side, 0);
    }
}
