/*
 * An immutable 2-D point of the l.* layout and view types (distinct from app.geom.Point).
 */
package l.geom;

/** A point in the plane. */
public class Point {

    public final double x;
    public final double y;

    public Point(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public boolean equals(final Object o) {
        return o instanceof Point && ((Point) o).x == x && ((Point) o).y == y;
    }

    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }
}
