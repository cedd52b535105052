/*
 * A closed range of values. The ends may be given in either order; the smaller becomes the low end.
 * The target is the midpoint, the value to fall back on when a chosen value leaves the range.
 */
package layout.solver;

/**
 * A closed interval [low, high] on the axis.
 */
class Interval
{
    private final double low;
    private final double high;

    Interval(double a, double b)
    {
        low = Math.min(a, b);
        high = Math.max(a, b);
    }

    double getLow()
    {
        return low;
    }

    double getHigh()
    {
        return high;
    }

    /** Returns the midpoint. */
    double getTarget()
    {
        return (low + high) / 2.0;
    }

    /** Returns the gap to the other interval, 0 when they overlap or touch. */
    double distance(Interval other)
    {
        return Math.max(0.0, Math.max(other.low - high, low - other.high));
    }

    /** Returns the value moved into the interval. */
    double clamp(double value)
    {
        return Math.max(low, Math.min(high, value));
    }
}
