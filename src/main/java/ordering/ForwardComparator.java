/*
 * Orders the out-edges of one node: by side sign, then port rank, then the layer of the target
 * node, then the target's position in its layer; the first step that differs decides. The
 * backward and guarded comparators extend it.
 */
package ordering;

import app.reflect.Edge;
import app.reflect.Node;
import java.util.Comparator;

/** Compares out-edges of one node. */
class ForwardComparator implements Comparator {

    final int[] indices;
    private final Comparator nodeOrder;
    private final Comparator positionOrder;
    private final Comparator sign;
    private final Comparator rank;

    ForwardComparator(int[] indices, Comparator positionOrder, Comparator sign, Comparator rank) {
        this(indices, new IndexComparator(indices), positionOrder, sign, rank);
    }

    ForwardComparator(int[] indices, Comparator nodeOrder, Comparator positionOrder, Comparator sign, Comparator rank) {
        this.indices = indices;
        this.nodeOrder = nodeOrder;
        this.positionOrder = positionOrder;
        this.sign = sign;
        this.rank = rank;
    }

    /** The node at the far end: the target of an out-edge. */
    Node opposite(Edge e) {
        return e.getTarget();
    }

    public int compare(Object a, Object b) {
        Edge e1 = (Edge) a;
        Edge e2 = (Edge) b;
        int c = sign.compare(e1, e2);
        if (c == 0) c = rank.compare(e1, e2);
        if (c == 0) c = nodeOrder.compare(opposite(e1), opposite(e2));
        if (c == 0) c = positionOrder.compare(opposite(e1), opposite(e2));
        return c;
    }
}
