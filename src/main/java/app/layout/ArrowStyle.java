/*
 * The style of one edge end: a side code (0 none or any side, 1 north, 2 south, 4 east, 8 west)
 * and a fixed flag, where a fixed style keeps its port where it is. getStyle hands out one shared
 * instance per code and flag, so styles compare by identity. The per-edge styles live in the layout
 * graph's lookup under SOURCE_KEY for the source end and TARGET_KEY for the target end.
 */
package app.layout;

import app.reflect.Edge;
import app.reflect.ObjectMap;

/** The side constraint of one edge end. */
public final class ArrowStyle {

    /** Lookup key of the map from edge to its source-end style. */
    public static final Object SOURCE_KEY = "ArrowStyle.SOURCE_KEY";
    /** Lookup key of the map from edge to its target-end style. */
    public static final Object TARGET_KEY = "ArrowStyle.TARGET_KEY";

    private static final ArrowStyle[] FREE = new ArrowStyle[9];
    private static final ArrowStyle[] FIXED = new ArrowStyle[9];

    static {
        for (int code = 0; code <= 8; code = code == 0 ? 1 : code * 2) {
            FREE[code] = new ArrowStyle((byte) code, false);
            FIXED[code] = new ArrowStyle((byte) code, true);
        }
    }

    private final byte code;
    private final boolean fixed;

    private ArrowStyle(final byte code, final boolean fixed) {
        this.code = code;
        this.fixed = fixed;
    }

    /** The shared style for a side code; an unknown code is refused. */
    public static ArrowStyle getStyle(final byte code) {
        return getStyle(code, false);
    }

    /** The shared style for a side code and fixed flag; an unknown code is refused. */
    public static ArrowStyle getStyle(final byte code, final boolean fixed) {
        final ArrowStyle style = code >= 0 && code <= 8 ? (fixed ? FIXED : FREE)[code] : null;
        if (style == null) {
            throw new IllegalArgumentException("Unknown side code: " + code);
        }
        return style;
    }

    /** The source-end style of the edge, or null where none is set. */
    public static ArrowStyle horizontal(final Graph graph, final Edge edge) {
        return styleAt(graph, SOURCE_KEY, edge);
    }

    /** The target-end style of the edge, or null where none is set. */
    public static ArrowStyle vertical(final Graph graph, final Edge edge) {
        return styleAt(graph, TARGET_KEY, edge);
    }

    private static ArrowStyle styleAt(final Graph graph, final Object key, final Edge edge) {
        final ObjectMap map = graph == null ? null : graph.lookup(key);
        return map == null ? null : (ArrowStyle) map.get(edge);
    }

    /** The side code. */
    public int index() {
        return code;
    }

    /** True for code 0: no side, any side will do. */
    public boolean isNone() {
        return code == 0;
    }

    public boolean isNorth() {
        return code == 1;
    }

    public boolean isSouth() {
        return code == 2;
    }

    public boolean isEast() {
        return code == 4;
    }

    public boolean isWest() {
        return code == 8;
    }

    public boolean isFixed() {
        return fixed;
    }

    /** Sets neither a side nor a fixed port. */
    public boolean isUnconstrained() {
        return code == 0 && !fixed;
    }

    /** Positive along y: the south side. */
    public boolean isPositive() {
        return code == 2;
    }

    /** Negative along y: the north side. */
    public boolean isNegative() {
        return code == 1;
    }

    public String toString() {
        return "ArrowStyle[" + code + (fixed ? ", fixed]" : "]");
    }
}
