/*
 * Declares how a layout stores, resets, looks up and creates the state objects of nodes and edges.
 * Lookups and creation take a Route, and edge creation also takes a RoutingPolicy and
 * RoutingSettings, the types EdgeRouter implements and reads from its context.
 */
package app.layout;

import app.geom.Route;
import app.reflect.Edge;
import app.reflect.Node;

/** Produces routing + state objects for nodes and edges. */
public interface LayoutHandler {

    public Graph getContext();

    public void setNodeState(Node node, NodeState nodeState);

    public void resetNodeState(Node node, NodeState nodeState);

    public NodeState getNodeState(Node node, Route route);

    public NodeState createNodeState(Node node, Route route, NodeConfig config);

    public void resetEdgeState(Edge edge, EdgeState edgeState);

    public void setEdgeState(Edge edge, EdgeState edgeState);

    public EdgeState getEdgeState(Edge edge, Route route);

    /**
     * Creates the state of an edge for the given route, routing policy and settings.
     */
    public EdgeState createEdgeState(
            final Edge edge, final Route route, RoutingPolicy policy, RoutingSettings settings);

}
