/*
 * The route of one edge in a layout run: the context and graph it belongs to, the edge and the
 * run of the port it leaves from.
 */
package app.layout2;

import app.layout.Graph;
import app.reflect.Edge;

/** An edge bound to its port run. */
public class EdgeRoute {

    final LayoutContext context;
    final Graph graph;
    final Edge edge;
    final NodeRun port;

    EdgeRoute(final LayoutContext context, final Graph graph, final Edge edge, final NodeRun port) {
        this.context = context;
        this.graph = graph;
        this.edge = edge;
        this.port = port;
    }
}
