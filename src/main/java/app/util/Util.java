/*
 * Small shared helpers.
 */
package app.util;

/** Comparison helpers. */
public final class Util {

    private Util() {
    }

    /** Compares two doubles like Double.compare: -1, 0 or 1. */
    public static int compare(final double a, final double b) {
        return Double.compare(a, b);
    }
}
