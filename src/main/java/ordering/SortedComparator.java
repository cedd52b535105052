/*
 * Orders the out-edges of one node like CachedComparator but without a label map, so every
 * unresolved edge compares equal to every edge.
 */
package ordering;

import java.util.Comparator;

/** Compares out-edges of one node; unresolved edges tie. */
final class SortedComparator extends CachedComparator {

    SortedComparator(int[] indices, Comparator nodeOrder, Comparator positionOrder, Comparator sign, Comparator rank, Comparator otherSign, Comparator otherRank) {
        super(indices, nodeOrder, positionOrder, sign, rank, otherSign, otherRank, null);
    }
}
