/*
 * A node of app.reflect.Graph. It knows its graph and its index, and heads two singly linked
 * chains: its out-edges (followed through Edge.getNextOutEdge) and its in-edges (followed through
 * Edge.getNextInEdge), both in the order the edges were added.
 */
package app.reflect;

import java.util.ArrayList;

/** A node with its index and its out-edge and in-edge chains. */
public class Node implements ordering.Indexed {

    private final Graph graph;
    private int index;
    Edge firstOut, lastOut, firstIn, lastIn;

    Node(final Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /** The first out-edge, or null. */
    public Edge getFirstOutEdge() {
        return firstOut;
    }

    /** The first in-edge, or null. */
    public Edge getFirstInEdge() {
        return firstIn;
    }

    /** One edge of the node: its first out-edge, else its first in-edge, else null. */
    public Edge getEdge() {
        return firstOut != null ? firstOut : firstIn;
    }

    /** In-degree plus out-degree. */
    public int getDegree() {
        int degree = 0;
        for (Edge e = firstOut; e != null; e = e.getNextOutEdge()) degree++;
        for (Edge e = firstIn; e != null; e = e.getNextInEdge()) degree++;
        return degree;
    }

    /** Iterates a snapshot of the out-edges, so the walk does not change the graph. */
    public EdgeIterator outgoingEdges() {
        final ArrayList list = new ArrayList();
        for (Edge e = firstOut; e != null; e = e.getNextOutEdge()) list.add(e);
        return new EdgeIterator(list);
    }

    /** Iterates a snapshot of the in-edges, so the walk does not change the graph. */
    public EdgeIterator incomingEdges() {
        final ArrayList list = new ArrayList();
        for (Edge e = firstIn; e != null; e = e.getNextInEdge()) list.add(e);
        return new EdgeIterator(list);
    }

    public String toString() {
        return "n" + index;
    }
}
