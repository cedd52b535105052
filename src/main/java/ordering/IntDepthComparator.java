/*
 * Orders edges by their rank in an edge-indexed int array, ascending, with unranked edges (0)
 * sunk below every rank.
 */
package ordering;

/** Compares edges by rank, ascending, unranked last. */
final class IntDepthComparator extends IndexComparator {

    IntDepthComparator(int[] ranks) {
        super(ranks);
    }

    int key(int value) {
        return value == 0 ? Integer.MAX_VALUE : value;
    }
}
