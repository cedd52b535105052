/*
 * Marker type of the package-level CachedPainter constructor. Nothing creates one; callers pass
 * null.
 */
package app.arrow;

/** Access marker for CachedPainter. */
final class PainterAccess {
    private PainterAccess() {
    }
}
