/*
 * The spacing distance that Options gives for a variable's spacing node.
 */
package layout.solver;

/**
 * A spacing distance.
 */
class Spacing
{
    private final double value;

    Spacing(double value)
    {
        this.value = value;
    }

    double getValue()
    {
        return value;
    }
}
