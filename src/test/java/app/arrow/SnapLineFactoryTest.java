package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import app.reflect.Graph;
import app.reflect.Node;
import l.util.CompositeKey;
import org.junit.jupiter.api.Test;

class SnapLineFactoryTest {
    private final Graph graph = new Graph();
    private final Node a = graph.addNode();
    private final Node b = graph.addNode();
    private final ArrayList nodeLines = new ArrayList();
    private final ArrayList segmentLines = new ArrayList();

    private void snap(final double secondY, final boolean gaps, final boolean centers) {
        final Drawing drawing = new Drawing();
        drawing.setNodeShape(a, new NodeShape(0, 10, 20, 30));
        drawing.setNodeShape(b, new NodeShape(50, secondY, 30, 40));
        new SnapLineFactory(new SnapLineCollector(5, gaps, centers), drawing, nodeLines, segmentLines).snap(drawing, true);
    }

    @Test
    void gapAndCenterLinesOfTwoNodesSideBySide() {
        snap(30, true, true);
        final double[] xs = {35, 110, -30, 120, -45, 37.5};
        assertEquals(xs.length, nodeLines.size());
        for (int i = 0; i < xs.length; i++) {
            final SnapLine line = (SnapLine) nodeLines.get(i);
            assertEquals(xs[i], line.anchor.x);
            assertEquals(35, line.anchor.y);
            assertEquals(5, line.from);
            assertEquals(75, line.to);
        }
        assertEquals(nodeLines.subList(0, 1), segmentLines);
        final DistanceSnapLine gap = (DistanceSnapLine) segmentLines.get(0);
        assertEquals(CompositeKey.create(a, b, Boolean.TRUE), gap.key);
        assertEquals(20, gap.gapStart);
        assertEquals(50, gap.gapEnd);
        final RepeatedDistanceSnapLine repeated = (RepeatedDistanceSnapLine) nodeLines.get(1);
        assertEquals(CompositeKey.create(b, Boolean.TRUE), repeated.key);
        assertEquals(80, repeated.border);
    }

    @Test
    void settingsAndSpanDecideWhichLines() {
        snap(30, false, true);
        assertEquals(3, nodeLines.size());
        assertTrue(segmentLines.isEmpty());
        nodeLines.clear();
        snap(35, true, true);
        assertTrue(nodeLines.isEmpty() && segmentLines.isEmpty());
    }
}
