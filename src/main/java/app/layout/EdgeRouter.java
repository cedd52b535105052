/*
 * Adapts a RoutingPolicy to one edge. The constructor picks a RouteStrategy from the context's
 * settings. The policy methods either look up the edge's geometry and port locations themselves or
 * pass the given ones on to that strategy. route asks the strategy for both a current route and
 * proposed entries, prunes the proposals by the settings' mode and segment flags, then appends an
 * entry for the current route.
 */
package app.layout;

import app.geom.Bounds;
import app.geom.Offset;
import app.geom.Route;
import app.reflect.Edge;
import app.reflect.RecordList;
import app.reflect.RecordNode;

/** Bridges a {@link RoutingPolicy} to a specific edge's geometry and router selection. */
class EdgeRouter implements RoutingPolicy {

    /**
     * Chosen once in the constructor; a later change to the orthogonal setting does not replace
     * it.
     */
    RouteStrategy strategy;
    LayoutContext context;
    Edge edge;

    EdgeRouter(LayoutContext context, Edge edge) {
        this.edge = edge;
        this.context = context;

        // Non-orthogonal settings get strategy byte 1, orthogonal settings get byte 0.
        if (usesSimpleRouting()) {
            this.strategy = new RouteStrategy((byte) 1);
        } else {
            this.strategy = new RouteStrategy((byte) 0);
        }
    }

    /**
     * Reads the settings from the context on every call, so the answer follows the current
     * orthogonal flag.
     */
    boolean usesSimpleRouting() {
        RoutingSettings settings = this.context.settings();
        return !settings.isOrthogonal();
    }

    @Override
    public Object buildRoute(Route route, EdgeGeometry geometry,
                             PortLocation sourcePort, PortLocation targetPort) {
        // Always throws; routes are built through createRoute and route, which take the node state
        // from the context.
        throw new UnsupportedOperationException();
    }

    /** Creates a new route object for this edge. */
    @Override
    public Object createRoute() {
        // The edge's graph must be a Graph, or this cast throws ClassCastException.
        Graph graph = (Graph) edge.getGraph();
        EdgeGeometry geometry = graph.geometry(edge);
        PortLocation sourcePort = graph.portLocation(edge.getSource());
        PortLocation targetPort = graph.portLocation(edge.getTarget());
        return strategy.buildRoute(context.nodeState(), geometry, sourcePort, targetPort);
    }

    /** Filters the strategy's route entries against the current route and the settings. */
    @Override
    public RecordList route(EdgeState edgeState, EdgeGeometry geometry,
                            PortLocation sourcePort, PortLocation targetPort) {
        RouteEntry entry;
        Segment candidate;

        // The current route is built before the proposals so that each candidate can be measured
        // against its length.
        Segment currentRoute = (Segment) strategy.buildRoute(
                context.nodeState(), geometry, sourcePort, targetPort);
        RoutingSettings settings = context.settings();

        byte mode = settings.mode();
        RecordList routeEntries = strategy.route(edgeState, geometry, sourcePort, targetPort);

        // Drop proposed routes that do not fit the mode or the allowed segment types.
        for (RecordNode node = routeEntries.head(); node != null; node = node.next()) {
            entry = (RouteEntry) node.element();
            candidate = (Segment) entry.segment();

            // Mode 1: remove the candidate if it is not shorter than the current route.
            if (mode == 1 && candidate.length() >= currentRoute.length()) {
                routeEntries.remove(node);
                continue;
            }
            // Mode 2: remove the candidate if it is not longer than the current route.
            if (mode == 2 && candidate.length() <= currentRoute.length()) {
                routeEntries.remove(node);
                continue;
            }
            // Type 3 candidates are only kept when straight routing is enabled.
            if (!settings.isStraight() && candidate.type() == Segment.STRAIGHT) {
                routeEntries.remove(node);
                continue;
            }
            // Type 4 candidates are only kept when staircase routing is enabled.
            if (!settings.isStaircase() && candidate.type() == Segment.STAIRCASE) {
                routeEntries.remove(node);
            }
        }

        // Append the entry for the current route.
        entry = new RouteEntry(
                new Bounds(this.context.originX(), this.context.originY()),
                new Offset(this.context.offsetX(), this.context.offsetY()),
                currentRoute, edgeState, !this.usesSimpleRouting());

        // Added after filtering, so the entry for the current route is never removed by the checks
        // above.
        routeEntries.add(entry);
        return routeEntries;
    }

    /** Delegates to the route strategy. */
    @Override
    public Route buildRouteFor(Offset nodeOffset, EdgeGeometry geometry,
                               PortLocation sourcePort, PortLocation targetPort, Object routeResult) {
        return strategy.buildRouteFor(nodeOffset, geometry, sourcePort, targetPort, routeResult);
    }
}
