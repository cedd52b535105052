/*
 * Orders edges ascending by one coordinate of a port point: the first flag picks the source point
 * (true) or the target point (false), the second picks y (true) or x (false).
 */
package ordering;

import app.geom.Point;
import app.layout.Graph;
import app.reflect.Edge;
import app.util.Util;
import java.util.Comparator;

/** Compares edges by a port coordinate. */
final class EdgePointComparator implements Comparator {

    private final Graph graph;
    private final boolean source;
    private final boolean y;

    EdgePointComparator(Graph graph, boolean source, boolean y) {
        this.graph = graph;
        this.source = source;
        this.y = y;
    }

    public int compare(Object a, Object b) {
        return Util.compare(coordinate((Edge) a), coordinate((Edge) b));
    }

    private double coordinate(Edge e) {
        Point p = source ? graph.getSourcePoint(e) : graph.getTargetPoint(e);
        return y ? p.y : p.x;
    }
}
