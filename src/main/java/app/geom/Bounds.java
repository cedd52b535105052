/*
 * A position (an origin or the current port position of an edge end), held in public fields.
 */
package app.geom;

/** A point used as an origin or port position. */
public class Bounds {

    public double x;
    public double y;

    public Bounds(final double x, final double y) {
        this.x = x;
        this.y = y;
    }
}
