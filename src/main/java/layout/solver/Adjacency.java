/*
 * The neighbors of a position in the solver's current graph. It reads the rows and node index
 * from the solver on every call, because every findBest replaces them. Neighbors are taken over
 * both edge directions and split by position: successors lie before, predecessors after. The base
 * class maps positions to variables one to one; Window overrides the mapping.
 */
package layout.solver;

import app.reflect.Edge;
import app.reflect.EdgeIterator;
import app.reflect.Index;
import app.reflect.Node;
import java.util.ArrayList;
import java.util.List;

/**
 * Maps positions to variables and lists graph neighbors by position.
 */
class Adjacency
{
    private final ConstraintSolver cs;

    Adjacency(ConstraintSolver cs)
    {
        this.cs = cs;
    }

    /** Returns the variable index at the specified position. */
    int toVariable(int position)
    {
        return position;
    }

    /** Returns the position of the specified variable index. */
    int toCell(int variable)
    {
        return variable;
    }

    /** Returns the variable indices of the neighbors placed before the position. */
    List<Integer> successors(int position)
    {
        return neighbors(position, -1);
    }

    /** Returns the variable indices of the neighbors placed after the position. */
    List<Integer> predecessors(int position)
    {
        return neighbors(position, 1);
    }

    private List<Integer> neighbors(int position, int side)
    {
        Node row = ConstraintSolver.getRows(cs)[toVariable(position)];
        Index index = ConstraintSolver.getIndexVariable(cs);
        ArrayList<Integer> list = new ArrayList<>();
        EdgeIterator[] all = {row.outgoingEdges(), row.incomingEdges()};
        for (EdgeIterator edges : all)
        {
            for (; edges.hasNext(); edges.remove())
            {
                Edge edge = edges.next();
                int variable = index.getInt(edge.getSource() == row ? edge.getTarget() : edge.getSource());
                if ((toCell(variable) - position) * side > 0)
                {
                    list.add(variable);
                }
            }
        }
        return list;
    }
}
