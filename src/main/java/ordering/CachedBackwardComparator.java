/*
 * Orders the in-edges of one node like CachedComparator, with the source as the far node: the
 * guard first, then the end-side sign and rank, the source's layer and position, then the start
 * side's sign and rank.
 */
package ordering;

import app.reflect.Edge;
import app.reflect.Node;
import java.util.Comparator;

/** Compares in-edges of one node with the label-map guard. */
class CachedBackwardComparator extends CachedComparator {

    CachedBackwardComparator(int[] indices, Comparator nodeOrder, Comparator positionOrder, Comparator sign, Comparator rank, Comparator otherSign, Comparator otherRank, LabelMap labelMap) {
        super(indices, nodeOrder, positionOrder, sign, rank, otherSign, otherRank, labelMap);
    }

    /** The node at the far end: the source of an in-edge. */
    Node opposite(Edge e) {
        return e.getSource();
    }
}
