/*
 * An Adjacency that views the order as if the variable at moved were removed and inserted at to,
 * without changing the problem's list.
 */
package layout.solver;

/**
 * The order with one variable moved.
 */
class Window extends Adjacency
{
    private final int moved;
    private final int to;

    Window(ConstraintSolver cs, int moved, int to)
    {
        super(cs);
        this.moved = moved;
        this.to = to;
    }

    int toVariable(int position)
    {
        return position == to ? moved
                : position < Math.min(moved, to) || position > Math.max(moved, to) ? position
                : moved > to ? position - 1 : position + 1;
    }

    int toCell(int variable)
    {
        return variable == moved ? to
                : variable < Math.min(moved, to) || variable > Math.max(moved, to) ? variable
                : moved > to ? variable + 1 : variable - 1;
    }
}
