/*
 * Drives a PendingNodeIterator over a NodeLayer built on a root whose children are a, group and b,
 * with group holding a child of its own. Advance pushes no frames while the layer's pending list
 * is non-empty. Once that list is cleared, the next advance fills the layer's frames, and a
 * GroupFrame among them later empties its own content.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.reflect.Graph;
import app.reflect.Node;
import org.junit.jupiter.api.Test;

class PendingNodeIteratorTest {

    @Test
    void feedsChildrenAsFramesOnceNothingIsPending() {
        final Graph graph = new Graph();
        final Node root = graph.addNode();
        final Node a = graph.addNode();
        final Node group = graph.addNode();
        final Node b = graph.addNode();
        final Node inner = graph.addNode();
        graph.setParent(a, root);
        graph.setParent(group, root);
        graph.setParent(b, root);
        graph.setParent(inner, group);
        final NodeLayer layer = new NodeLayer(graph, root);
        final PendingNodeIterator iterator = new PendingNodeIterator(layer);
        // With a still pending, advance reports false and feeds no children, so frames appear only
        // after pending is cleared.
        layer.pending.add(a);
        assertFalse(iterator.advance());
        assertTrue(layer.frames.isEmpty());
        layer.pending.clear();
        // a finishes at once; the group's frame stays open, so its node frame and b's stay too.
        assertFalse(iterator.advance());
        assertEquals(3, layer.frames.size());
        assertSame(group, ((NodeFrame) layer.frames.get(0)).node);
        final GroupFrame groupFrame = (GroupFrame) layer.frames.get(1);
        assertSame(b, ((NodeFrame) layer.frames.get(2)).node);
        assertTrue(iterator.advance());
        assertTrue(groupFrame.advance());
        assertTrue(groupFrame.content.frames.isEmpty());
    }
}
