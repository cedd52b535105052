/*
 * A singly linked list of nodes in the order they were added, walked cell by cell from firstCell.
 */
package app.reflect;

/** A linked list of nodes. */
public class NodeList {

    private NodeIterator first, last;

    /** Appends the node at the end. */
    public void add(final Node node) {
        final NodeIterator cell = new NodeIterator(node);
        if (last == null) first = cell; else last.next = cell;
        last = cell;
    }

    /** The first cell, or null when empty. */
    public NodeIterator firstCell() {
        return first;
    }
}
