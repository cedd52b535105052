/*
 * The frame of one node in a layer. A node takes a single step, so the first advance finishes it.
 */
package app.arrow;

import app.reflect.Node;

/** The frame of a node. */
final class NodeFrame implements IncrementalTask {
    final Node node;

    NodeFrame(final NodeLayer layer, final Node node) {
        this.node = node;
    }

    public boolean advance() {
        return true;
    }
}
