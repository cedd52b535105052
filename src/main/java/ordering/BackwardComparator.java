/*
 * Orders the in-edges of one node: by side sign, then port rank, then the layer of the source
 * node, then the source's position in its layer.
 */
package ordering;

import app.reflect.Edge;
import app.reflect.Node;
import java.util.Comparator;

/** Compares in-edges of one node. */
final class BackwardComparator extends ForwardComparator {

    BackwardComparator(int[] indices, Comparator positionOrder, Comparator sign, Comparator rank) {
        super(indices, positionOrder, sign, rank);
    }

    /** The node at the far end: the source of an in-edge. */
    Node opposite(Edge e) {
        return e.getSource();
    }
}
