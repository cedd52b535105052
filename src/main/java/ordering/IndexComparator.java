/*
 * Orders indexed elements ascending by the int an array holds at their index; over the
 * node-indexed label array this is the order of the nodes' layers. The other array comparators of
 * the package extend it and change only where the value comes from (value) or how it sorts (key).
 */
package ordering;

import java.util.Comparator;

/** Compares elements by an index-keyed int array. */
class IndexComparator implements Comparator {

    private final int[] values;

    IndexComparator(int[] values) {
        this.values = values;
    }

    /** The value stored for an index. */
    int value(int index) {
        return values[index];
    }

    /** The sort key of a value; ascending by the value itself. */
    int key(int value) {
        return value;
    }

    public int compare(Object a, Object b) {
        return Integer.compare(key(value(((Indexed) a).getIndex())), key(value(((Indexed) b).getIndex())));
    }
}
