/*
 * The route from a node's own run to a port run.
 */
package app.layout2;

/** A node run bound to its port run. */
public class NodeRoute {

    final NodeRun node;
    final NodeRun port;

    NodeRoute(final NodeRun node, final NodeRun port) {
        this.node = node;
        this.port = port;
    }
}
