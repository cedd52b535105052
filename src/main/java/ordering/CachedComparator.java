/*
 * Orders the out-edges of one node through ComparatorSet.compare: an edge that is unresolved and
 * has no style in the label map compares equal to every edge. The others go by this side's sign and
 * rank, the target's layer (node order) and position, then the other end's sign and rank, which
 * parts parallel edges.
 */
package ordering;

import app.reflect.Edge;
import java.util.Comparator;

/** Compares out-edges of one node with the label-map guard. */
class CachedComparator extends ForwardComparator {

    private final Comparator otherSign;
    private final Comparator otherRank;
    private final LabelMap labelMap;

    CachedComparator(int[] indices, Comparator nodeOrder, Comparator positionOrder, Comparator sign, Comparator rank, Comparator otherSign, Comparator otherRank, LabelMap labelMap) {
        super(indices, nodeOrder, positionOrder, sign, rank);
        this.otherSign = otherSign;
        this.otherRank = otherRank;
        this.labelMap = labelMap;
    }

    public int compare(Object a, Object b) {
        return ComparatorSet.compare((Edge) a, (Edge) b, this::order, indices, labelMap);
    }

    private int order(Object a, Object b) {
        int c = super.compare(a, b);
        if (c == 0) c = otherSign.compare(a, b);
        if (c == 0) c = otherRank.compare(a, b);
        return c;
    }
}
