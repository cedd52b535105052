/*
 * A reorder that buildMove found for the variable at source: move it to target, or, when end is
 * not negative, move the variable at begin to end. A -1 marks a search that found nothing.
 */
package layout.solver;

/**
 * A move of one variable to another position.
 */
class Move
{
    final int source;
    final int target;
    final int begin;
    final int end;

    Move(int source, int target, int begin, int end)
    {
        this.source = source;
        this.target = target;
        this.begin = begin;
        this.end = end;
    }

    /** Whether the move changes the order. */
    boolean isValid()
    {
        return end >= 0 ? begin < end : target >= 0 && target != source;
    }
}
