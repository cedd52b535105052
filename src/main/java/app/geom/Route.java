/*
 * A placed route: the points of a polyline, from the source end to the target end.
 */
package app.geom;

/** A polyline route. */
public class Route {

    private final Point[] points;

    public Route(final Point[] points) {
        this.points = points;
    }

    /** The points in order from source to target. */
    public Point[] getPoints() {
        return points;
    }
}
