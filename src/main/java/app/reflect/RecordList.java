/*
 * A doubly linked list of RecordNode cells. It appends, sorts its elements, removes a cell or the
 * cell holding an element, and iterates its elements.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/** A linked list whose cells stay walkable after removal. */
public class RecordList implements Iterable {

    private RecordNode head, tail;
    private int size;

    /** Appends the element at the tail. */
    public void add(final Object element) {
        final RecordNode cell = new RecordNode(element);
        cell.prev = tail;
        if (tail == null) head = cell; else tail.next = cell;
        tail = cell;
        size++;
    }

    /** The first cell, or null when empty. */
    public RecordNode head() {
        return head;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    /** Unlinks the cell; its own next link is kept. */
    public void remove(final RecordNode cell) {
        if (cell.prev == null) head = cell.next; else cell.prev.next = cell.next;
        if (cell.next == null) tail = cell.prev; else cell.next.prev = cell.prev;
        size--;
    }

    /** Removes the first cell holding the element, if any. */
    public void remove(final Object element) {
        for (RecordNode cell = head; cell != null; cell = cell.next) {
            if (cell.element == null ? element == null : cell.element.equals(element)) {
                remove(cell);
                return;
            }
        }
    }

    /** Sorts the elements by the comparator, keeping equal ones in order. */
    public void sort(final Comparator comparator) {
        final List elements = toList();
        elements.sort(comparator);
        head = tail = null;
        size = 0;
        for (Object element : elements) add(element);
    }

    private List toList() {
        final ArrayList list = new ArrayList(size);
        for (RecordNode cell = head; cell != null; cell = cell.next) list.add(cell.element);
        return list;
    }

    /** Iterates the elements in list order. */
    public Iterator iterator() {
        return toList().iterator();
    }
}
