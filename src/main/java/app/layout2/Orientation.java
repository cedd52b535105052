/*
 * An axis-aligned 2x2 transform (rotations by quarter turns and mirrors), given row by row. A
 * direction (x, y) becomes (m00 x + m01 y, m10 x + m11 y).
 */
package app.layout2;

/** The matrix that orients directions and points. */
public class Orientation {

    private final double[] m;

    public Orientation(final double m00, final double m01, final double m10, final double m11) {
        this.m = new double[] {m00, m01, m10, m11};
    }

    /** The entry at row and column, each 0 or 1. */
    public double get(final int row, final int col) {
        return m[row * 2 + col];
    }
}
