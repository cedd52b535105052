/*
 * A group of variables. A listed variable may belong to another group, which is then searched in
 * turn for spacings; ownership must not form a cycle.
 */
package layout.solver;

import java.util.ArrayList;
import java.util.List;

/**
 * A group that owns variables.
 */
class Group
{
    private final ArrayList variables = new ArrayList();

    /** Returns the live list of the group's variables. */
    List getVariables()
    {
        return variables;
    }
}
