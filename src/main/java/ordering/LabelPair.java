/*
 * The arrow styles at the two ends of one edge: start at the source, end at the target. Either may
 * be null.
 */
package ordering;

import app.layout.ArrowStyle;

/** The start and end style of an edge. */
final class LabelPair {

    private final ArrowStyle start;
    private final ArrowStyle end;

    LabelPair(ArrowStyle start, ArrowStyle end) {
        this.start = start;
        this.end = end;
    }

    ArrowStyle getStart() {
        return start;
    }

    ArrowStyle getEnd() {
        return end;
    }
}
