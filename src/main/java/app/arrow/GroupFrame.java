/*
 * The frame of a group node's content: a nested layer over the group's children. The first
 * advance only opens the group, so only an empty group finishes at once; each later advance feeds
 * the children into the nested layer and finishes once they are all handled.
 */
package app.arrow;

import app.reflect.Node;

/** The frame of a group node's content. */
final class GroupFrame implements IncrementalTask {
    final NodeLayer content;
    private IncrementalTask feeder;

    GroupFrame(final NodeLayer layer, final Node group) {
        this.content = new NodeLayer(layer.graph, group);
    }

    public boolean advance() {
        if (feeder == null) {
            feeder = new PendingNodeIterator(content);
            return !content.graph.getChildren(NodeLayer.getGroup(content)).hasNext();
        }
        return feeder.advance();
    }
}
