/*
 * A snap line for the gap between two nodes, which also keeps the gap's left and right borders.
 */
package app.arrow;

import l.geom.Point;

/** A snap line that carries a gap. */
class DistanceSnapLine extends SnapLine {
    final double gapStart;
    final double gapEnd;

    DistanceSnapLine(final byte kind, final byte role, final Point anchor, final double from, final double to,
            final Object key, final double weight, final double gapStart, final double gapEnd) {
        super(kind, role, anchor, from, to, key, weight);
        this.gapStart = gapStart;
        this.gapEnd = gapEnd;
    }
}
