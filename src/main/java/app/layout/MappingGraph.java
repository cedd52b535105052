/*
 * Maps the nodes and edges of a normal graph to nodes and edges of a base graph. The first lookup
 * of an element creates its counterpart in the base graph (an edge between the counterparts of its
 * ends); later lookups return the same one.
 */
package app.layout;

import java.util.HashMap;

import app.reflect.Edge;
import app.reflect.GraphModel;
import app.reflect.Node;

/** A copy of a graph held as element mappings over a BaseGraph. */
class MappingGraph implements GraphModel {

    private final BaseGraph base;
    private final HashMap map = new HashMap();

    MappingGraph(BaseGraph base) {
        this.base = base;
    }

    Node nodeData(Node node) {
        Node copy = (Node) map.get(node);
        if (copy == null) {
            copy = base.addNode();
            map.put(node, copy);
        }
        return copy;
    }

    Edge edgeData(Edge edge) {
        Edge copy = (Edge) map.get(edge);
        if (copy == null) {
            copy = base.addEdge(nodeData(edge.getSource()), nodeData(edge.getTarget()));
            map.put(edge, copy);
        }
        return copy;
    }
}
