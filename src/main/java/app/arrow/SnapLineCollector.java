/*
 * The snapping settings a SnapLineFactory reads: how far lines reach past the nodes they join,
 * and whether gap lines and center lines are made. It also holds the two collections it hands
 * over to the factory, node snap lines and segment snap lines, which a caller reads after collect.
 */
package app.arrow;

import java.util.ArrayList;

/** Holds the settings for collecting snap lines and the lines collected. */
class SnapLineCollector {
    final ArrayList nodeSnapLines = new ArrayList();
    final ArrayList segmentSnapLines = new ArrayList();
    private final double lineExtension;
    private final boolean gapSnapping;
    private final boolean centerSnapping;

    SnapLineCollector(final double lineExtension, final boolean gapSnapping, final boolean centerSnapping) {
        this.lineExtension = lineExtension;
        this.gapSnapping = gapSnapping;
        this.centerSnapping = centerSnapping;
    }

    /** Runs a SnapLineFactory over every pair of the drawing's nodes into this collector's lines. */
    void collect(final Drawing drawing, final boolean horizontal) {
        new SnapLineFactory(this, drawing, nodeSnapLines, segmentSnapLines).snap(drawing, horizontal);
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
