/*
 * An edge of app.reflect.Graph: its source and target, its index, and its links to the next
 * out-edge of the source and the next in-edge of the target. Identity is its equality.
 */
package app.reflect;

/** A directed edge with its index and chain links. */
public class Edge implements ordering.Indexed {

    private final Graph graph;
    private final Node source;
    private final Node target;
    private int index;
    Edge nextOut, nextIn;

    Edge(final Graph graph, final Node source, final Node target) {
        this.graph = graph;
        this.source = source;
        this.target = target;
    }

    public Graph getGraph() {
        return graph;
    }

    public Node getSource() {
        return source;
    }

    public Node getTarget() {
        return target;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(final int index) {
        this.index = index;
    }

    /** The next out-edge of the source, or null. */
    public Edge getNextOutEdge() {
        return nextOut;
    }

    /** The next in-edge of the target, or null. */
    public Edge getNextInEdge() {
        return nextIn;
    }

    public boolean isSelfLoop() {
        return source == target;
    }

    public String toString() {
        return "e" + index + "(" + source + "->" + target + ")";
    }
}
