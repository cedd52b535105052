/*
 * The per-edge geometry data of the layout graph: the bend points the edge passes through, in
 * order from its source to its target.
 */
package app.layout;

import app.geom.Point;

/** EdgeGeometry data: the bends of an edge. */
public class EdgeGeometry {

    final Point[] bends;

    public EdgeGeometry(final Point... bends) {
        this.bends = bends;
    }
}
