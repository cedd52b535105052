/*
 * Orders variable indices by their free range, read live from the array optimize narrows, the
 * narrowest first; equal ranges go by index.
 */
package layout.solver;

import java.util.Comparator;

/**
 * Compares variable indices by free range.
 */
class Ordering implements Comparator
{
    private final double[] freeRanges;

    Ordering(ConstraintSolver cs, double[] freeRanges)
    {
        this.freeRanges = freeRanges;
    }

    public int compare(Object a, Object b)
    {
        int x = (Integer) a;
        int y = (Integer) b;
        int c = Double.compare(freeRanges[x], freeRanges[y]);
        return c != 0 ? c : Integer.compare(x, y);
    }
}
