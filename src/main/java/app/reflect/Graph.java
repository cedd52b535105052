/*
 * The one plain graph: nodes and edges kept in lists with dense indices, each node holding the
 * heads of its out-edge and in-edge chains. Adding appends and gives the next index. Attributes
 * are a plain name-to-value store.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/** A directed graph with indexed nodes and edges. */
public class Graph implements GraphModel {

    final ArrayList nodes = new ArrayList();
    final ArrayList edges = new ArrayList();
    private final HashMap attributes = new HashMap();
    private final HashMap parents = new HashMap();

    /** Creates a node, appends it and returns it. */
    public Node addNode() {
        final Node node = new Node(this);
        node.setIndex(nodes.size());
        nodes.add(node);
        return node;
    }

    /** Creates an edge from source to target, links it into both chains and returns it. */
    public Edge addEdge(final Node source, final Node target) {
        final Edge edge = new Edge(this, source, target);
        edge.setIndex(edges.size());
        edges.add(edge);
        if (source.lastOut == null) {
            source.firstOut = edge;
        } else {
            source.lastOut.nextOut = edge;
        }
        source.lastOut = edge;
        if (target.lastIn == null) {
            target.firstIn = edge;
        } else {
            target.lastIn.nextIn = edge;
        }
        target.lastIn = edge;
        return edge;
    }

    public int getNodeCount() {
        return nodes.size();
    }

    public int getEdgeCount() {
        return edges.size();
    }

    /** Length for edge-indexed arrays: greater than every edge index. */
    public int getEdgeCapacity() {
        return edges.size();
    }

    /** The edge with the given index. */
    public Edge getEdge(final int index) {
        return (Edge) edges.get(index);
    }

    /** The first edge in index order, or null for a graph without edges. */
    public Edge firstEdge() {
        return edges.isEmpty() ? null : (Edge) edges.get(0);
    }

    /** Creates an empty node-to-int map for this graph. */
    public Index newIndex() {
        return new Index();
    }

    /** Puts the node inside the group node; null puts it back at the top level. */
    public void setParent(final Node node, final Node group) {
        parents.put(node, group);
    }

    /** Iterates the nodes directly inside the group (null: the top-level nodes), in index order. */
    public Iterator getChildren(final Node group) {
        final ArrayList children = new ArrayList();
        for (int i = 0; i < nodes.size(); i++) {
            if (parents.get(nodes.get(i)) == group) children.add(nodes.get(i));
        }
        return children.iterator();
    }

    /** True when some node has been put inside this one. */
    public boolean isGroupNode(final Node node) {
        return parents.containsValue(node);
    }

    public void setAttribute(final String name, final Object value) {
        attributes.put(name, value);
    }

    public Object getAttribute(final String name) {
        return attributes.get(name);
    }
}
