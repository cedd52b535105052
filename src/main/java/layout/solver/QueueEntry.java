/*
 * An entry of the solver's PriorityQueue: the key it is ordered by and the data it carries.
 */
package layout.solver;

/**
 * A keyed queue entry.
 */
class QueueEntry
{
    Object key;
    final Object data;

    QueueEntry(Object key, Object data)
    {
        this.key = key;
        this.data = data;
    }

    /** Returns the key. */
    Object getKey()
    {
        return key;
    }
}
