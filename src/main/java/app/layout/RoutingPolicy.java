/*
 * How the route of an edge is built: its current route, the proposed routes to choose from, and a
 * route result placed at an offset.
 */
package app.layout;

import app.geom.Offset;
import app.geom.Route;
import app.reflect.RecordList;

/** Builds and proposes routes for one edge. */
public interface RoutingPolicy {

    Object buildRoute(Route route, EdgeGeometry geometry, PortLocation sourcePort, PortLocation targetPort);

    Object createRoute();

    /** The proposed routes as a list of RouteEntry. */
    RecordList route(EdgeState edgeState, EdgeGeometry geometry, PortLocation sourcePort, PortLocation targetPort);

    Route buildRouteFor(Offset offset, EdgeGeometry geometry, PortLocation sourcePort,
                        PortLocation targetPort, Object routeResult);
}
