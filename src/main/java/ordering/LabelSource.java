/*
 * The layers (labels) of a layered drawing, in index order: get(i) is layer i.
 */
package ordering;

import java.util.ArrayList;

/** The list of layers. */
final class LabelSource {

    private final ArrayList layers = new ArrayList();

    /** Appends a layer; it gets the next index. */
    void add(NodeRef layer) {
        layers.add(layer);
    }

    int size() {
        return layers.size();
    }

    NodeRef get(int i) {
        return (NodeRef) layers.get(i);
    }
}
