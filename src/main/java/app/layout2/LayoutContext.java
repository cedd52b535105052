/*
 * The frame a layouter works in: the orientation that turns sides, styles and points, and the two
 * axes (0 = x, 1 = y), each with an offset whose sign gives the order along that axis. The ratio
 * at (row, column) is the orientation's matrix entry; a zero at (0, 0) means x and y are swapped.
 */
package app.layout2;

/** Orientation and axes of a layout. */
public class LayoutContext {

    private final Orientation orientation;
    private final Axis[] axes;

    public LayoutContext(final Orientation orientation, final double xOffset, final double yOffset) {
        this.orientation = orientation;
        this.axes = new Axis[] {new Axis(xOffset), new Axis(yOffset)};
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public double getRatio(final int row, final int col) {
        return orientation.get(row, col);
    }

    public Axis getAxis(final int i) {
        return axes[i];
    }

    /** One axis of the layout; a negative offset runs it the other way. */
    public static class Axis {

        private final double offset;

        Axis(final double offset) {
            this.offset = offset;
        }

        public double getOffset() {
            return offset;
        }
    }
}
