/*
 * The snapping settings a SnapLineFactory reads: how far lines reach past the nodes they join,
 * and whether gap lines and center lines are made.
 */
package app.arrow;

/** Holds the settings for collecting snap lines. */
class SnapLineCollector {
    private final double lineExtension;
    private final boolean gapSnapping;
    private final boolean centerSnapping;

    SnapLineCollector(final double lineExtension, final boolean gapSnapping, final boolean centerSnapping) {
        this.lineExtension = lineExtension;
        this.gapSnapping = gapSnapping;
        this.centerSnapping = centerSnapping;
    }

    static double lineExtension(final SnapLineCollector collector) {
        return collector.lineExtension;
    }

    static boolean gapSnappingEnabled(final SnapLineCollector collector) {
        return collector.gapSnapping;
    }

    static boolean centerSnappingEnabled(final SnapLineCollector collector) {
        return collector.centerSnapping;
    }
}
