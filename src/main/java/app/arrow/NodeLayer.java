/*
 * A layer that shows the children of one group node of a graph (null: the top-level nodes). It
 * keeps the frames still being worked on and the pending work that holds back new nodes.
 */
package app.arrow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import app.reflect.Graph;
import app.reflect.Node;

/** A layer of nodes filled frame by frame. */
class NodeLayer {
    final Graph graph;
    final Collection pending = new HashSet();
    final List frames = new ArrayList();
    private final Node group;

    NodeLayer(final Graph graph, final Node group) {
        this.graph = graph;
        this.group = group;
    }

    static Node getGroup(final NodeLayer layer) {
        return layer.group;
    }
}
