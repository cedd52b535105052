/*
 * Checks the snap lines a SnapLineCollector gathers from node shapes in a Drawing: node lines for
 * pairs of shapes and segment lines for the gaps between them, with their anchors, spans, keys and
 * borders. The gaps and centers flags pick which kinds are made, and a pair whose joint y span is
 * too small gives none.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.reflect.Graph;
import app.reflect.Node;
import l.util.CompositeKey;
import org.junit.jupiter.api.Test;

class SnapLineFactoryTest {
    private final Graph graph = new Graph();
    private final Node a = graph.addNode();
    private final Node b = graph.addNode();
    private final Drawing drawing = new Drawing();

    private SnapLineCollector collect(final boolean gaps, final boolean centers) {
        final SnapLineCollector collector = new SnapLineCollector(5, gaps, centers);
        collector.collect(drawing, true);
        return collector;
    }

    @Test
    void collectorGathersTheLinesOfEveryPair() {
        final Node c = graph.addNode();
        drawing.setNodeShape(a, new NodeShape(0, 10, 20, 30));
        drawing.setNodeShape(b, new NodeShape(50, 30, 30, 40));
        drawing.setNodeShape(c, new NodeShape(100, 100, 20, 20));
        final SnapLineCollector collector = collect(true, true);
        assertEquals(18, collector.nodeSnapLines.size());
        // In x, 35 is the middle of the 20..50 gap between a and b, and 110 and -30 lie that 30
        // gap beyond b's right edge 80 and before a's left edge 0. The last value, 37.5, is midway
        // between the centres 10 and 65.
        final double[] xs = {35, 110, -30, 120, -45, 37.5};
        for (int i = 0; i < xs.length; i++) {
            final SnapLine line = (SnapLine) collector.nodeSnapLines.get(i);
            // For a (y 10..40) and b (y 30..70), 35 is the middle of their y overlap 30..40, and 5
            // to 75 is the joint span 10..70 widened by 5 on each side.
            assertEquals(xs[i], line.anchor.x);
            assertEquals(35, line.anchor.y);
            assertEquals(5, line.from);
            assertEquals(75, line.to);
        }
        final RepeatedDistanceSnapLine repeated = (RepeatedDistanceSnapLine) collector.nodeSnapLines.get(1);
        assertEquals(CompositeKey.create(b, Boolean.TRUE), repeated.key);
        assertEquals(80, repeated.border);
        // b (y 30..70) and c (y 100..120) are apart in y: their gap line spans both and sits in the y gap.
        assertEquals(3, collector.segmentSnapLines.size());
        final DistanceSnapLine gap = (DistanceSnapLine) collector.segmentSnapLines.get(2);
        assertEquals(CompositeKey.create(b, c, Boolean.TRUE), gap.key);
        // (90, 85) is the middle of the x gap 80..100 and of the y gap 70..100, and 25 to 125 is
        // the joint y span 30..120 widened by 5.
        assertEquals(90, gap.anchor.x);
        assertEquals(85, gap.anchor.y);
        assertEquals(25, gap.from);
        assertEquals(125, gap.to);
        assertEquals(80, gap.gapStart);
        assertEquals(100, gap.gapEnd);
    }

    @Test
    void settingsAndSpanDecideWhichLines() {
        drawing.setNodeShape(a, new NodeShape(0, 10, 20, 30));
        drawing.setNodeShape(b, new NodeShape(50, 30, 30, 40));
        final SnapLineCollector centersOnly = collect(false, true);
        assertEquals(3, centersOnly.nodeSnapLines.size());
        assertTrue(centersOnly.segmentSnapLines.isEmpty());
        // A joint y span of 10..16 is under 10: no lines.
        drawing.setNodeShape(a, new NodeShape(0, 10, 20, 4));
        drawing.setNodeShape(b, new NodeShape(50, 12, 30, 4));
        final SnapLineCollector flat = collect(true, true);
        assertTrue(flat.nodeSnapLines.isEmpty() && flat.segmentSnapLines.isEmpty());
    }
}
