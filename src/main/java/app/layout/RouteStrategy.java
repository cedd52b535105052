/*
 * Builds routes of one kind: byte 0 routes orthogonally (axis-parallel steps), byte 1 directly
 * (straight steps). The current route runs from the source port through the edge's bends to the
 * target port. The orthogonal kind proposes the staircase where the ports are not aligned;
 * otherwise both kinds propose the straight line.
 */
package app.layout;

import java.util.ArrayList;

import app.geom.Bounds;
import app.geom.Offset;
import app.geom.Point;
import app.geom.Route;
import app.reflect.RecordList;

/** An orthogonal or direct way of routing an edge. */
class RouteStrategy {

    private final boolean orthogonal;

    RouteStrategy(byte kind) {
        this.orthogonal = kind == 0;
    }

    /**
     * The current route as a Segment; the orthogonal kind turns each slanted step into a step
     * along x and one along y. The node-state route is not read: both kinds build from the ports
     * and bends alone.
     */
    Object buildRoute(Route nodeState, EdgeGeometry geometry, PortLocation sourcePort, PortLocation targetPort) {
        Point last = new Point(sourcePort.x, sourcePort.y);
        ArrayList points = new ArrayList();
        points.add(last);
        Point[] bends = geometry == null ? new Point[0] : geometry.bends;
        for (int i = 0; i <= bends.length; i++) {
            Point p = i < bends.length ? bends[i] : new Point(targetPort.x, targetPort.y);
            if (orthogonal && p.x != last.x && p.y != last.y) {
                points.add(new Point(p.x, last.y));
            }
            points.add(p);
            last = p;
        }
        return new Segment((Point[]) points.toArray(new Point[0]), Segment.POLYLINE);
    }

    /** A new list of RouteEntry proposals, in the ports' coordinates (origin and offset zero). */
    RecordList route(EdgeState edgeState, EdgeGeometry geometry, PortLocation sourcePort, PortLocation targetPort) {
        Point a = new Point(sourcePort.x, sourcePort.y);
        Point b = new Point(targetPort.x, targetPort.y);
        RecordList entries = new RecordList();
        if (orthogonal && a.x != b.x && a.y != b.y) {
            double mx = (a.x + b.x) / 2;
            propose(entries, edgeState, Segment.STAIRCASE,
                    new Point[] {a, new Point(mx, a.y), new Point(mx, b.y), b});
        } else {
            propose(entries, edgeState, Segment.STRAIGHT, new Point[] {a, b});
        }
        return entries;
    }

    private void propose(RecordList entries, EdgeState edgeState, int type, Point[] points) {
        entries.add(new RouteEntry(new Bounds(0, 0), new Offset(0, 0),
                new Segment(points, type), edgeState, orthogonal));
    }

    /** The points of the route result (a Segment) shifted by the offset. */
    Route buildRouteFor(Offset offset, EdgeGeometry geometry, PortLocation sourcePort,
                        PortLocation targetPort, Object routeResult) {
        Point[] points = ((Segment) routeResult).points;
        Point[] placed = new Point[points.length];
        for (int i = 0; i < points.length; i++) {
            placed[i] = new Point(points[i].x + offset.dx, points[i].y + offset.dy);
        }
        return new Route(placed);
    }
}
