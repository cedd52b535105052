/*
 * Enumerates the pairs of nodes of a drawing for snapping. Each unordered pair is handed once to
 * addSnapLines, first node first in the drawing's order, with the union of their y ranges as
 * the from-to span.
 */
package app.arrow;

import app.reflect.Node;

/** Base of the snappers that turn pairs of nodes into snap lines. */
abstract class NodePairSnapper {

    protected abstract void addSnapLines(Node first, Node second, boolean horizontal, double from, double to);

    /** Hands every pair of the drawing's nodes, with the flag and their span, to addSnapLines. */
    void snap(final Drawing drawing, final boolean horizontal) {
        final Object[] nodes = drawing.nodeShapes.keySet().toArray();
        for (int i = 0; i < nodes.length; i++) {
            final NodeShape first = drawing.getNodeShape((Node) nodes[i]);
            for (int j = i + 1; j < nodes.length; j++) {
                final NodeShape second = drawing.getNodeShape((Node) nodes[j]);
                addSnapLines((Node) nodes[i], (Node) nodes[j], horizontal,
                        Math.min(first.getMinY(), second.getMinY()), Math.max(first.getMaxY(), second.getMaxY()));
            }
        }
    }
}
