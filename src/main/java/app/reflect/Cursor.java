/*
 * An iteration cursor: it stands on one element at a time until it runs off the end. It is not
 * a mouse cursor.
 */
package app.reflect;

/** Walks a sequence of elements one step at a time. */
public interface Cursor {
    /** True while the cursor stands on an element. */
    boolean ok();

    /** Steps to the next element. */
    void next();

    /** The element the cursor stands on. */
    Object current();
}
