/*
 * Orders edges by their rank in an edge-indexed int array, heaviest (highest) first, so unranked
 * edges (0) come last.
 */
package ordering;

/** Compares edges by rank, descending. */
final class IntWeightComparator extends IndexComparator {

    IntWeightComparator(int[] ranks) {
        super(ranks);
    }

    int key(int value) {
        return -value;
    }
}
