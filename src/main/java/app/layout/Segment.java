/*
 * A route candidate: the points of a polyline and the kind of shape they make. Its length is the
 * sum of the distances between consecutive points.
 */
package app.layout;

import app.geom.Point;

/** A route candidate with its shape type. */
class Segment {

    /** A polyline through the edge's points. */
    static final int POLYLINE = 0;
    /** No bend. */
    static final int STRAIGHT = 3;
    /** Two bends: along x to the middle, along y, then along x. */
    static final int STAIRCASE = 4;

    final Point[] points;
    private final int type;

    Segment(Point[] points, int type) {
        this.points = points;
        this.type = type;
    }

    double length() {
        double length = 0;
        for (int i = 1; i < points.length; i++) {
            length += Math.hypot(points[i].x - points[i - 1].x, points[i].y - points[i - 1].y);
        }
        return length;
    }

    int type() {
        return type;
    }
}
