/*
 * Walks a snapshot of a node's edges. remove() steps past the current edge in the snapshot only; it
 * deletes nothing from the graph, so loops may use it as their step.
 */
package app.reflect;

import java.util.List;

/** An iterator over a fixed list of edges. */
public class EdgeIterator {

    private final List edges;
    private int position;

    EdgeIterator(final List edges) {
        this.edges = edges;
    }

    /** True while an edge is left. */
    public boolean hasNext() {
        return position < edges.size();
    }

    /** The current edge, without advancing. */
    public Edge next() {
        return (Edge) edges.get(position);
    }

    /** Drops the current edge from the snapshot and moves to the next one. */
    public void remove() {
        position++;
    }
}
