/*
 * A priority queue of keyed entries. poll scans for the smallest key under the ordering at the
 * time of the call, so keys may change between calls; update sets an entry's key. Removing an
 * entry that is no longer queued does nothing.
 */
package layout.solver;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * A queue that hands out the entry with the smallest key.
 */
class PriorityQueue
{
    private final ArrayList entries;
    private final Comparator ordering;

    PriorityQueue(int capacity, Ordering ordering)
    {
        entries = new ArrayList(capacity);
        this.ordering = ordering;
    }

    QueueEntry add(Object key, Object data)
    {
        QueueEntry entry = new QueueEntry(key, data);
        entries.add(entry);
        return entry;
    }

    boolean isEmpty()
    {
        return entries.isEmpty();
    }

    /** Removes and returns the entry with the smallest key. */
    QueueEntry poll()
    {
        QueueEntry best = null;
        for (Object o : entries)
        {
            QueueEntry entry = (QueueEntry) o;
            if (best == null || ordering.compare(entry.key, best.key) < 0)
            {
                best = entry;
            }
        }
        entries.remove(best);
        return best;
    }

    void remove(QueueEntry entry)
    {
        entries.remove(entry);
    }

    void update(QueueEntry entry, Object key)
    {
        entry.key = key;
    }
}
