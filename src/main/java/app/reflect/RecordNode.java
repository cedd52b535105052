/*
 * One cell of a RecordList. A removed cell keeps its next link, so a walk that removes the current
 * cell can still step on from it.
 */
package app.reflect;

/** A list cell holding one element. */
public class RecordNode {

    final Object element;
    RecordNode prev, next;

    RecordNode(final Object element) {
        this.element = element;
    }

    /** The following cell, or null at the end. */
    public RecordNode next() {
        return next;
    }

    public Object element() {
        return element;
    }
}
