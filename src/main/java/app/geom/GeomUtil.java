/*
 * Small geometry helpers.
 */
package app.geom;

/** Geometry helpers. */
public final class GeomUtil {

    private GeomUtil() {
    }

    /** The Euclidean distance between (x1, y1) and (x2, y2). */
    public static double distance(final double x1, final double y1, final double x2, final double y2) {
        return Math.hypot(x2 - x1, y2 - y1);
    }
}
