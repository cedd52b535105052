/*
 * A snap line that repeats a gap beyond a node. It is given the gap's right border, its left
 * border and the node border the repetition is measured from, in that order.
 */
package app.arrow;

import l.geom.Point;

/** A snap line that repeats a gap. */
class RepeatedDistanceSnapLine extends DistanceSnapLine {
    final double border;

    RepeatedDistanceSnapLine(final byte kind, final byte role, final Point anchor, final double from, final double to,
            final Object key, final double weight, final double gapEnd, final double gapStart, final double border) {
        super(kind, role, anchor, from, to, key, weight, gapStart, gapEnd);
        this.border = border;
    }
}
