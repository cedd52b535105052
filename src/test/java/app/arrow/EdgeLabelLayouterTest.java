/*
 * Tests that ArrowLayouter applies the core layouter and stores arrow boxes in each edge's label
 * data, finding each layout edge's spec edge through the ARROW_KEY provider. Enabled with
 * START_KEY and END_KEY on, each end gets its own box; disabled, edges with equal arrows share one
 * box; a missing provider or an equal stored box leads to no write.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Polygon;
import java.awt.Rectangle;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import app.reflect.Edge;
import app.reflect.Node;
import l.geom.Box;
import l.geom.Point;
import l.layout.DataKeys;
import l.layout.LayoutGraph;
import l.layout.Layouter;
import l.layout.NodeLayout;

class EdgeLabelLayouterTest {

    /**
     * Its bounds run 0..10 by -3..3, which is the Box(0, -3, 10, 6) expected below.
     */
    final Polygon arrow = new Polygon(new int[] {0, 10, 10}, new int[] {0, -3, 3}, 3);
    final LayoutGraph graph = new LayoutGraph();
    final Node n0 = graph.addNode(), n1 = graph.addNode(), n2 = graph.addNode();
    final Edge e1 = graph.addEdge(n0, n1), e2 = graph.addEdge(n1, n2);
    final ArrowSpec spec = new ArrowSpec();
    final Edge o1, o2;
    /**
     * Maps each layout edge to its spec edge; served under ARROW_KEY.
     */
    final HashMap originals = new HashMap();

    /** Core layout: three 30x30 nodes at (0,0), (100,0) and (500,500). */
    final Layouter core = new Layouter() {
        public boolean canLayout(final LayoutGraph g) {
            return true;
        }

        public void doLayout(final LayoutGraph g) {
            // n2 lies far from the other nodes, so a box grown to cover both edges would differ
            // from e2's own.
            g.setNodeLayout(n0, new NodeLayout(0, 0, 30, 30));
            g.setNodeLayout(n1, new NodeLayout(100, 0, 30, 30));
            g.setNodeLayout(n2, new NodeLayout(500, 500, 30, 30));
        }
    };

    EdgeLabelLayouterTest() {
        final Node a = spec.addNode(), b = spec.addNode(), c = spec.addNode();
        o1 = spec.addEdge(a, b);
        o2 = spec.addEdge(b, c);
        originals.put(e1, o1);
        originals.put(e2, o2);
        graph.addDataProvider(ArrowLayouter.ARROW_KEY, originals::get);
    }

    @Test
    void enabledWritesEachEndsOwnBox() {
        // True gives o1 an arrow at its source end; false gives o2 one at its target end.
        spec.setArrow(o1, true, arrow);
        spec.setArrow(o2, false, new Rectangle(-8, -4, 8, 8));
        graph.addDataProvider(DataKeys.START_KEY, e -> Boolean.TRUE);
        graph.addDataProvider(DataKeys.END_KEY, e -> Boolean.TRUE);
        new ArrowLayouter(core).doLayout(graph);

        assertEquals(new Box(0, -3, 10, 6), graph.getEdgeLabelData(e1).getSourceBox());
        assertNull(graph.getEdgeLabelData(e1).getTargetBox());
        assertNull(graph.getEdgeLabelData(e2).getSourceBox());
        // only the second edge's own arrow, not grown by the first one
        assertEquals(new Box(492, 496, 8, 8), graph.getEdgeLabelData(e2).getTargetBox());
    }

    @Test
    void disabledGivesEqualArrowPathsTheGroupBox() {
        spec.setArrow(o1, true, arrow);
        spec.setArrow(o2, true, arrow);
        // Moves e2's source point 5 right of n1's centre, where the shared box is placed.
        graph.setSourcePoint(e2, new Point(5, 0));
        final ArrowLayouter layouter = new ArrowLayouter(core);
        layouter.setEnabled(false);
        layouter.doLayout(graph);

        final Box box = new Box(120, 12, 10, 6); // at the last edge's source point, n1's centre + (5, 0)
        // e1 gets the same box as e2: x is 115 + 5 = 120 and y is 15 - 3 = 12.
        assertEquals(box, graph.getEdgeLabelData(e1).getSourceBox());
        assertEquals(box, graph.getEdgeLabelData(e2).getSourceBox());
        assertNull(graph.getEdgeLabelData(e1).getTargetBox());
    }

    @Test
    void withoutArrowProviderNothingIsWritten() {
        spec.setArrow(o1, true, arrow);
        // A null ARROW_KEY provider leaves e1's source box unset even with START_KEY on.
        graph.addDataProvider(ArrowLayouter.ARROW_KEY, null);
        graph.addDataProvider(DataKeys.START_KEY, e -> Boolean.TRUE);
        new ArrowLayouter(core).doLayout(graph);
        assertNull(graph.getEdgeLabelData(e1).getSourceBox());
    }

    @Test
    void unchangedBoxIsNotWrittenAgain() {
        spec.setArrow(o1, true, arrow);
        graph.addDataProvider(DataKeys.START_KEY, e -> Boolean.TRUE);
        final Box stored = new Box(0, -3, 10, 6);
        graph.getEdgeLabelData(e1).setSourceBox(stored);
        new ArrowLayouter(core).doLayout(graph);
        // An equal box already stored is kept as the same instance, not replaced.
        assertSame(stored, graph.getEdgeLabelData(e1).getSourceBox());
    }
}
