/*
 * The per-edge data of port assignment: candidate collections, current port positions (Bounds)
 * and the ends forced to follow priority order, each kept apart for the source end (isOutput true)
 * and the target end.
 */
package app.layout;

import java.util.Collection;
import java.util.HashSet;

import app.geom.Bounds;
import app.reflect.Edge;
import app.reflect.ObjectMap;
import app.reflect.StyleMap;

/** Holds the port data of edge ends for {@link PortAssigner}. */
public class PortRegistry {

    private final StyleMap sourceCandidates = new StyleMap(), targetCandidates = new StyleMap();
    private final StyleMap sourcePoints = new StyleMap(), targetPoints = new StyleMap();
    private final HashSet forcedSources = new HashSet(), forcedTargets = new HashSet();

    /** Sets the port candidates of the source end (isOutput) or target end of the edge. */
    public void setCandidates(final Edge edge, final boolean isOutput, final Collection candidates) {
        (isOutput ? sourceCandidates : targetCandidates).set(edge, candidates);
    }

    /** Sets the current port position of the source end (isOutput) or target end of the edge. */
    public void setPoint(final Edge edge, final boolean isOutput, final Bounds point) {
        (isOutput ? sourcePoints : targetPoints).set(edge, point);
    }

    /** Forces the source end (isOutput) or target end of the edge to follow priority order. */
    public void setForced(final Edge edge, final boolean isOutput) {
        (isOutput ? forcedSources : forcedTargets).add(edge);
    }

    ObjectMap sourceCandidates() {
        return sourceCandidates;
    }

    ObjectMap targetCandidates() {
        return targetCandidates;
    }

    static ObjectMap sourcePoints(final PortRegistry registry) {
        return registry.sourcePoints;
    }

    static ObjectMap targetPoints(final PortRegistry registry) {
        return registry.targetPoints;
    }

    static boolean isForced(final PortRegistry registry, final Edge edge, final boolean isOutput) {
        return (isOutput ? registry.forcedSources : registry.forcedTargets).contains(edge);
    }
}
