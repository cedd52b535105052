/*
 * A 2-D direction vector in screen coordinates (y grows downwards). orient applies an
 * orientation's matrix. The four unit constants are labels for the sides that getEdgeState maps
 * to north, east, south and west: NONE is up, LEFT right, RIGHT down and CENTER left. Equality
 * compares components with ==, so a -0.0 from a turn still equals 0.0.
 */
package app.layout2;

/** A direction (x, y) that follows a layout orientation. */
public final class Direction {

    public static final Direction NONE = new Direction(0, -1);
    public static final Direction LEFT = new Direction(1, 0);
    public static final Direction RIGHT = new Direction(0, 1);
    public static final Direction CENTER = new Direction(-1, 0);

    private final double x;
    private final double y;

    private Direction(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public static Direction of(final double x, final double y) {
        return new Direction(x, y);
    }

    /** This direction turned by the orientation's matrix. */
    public Direction orient(final Orientation o) {
        return new Direction(o.get(0, 0) * x + o.get(0, 1) * y, o.get(1, 0) * x + o.get(1, 1) * y);
    }

    /** This direction turned by the context's orientation. */
    public Direction orient(final LayoutContext context) {
        return orient(context.getOrientation());
    }

    /** Component 0 is x, 1 is y. */
    public double getComponent(final int i) {
        return i == 0 ? x : y;
    }

    public boolean equals(final Object o) {
        return o instanceof Direction && ((Direction) o).x == x && ((Direction) o).y == y;
    }

    public int hashCode() {
        // Adding 0.0 turns -0.0 into 0.0, as equals does.
        return Double.hashCode(x + 0.0) * 31 + Double.hashCode(y + 0.0);
    }

    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
