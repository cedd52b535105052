/*
 * Runs AbstractLayouter's public calls through a small subclass under an identity and a quarter-turn
 * orientation.
 */
package app.layout2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

import app.geom.Point;
import app.layout.ArrowStyle;
import app.layout.Graph;
import app.reflect.Node;
import app.reflect.StyleMap;

class AbstractLayouterTest {

    /**
     * The four numbers act as a 2 by 2 matrix read by rows, x' = a x + b y and y' = c x + d y. So
     * 1, 0, 0, 1 changes nothing, and TURN maps (3, 4) to (-4, 3).
     */
    static final Orientation IDENTITY = new Orientation(1, 0, 0, 1);
    /** A quarter turn clockwise on screen: up becomes right. */
    static final Orientation TURN = new Orientation(0, -1, 1, 0);

    /** Records the side it is given and reads node sides from the node index. */
    static class TestLayouter extends AbstractLayouter {
        /**
         * Overwritten by each createNodeState call, so it holds the side of the latest layout.
         */
        byte seenSide;

        TestLayouter(final LayoutContext context) {
            super(context);
        }

        /**
         * Records the side as layout passes it, already oriented, and returns the run registered
         * through addNodeState.
         */
        protected NodeRun createNodeState(final Node node, final byte side) {
            seenSide = side;
            return addNodeState(node);
        }

        /**
         * Index 1 gives side 0, index 2 side 1 and so on, which gives traverse's three targets
         * sides 0, 1 and 2.
         */
        protected byte getNodeSide(final Node node) {
            return (byte) (node.getIndex() - 1);
        }
    }

    /**
     * getComparator takes its axis and sign from this orientation and the two offsets.
     */
    static TestLayouter layouter(final Orientation o, final double xOffset, final double yOffset) {
        return new TestLayouter(new LayoutContext(o, xOffset, yOffset));
    }

    @Test
    void layoutHandsTheOrientedSideToTheSubclassAndReturnsTheNodeLayout() {
        final Graph g = new Graph();
        final Node node = g.addNode();
        final NodeLayout nl = new NodeLayout();
        final StyleMap nodes = new StyleMap();
        nodes.set(node, nl);

        final TestLayouter plain = layouter(IDENTITY, 0, 0);
        assertSame(nl, plain.layout(new StyleMap(), nodes, g, node, (byte) 1));
        assertEquals(1, plain.seenSide);
        // One layout leaves one pending run, and createNodeStateFor finds the NodeLayout stored
        // for the node in the nodes map.
        assertEquals(1, plain.pending.size());
        assertSame(nl, plain.createNodeStateFor(node).getLayout());

        final TestLayouter turned = layouter(TURN, 0, 0);
        assertSame(nl, turned.layout(new StyleMap(), nodes, g, node, (byte) 1));
        // Under TURN side 1 becomes 2, while -1 passes through unchanged.
        assertEquals(2, turned.seenSide);
        turned.layout(new StyleMap(), nodes, g, node, (byte) -1);
        assertEquals(-1, turned.seenSide);
    }

    @Test
    void traverseStoresTheMappedSideOfEveryTarget() {
        final Graph g = new Graph();
        final Node root = g.addNode();
        final Node[] targets = {g.addNode(), g.addNode(), g.addNode()};
        for (int i = 0; i < 3; i++) g.addEdge(root, targets[i]);
        final StyleMap map = new StyleMap();
        final TestLayouter l = layouter(TURN, 0, 0);
        final Graph stored = new Graph();
        final Node node = stored.addNode();
        final StyleMap nodes = new StyleMap();
        nodes.set(node, new NodeLayout());
        // layout runs first to store a graph different from g, and that graph must still be held
        // after traverse walks g.
        l.layout(new StyleMap(), nodes, stored, node, (byte) 0);

        l.traverse(root, map);

        // Sides 0, 1, 2 turn into 1, 2, 3.
        for (int i = 0; i < 3; i++) assertEquals(Byte.valueOf((byte) (i + 1)), map.get(targets[i]));
        // The graph that layout stored is back for later edge routing.
        assertSame(stored, l.graph);
    }

    @Test
    void edgeStateTurnsNorthToEastAndKeepsStyleZero() {
        final Graph g = new Graph();
        final Node a = g.addNode();
        final Node b = g.addNode();
        final StyleMap styles = new StyleMap();
        styles.set(g.addEdge(a, b), ArrowStyle.getStyle((byte) 1));
        g.addLookup(ArrowStyle.SOURCE_KEY, styles);
        final TestLayouter l = layouter(TURN, 0, 0);
        // getEdgeState reads edge styles through the graph field, which is set here directly
        // without a layout call.
        l.graph = g;

        // Under TURN the source style 1 comes back as the shared style for 4, and a fresh node
        // with no edge gets style 0.
        assertSame(ArrowStyle.getStyle((byte) 4), l.getEdgeState(a));
        assertSame(ArrowStyle.getStyle((byte) 0), l.getEdgeState(g.addNode()));
    }

    @Test
    void toScreenTurnsAPointAndPassesNull() {
        final LayoutContext c = new LayoutContext(TURN, 0, 0);
        assertEquals(new Point(-4, 3), AbstractLayouter.toScreen(c, new Point(3, 4)));
        assertEquals(null, AbstractLayouter.toScreen(c, null));
    }

    @Test
    void comparatorAxisAndSignFollowTheContext() {
        final Point p = new Point(1, 5);
        final Point q = new Point(2, 3);
        // Identity: x decides, reversed by a negative x offset.
        assertTrue(layouter(IDENTITY, 10, 0).getComparator().compare(p, q) < 0);
        assertTrue(layouter(IDENTITY, -10, 0).getComparator().compare(p, q) > 0);
        // Turned: ratio(0, 0) is zero, so y decides with the y offset's sign.
        final Comparator turned = layouter(TURN, 10, -1).getComparator();
        // p's y 5 exceeds q's 3, so an ascending order would be positive, and the y offset -1
        // makes it negative.
        assertTrue(turned.compare(p, q) < 0);
    }

    @Test
    void unknownSideAndNegativeScaleAreRefused() {
        final TestLayouter l = layouter(IDENTITY, 0, 0);
        final Graph g = new Graph();
        // layout refuses side 4 and setScale refuses -1, while a scale of 0 is accepted and read
        // back.
        assertThrows(IllegalArgumentException.class,
                () -> l.layout(new StyleMap(), new StyleMap(), g, g.addNode(), (byte) 4));
        assertThrows(IllegalArgumentException.class, () -> l.setScale(-1));
        l.setScale(0);
        assertEquals(0, l.getScale());
    }
}
