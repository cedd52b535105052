/*
 * The value computed for one variable in one mode, with the flag bits computeCell sets: 0x01 locked
 * or free, 0x02 placed in order, 0x04 default spacing kept, 0x08 compacted, 0x10 limited, 0x20
 * violated (kept above the high bound). The count is the number of levels reached, 0 when violated.
 */
package layout.solver;

/**
 * One computed cell of a Solution.
 */
class Cell
{
    private final double value;
    private final byte flags;
    private final boolean slack;

    Cell(double value, byte flags, boolean slack)
    {
        this.value = value;
        this.flags = flags;
        this.slack = slack;
    }

    double getValue()
    {
        return value;
    }

    /** Whether the low bound lifted the value above what its neighbors asked. */
    boolean hasSlack()
    {
        return slack;
    }

    /** Returns the number of levels reached. */
    int getCount()
    {
        return Integer.bitCount(flags & 0x1E);
    }

    boolean isFixed()
    {
        return (flags & 0x01) != 0;
    }

    /** Fixed cells are held by their own bounds. */
    boolean isTight()
    {
        return isFixed();
    }

    /** Whether the cell was placed without compaction. */
    boolean isDegenerate()
    {
        return (flags & 0x0A) == 2;
    }

    boolean isUpper()
    {
        return (flags & 0x08) != 0;
    }

    /** Whether the limiter gave the value; only cells built with a limiter are lower. */
    boolean isLower()
    {
        return (flags & 0x10) != 0;
    }

    boolean isViolated()
    {
        return (flags & 0x20) != 0;
    }
}
