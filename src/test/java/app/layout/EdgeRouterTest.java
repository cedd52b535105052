/*
 * Checks EdgeRouter on an edge whose ports sit at (0, 0) and (4, 3). route takes the proposals of
 * its strategy, drops those the settings' mode and straight and staircase flags rule out, and ends
 * with the router's own current route. createRoute and buildRouteFor shape that route either
 * orthogonally, x first, or as a direct line.
 */
package app.layout;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.geom.Offset;
import app.geom.Point;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.RecordList;

class EdgeRouterTest {

    private final Graph graph = new Graph();
    private final Node a = graph.addNode();
    private final Node b = graph.addNode();
    private final Edge edge = graph.addEdge(a, b);
    private final PortLocation from = new PortLocation(0, 0);
    private final PortLocation to = new PortLocation(4, 3);

    EdgeRouterTest() {
        graph.setPortLocation(a, from);
        graph.setPortLocation(b, to);
    }

    /**
     * A horizontal two-point segment from the origin, so its length is exactly the given length.
     */
    private static Segment segment(int type, double length) {
        return new Segment(new Point[] {new Point(0, 0), new Point(length, 0)}, type);
    }

    private static EdgeRouter router(boolean orthogonal, int mode, boolean straight, boolean staircase) {
        RoutingSettings settings = new RoutingSettings(orthogonal, (byte) mode, straight, staircase);
        return new EdgeRouter(new LayoutContext(settings, null, 1, 2, 3, 4), null);
    }

    private List route(EdgeRouter router, EdgeGeometry geometry) {
        List entries = new ArrayList();
        for (Object e : router.route(new EdgeState(), geometry, from, to)) entries.add(e);
        return entries;
    }

    private static Segment segmentAt(List entries, int i) {
        return (Segment) ((RouteEntry) entries.get(i)).segment();
    }

    @Test
    void routeDropsProposalsByModeAndFlagsAndAppendsCurrentRoute() {
        Segment straightShort = segment(3, 5), stairsShort = segment(4, 6), stairsLong = segment(4, 8),
                straightLong = segment(3, 10);
        // Proposes the same four segments on each call whatever the geometry and ports: type 3 at
        // lengths 5 and 10, and type 4 at 6 and 8.
        RouteStrategy proposing = new RouteStrategy((byte) 0) {
            RecordList route(EdgeState state, EdgeGeometry g, PortLocation s, PortLocation t) {
                RecordList list = new RecordList();
                for (Segment seg : new Segment[] {straightShort, stairsShort, stairsLong, straightLong}) {
                    list.add(new RouteEntry(null, null, seg, state, true));
                }
                return list;
            }
        };
        // Current route 7: mode 1 keeps what is shorter, and straight routes are not allowed.
        EdgeRouter shorterOnly = router(true, 1, false, true);
        shorterOnly.strategy = proposing;
        List kept = route(shorterOnly, null);
        // Of the proposals under 7, straightShort at 5 is dropped for being type 3 and stairsShort
        // at 6 stays, while stairsLong at 8 is not shorter.
        assertEquals(2, kept.size());
        assertSame(stairsShort, segmentAt(kept, 0));
        RouteEntry current = (RouteEntry) kept.get(1);
        assertEquals(7, segmentAt(kept, 1).length(), 1e-9);
        // The current entry's origin.x 1 and offset.dy 4 are the first and last of the four
        // numbers router passes to LayoutContext.
        assertEquals(1, current.origin.x);
        assertEquals(4, current.offset.dy);
        assertTrue(current.orthogonal);

        // Mode 2 keeps what is longer, and staircases are not allowed.
        EdgeRouter longerOnly = router(false, 2, true, false);
        longerOnly.strategy = proposing;
        kept = route(longerOnly, null);
        assertEquals(2, kept.size());
        // Staircases of type 4 go, and straightLong at 10 is the only type 3 proposal longer than
        // the current route.
        assertSame(straightLong, segmentAt(kept, 0));
        assertFalse(((RouteEntry) kept.get(1)).orthogonal);
    }

    @Test
    void orthogonalAndDirectStrategiesGiveDifferentRoutes() {
        EdgeRouter orthogonal = new EdgeRouter(new LayoutContext(
                new RoutingSettings(true, (byte) 0, true, true), null, 0, 0, 0, 0), edge);
        EdgeRouter direct = new EdgeRouter(new LayoutContext(
                new RoutingSettings(false, (byte) 0, true, true), null, 0, 0, 0, 0), edge);
        Segment ortho = (Segment) orthogonal.createRoute();
        assertEquals(List.of(new Point(0, 0), new Point(4, 0), new Point(4, 3)), List.of(ortho.points));
        assertEquals(5, ((Segment) direct.createRoute()).length(), 1e-9);

        // With a bend at (0, 6) the orthogonal route runs 6 along y, 4 along x and 3 back along y,
        // for a total of 13.
        EdgeGeometry bend = new EdgeGeometry(new Point(0, 6));
        List routes = route(orthogonal, bend);
        assertEquals(13, segmentAt(routes, routes.size() - 1).length(), 1e-9);

        // The Offset (1, 2) shifts ortho's third point (4, 3) to (5, 5).
        Point[] placed = direct.buildRouteFor(new Offset(1, 2), null, from, to, ortho).getPoints();
        assertEquals(new Point(5, 5), placed[2]);
        assertThrows(UnsupportedOperationException.class, () -> direct.buildRoute(null, bend, from, to));
    }
}
