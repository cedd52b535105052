/*
 * A static switch that nothing sets: stop stays false, so the loops that test it run to the end.
 */
package app.arrow;

/** Layout switches. */
final class LayoutFlags {
    static boolean stop;

    private LayoutFlags() {
    }
}
