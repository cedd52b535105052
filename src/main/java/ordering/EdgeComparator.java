/*
 * Despite its name it orders nodes: ascending by their position in their layer, read from the
 * node-indexed position array.
 */
package ordering;

/** Compares nodes by position in their layer. */
final class EdgeComparator extends IndexComparator {

    EdgeComparator(int[] inRankInLabel) {
        super(inRankInLabel);
    }
}
