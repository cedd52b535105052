/*
 * One layer (label): its nodes in order, filled through getNodes().add(node).
 */
package ordering;

import app.reflect.NodeList;

/** One layer of nodes. */
final class NodeRef {

    private final NodeList nodes = new NodeList();

    NodeList getNodes() {
        return nodes;
    }
}
