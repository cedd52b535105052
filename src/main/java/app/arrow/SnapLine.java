/*
 * A candidate snap line: its kind and role codes, its anchor (the line's position and the y it is
 * centered on), the extent it spans, the key it is filed under and its weight.
 */
package app.arrow;

import l.geom.Point;

/** A line that moved elements may snap to. */
class SnapLine {
    final byte kind;
    final byte role;
    final Point anchor;
    final double from;
    final double to;
    final Object key;
    final double weight;

    SnapLine(final byte kind, final byte role, final Point anchor, final double from, final double to,
            final Object key, final double weight) {
        this.kind = kind;
        this.role = role;
        this.anchor = anchor;
        this.from = from;
        this.to = to;
        this.key = key;
        this.weight = weight;
    }
}
