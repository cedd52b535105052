/*
 * Orders edges by their rank in an edge-indexed int array, ascending in plain rank order, so
 * unranked edges (0) come first.
 */
package ordering;

/** Compares edges by rank, ascending. */
final class IntRankComparator extends IndexComparator {

    IntRankComparator(int[] ranks) {
        super(ranks);
    }
}
