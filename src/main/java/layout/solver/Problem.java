/*
 * A list of variables in their current order, the optimization direction, and the value found for
 * each variable. The list is live: the solver reorders it in place. Values are kept per variable,
 * so they survive reorders; an unset value reads as NaN.
 */
package layout.solver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The variables to place and their values.
 */
class Problem
{
    private final boolean minimize;
    private final ArrayList variables = new ArrayList();
    private final HashMap values = new HashMap();

    Problem(boolean minimize)
    {
        this.minimize = minimize;
    }

    boolean isMinimize()
    {
        return minimize;
    }

    /** Returns the live list of variables. */
    List getVariables()
    {
        return variables;
    }

    int variableCount()
    {
        return variables.size();
    }

    Variable getVariable(int index)
    {
        return (Variable) variables.get(index);
    }

    void setValue(Variable variable, double value)
    {
        values.put(variable, value);
    }

    double getValue(Variable variable)
    {
        Double value = (Double) values.get(variable);
        return value == null ? Double.NaN : value;
    }
}
