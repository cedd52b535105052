/*
 * Draws one edge: it holds the edge and the edge's bend points in order. save takes a copy of the
 * bends and restore puts such a copy back; the drawing reads the bends when it refreshes the edge.
 */
package app.arrow;

import java.util.ArrayList;
import java.util.Collection;
import app.reflect.Edge;
import l.geom.Point;

/** The realizer of an edge. */
class EdgeRealizer {
    private final Edge edge;
    ArrayList bends = new ArrayList();

    EdgeRealizer(final Edge edge) {
        this.edge = edge;
    }

    Edge getEdge() {
        return edge;
    }

    void addBend(final double x, final double y) {
        bends.add(new Point(x, y));
    }

    Object save() {
        return new ArrayList(bends);
    }

    void restore(final Object state) {
        bends = new ArrayList((Collection) state);
    }
}
