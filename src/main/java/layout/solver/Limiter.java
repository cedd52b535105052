/*
 * A compaction limiter that snaps values to a grid. Level n uses the step times 2^n, so higher
 * levels are coarser. A value is rounded down when minimizing and up otherwise, then moved to the
 * nearest grid point inside the range.
 */
package layout.solver;

/**
 * Snaps values to the grid points of a range.
 */
class Limiter
{
    private final double step;

    /** Creates a limiter whose finest grid has the specified step. */
    Limiter(double step)
    {
        this.step = step;
    }

    /** Returns the grid point of level 0 in the range that lies near the value. */
    double limit(double value, Interval range, boolean minimize)
    {
        return limit(value, range, minimize, 0);
    }

    /** Returns the grid point of level n in the range that lies near the value. */
    double limit(double value, Interval range, boolean minimize, int n)
    {
        double grid = step * (1 << n);
        double snapped = (minimize ? Math.floor(value / grid) : Math.ceil(value / grid)) * grid;
        if (snapped < range.getLow())
        {
            return Math.ceil(range.getLow() / grid) * grid;
        }
        if (snapped > range.getHigh())
        {
            return Math.floor(range.getHigh() / grid) * grid;
        }
        return snapped;
    }

    /** Returns the coarsest level up to max with a grid point in the range, or -1. */
    int probe(Interval range, boolean minimize, int max)
    {
        for (int n = max; n >= 0; n -= 1)
        {
            double grid = step * (1 << n);
            if (Math.ceil(range.getLow() / grid) * grid <= range.getHigh())
            {
                return n;
            }
        }
        return -1;
    }

    /** Checks whether the range holds a grid point of level 0. */
    boolean isApplicable(Interval range, boolean minimize)
    {
        return probe(range, minimize, 0) >= 0;
    }
}
