/*
 * One hit point on an edge in view space. The view compares hits by identity.
 */
package app.arrow;

import app.reflect.Edge;

/** A hit at a view point on an edge. */
public class EdgeHit {

    private final Edge edge;
    private final double x;
    private final double y;

    public EdgeHit(final Edge edge, final double x, final double y) {
        this.edge = edge;
        this.x = x;
        this.y = y;
    }

    public Edge getEdge() {
        return edge;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
