/*
 * Orders port points by one coordinate, y when built with true and x otherwise, times a sign
 * that starts at +1; a sign of -1 reverses the order.
 */
package app.layout2;

import java.util.Comparator;

import app.geom.Point;
import app.util.Util;

/** Compares points along one axis. */
public class PortComparator implements Comparator {

    private final boolean byY;
    private int sign = 1;

    public PortComparator(final boolean byY) {
        this.byY = byY;
    }

    public void setSign(final int sign) {
        this.sign = sign;
    }

    public int compare(final Object a, final Object b) {
        final Point p = (Point) a;
        final Point q = (Point) b;
        return sign * (byY ? Util.compare(p.y, q.y) : Util.compare(p.x, q.x));
    }
}
