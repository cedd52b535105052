/*
 * The one plain graph: nodes and edges kept in lists with dense indices, each node holding the
 * heads of its out-edge and in-edge chains. Adding appends and gives the next index; removing
 * unlinks the element and renumbers the rest. Attributes are a plain name-to-value store.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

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

    /** Unlinks the edge from its nodes and removes it; the later edges move down one index. */
    public void removeEdge(final Edge edge) {
        final Node source = edge.getSource();
        Edge prev = null;
        for (Edge e = source.firstOut; e != edge; e = e.nextOut) {
            prev = e;
        }
        if (prev == null) source.firstOut = edge.nextOut; else prev.nextOut = edge.nextOut;
        if (source.lastOut == edge) source.lastOut = prev;
        final Node target = edge.getTarget();
        prev = null;
        for (Edge e = target.firstIn; e != edge; e = e.nextIn) {
            prev = e;
        }
        if (prev == null) target.firstIn = edge.nextIn; else prev.nextIn = edge.nextIn;
        if (target.lastIn == edge) target.lastIn = prev;
        edge.nextOut = null;
        edge.nextIn = null;
        edges.remove(edge.getIndex());
        renumber(edges);
    }

    /** Removes the node with all its edges; the later nodes move down one index. */
    public void removeNode(final Node node) {
        while (node.firstOut != null) removeEdge(node.firstOut);
        while (node.firstIn != null) removeEdge(node.firstIn);
        parents.remove(node);
        nodes.remove(node.getIndex());
        renumber(nodes);
    }

    private static void renumber(final List list) {
        for (int i = 0; i < list.size(); i++) {
            ((ordering.Indexed) list.get(i)).setIndex(i);
        }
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

    /** The node with the given index. */
    public Node getNode(final int index) {
        return (Node) nodes.get(index);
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
