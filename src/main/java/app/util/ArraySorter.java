/*
 * Sorts a range of an array by a comparator. It is a plain insertion sort: stable, it touches only
 * the range, and it never throws on a comparator that is not transitive.
 */
package app.util;

import java.util.Comparator;

/** Range sorting of object arrays. */
public final class ArraySorter {

    private ArraySorter() {
    }

    /** Sorts a[from] to a[to - 1] ascending by c, keeping equal elements in order. */
    public static void sort(final Object[] a, final int from, final int to, final Comparator c) {
        for (int i = from + 1; i < to; i++) {
            final Object v = a[i];
            int j = i;
            for (; j > from && c.compare(a[j - 1], v) > 0; j--) {
                a[j] = a[j - 1];
            }
            a[j] = v;
        }
    }
}
