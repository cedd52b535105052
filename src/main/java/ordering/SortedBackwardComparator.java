/*
 * Orders the in-edges of one node like CachedBackwardComparator but without a label map, so every
 * unresolved edge compares equal to every edge.
 */
package ordering;

import java.util.Comparator;

/** Compares in-edges of one node; unresolved edges tie. */
final class SortedBackwardComparator extends CachedBackwardComparator {

    SortedBackwardComparator(int[] indices, Comparator nodeOrder, Comparator positionOrder, Comparator sign, Comparator rank, Comparator otherSign, Comparator otherRank) {
        super(indices, nodeOrder, positionOrder, sign, rank, otherSign, otherRank, null);
    }
}
