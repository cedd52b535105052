/*
 * A displacement by which a route is shifted when it is placed, held in public fields.
 */
package app.geom;

/** A shift along x and y. */
public class Offset {

    public final double dx;
    public final double dy;

    public Offset(final double dx, final double dy) {
        this.dx = dx;
        this.dy = dy;
    }
}
