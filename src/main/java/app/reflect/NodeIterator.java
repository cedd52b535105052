/*
 * One cell of a NodeList: it holds a node and links to the next cell, or null after the last one.
 */
package app.reflect;

/** A node list cell. */
public class NodeIterator {

    private final Object value;
    NodeIterator next;

    NodeIterator(final Object value) {
        this.value = value;
    }

    /** The following cell, or null at the end. */
    public NodeIterator next() {
        return next;
    }

    /** The node held by this cell. */
    public Object value() {
        return value;
    }
}
