/*
 * An immutable rectangle (top-left corner and size) with value equality.
 */
package l.geom;

/** An axis-parallel box. */
public class Box {

    public final double x, y, width, height;

    public Box(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public boolean equals(final Object o) {
        return o instanceof Box && ((Box) o).x == x && ((Box) o).y == y
            && ((Box) o).width == width && ((Box) o).height == height;
    }

    public int hashCode() {
        return java.util.Objects.hash(x, y, width, height);
    }
}
