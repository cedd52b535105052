/*
 * The cells of one findBest mode with their quality (0 loose, 1 greedy, 2 compact with limiter,
 * 3 compact), the sum of their counts, whether any cell is violated, and the moves to try. It is
 * complete when no cell is violated and every cell reached the top level of its mode, and feasible
 * while it has moves. A better solution is not violated, then complete, then of higher quality,
 * then of higher count; equal solutions are never better.
 */
package layout.solver;

import java.util.ArrayList;

/**
 * A solution of one mode with its moves.
 */
class Solution
{
    /** The top count of a cell in each quality. */
    private static final int[] FULL = {1, 2, 4, 3};

    final Cell[] cells;
    final ArrayList moves;
    private final int quality;
    private final int valid;
    private final boolean violated;

    Solution(Cell[] cells, int quality, int valid, boolean violated, ArrayList moves)
    {
        this.cells = cells;
        this.quality = quality;
        this.valid = valid;
        this.violated = violated;
        this.moves = moves;
    }

    boolean isFeasible()
    {
        return !moves.isEmpty();
    }

    boolean isComplete()
    {
        return !violated && valid == cells.length * FULL[quality];
    }

    boolean isBetterThan(Solution other)
    {
        if (violated != other.violated)
        {
            return !violated;
        }
        if (isComplete() != other.isComplete())
        {
            return isComplete();
        }
        return quality != other.quality ? quality > other.quality : valid > other.valid;
    }
}
