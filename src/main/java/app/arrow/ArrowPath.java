/*
 * The outline of arrows as a list of points. A computed path stands alone; the path of a realizer
 * has its points relative to the realizer's frame, so its bounds are shifted by the frame's corner.
 * Paths are equal when their points are, so edges with the same arrow shape share a group.
 */
package app.arrow;

import java.awt.geom.PathIterator;
import java.util.ArrayList;

import app.reflect.Edge;
import l.geom.Box;
import l.geom.Point;

/** Points of arrow outlines. */
final class ArrowPath {

    /** The realizer whose frame the points are relative to, or null. */
    private final GenericNodeRealizer owner;
    final ArrayList points = new ArrayList();

    ArrowPath(final GenericNodeRealizer owner) {
        this.owner = owner;
    }

    /** The arrow at the source (true) or target end of the edge, or null where it has none. */
    static ArrowPath compute(final ArrowSpec spec, final Edge edge, final boolean source) {
        final java.awt.Shape shape = spec.getArrow(edge, source);
        if (shape == null) {
            return null;
        }
        final ArrowPath path = new ArrowPath(null);
        final double[] c = new double[6];
        for (PathIterator i = shape.getPathIterator(null, 1); !i.isDone(); i.next()) {
            if (i.currentSegment(c) != PathIterator.SEG_CLOSE) {
                path.points.add(new Point(c[0], c[1]));
            }
        }
        return path;
    }

    ArrowPath getOutline() {
        return this;
    }

    /** A free path with the same points. */
    ArrowPath copy() {
        final ArrowPath copy = new ArrowPath(null);
        copy.points.addAll(points);
        return copy;
    }

    /**
     * Moves the points so their origin sits at the point, which is taken relative to the centre of
     * the realizer's frame, and returns this path.
     */
    ArrowPath placeAt(final GenericNodeRealizer realizer, final Point at) {
        final double dx = realizer.width / 2 + at.x;
        final double dy = realizer.height / 2 + at.y;
        for (int i = 0; i < points.size(); i++) {
            final Point p = (Point) points.get(i);
            points.set(i, new Point(p.x + dx, p.y + dy));
        }
        return this;
    }

    /** Adds the points of the outline to this path. */
    void append(final ArrowPath outline) {
        points.addAll(outline.points);
    }

    /** The bounds of the path's points, shifted by its realizer's frame corner. */
    static Box toBounds(final ArrowPath path) {
        double x0 = Double.POSITIVE_INFINITY, y0 = x0, x1 = -x0, y1 = -x0;
        for (int i = 0; i < path.points.size(); i++) {
            final Point p = (Point) path.points.get(i);
            x0 = Math.min(x0, p.x);
            y0 = Math.min(y0, p.y);
            x1 = Math.max(x1, p.x);
            y1 = Math.max(y1, p.y);
        }
        final GenericNodeRealizer r = path.owner;
        return r == null ? new Box(x0, y0, x1 - x0, y1 - y0)
            : new Box(x0 + r.x, y0 + r.y, x1 - x0, y1 - y0);
    }

    public boolean equals(final Object o) {
        return o instanceof ArrowPath && points.equals(((ArrowPath) o).points);
    }

    public int hashCode() {
        return points.hashCode();
    }
}
