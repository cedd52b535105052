/*
 * Drives ArrowHeadRouter through a GraphView holding one edge between two 40x40 boxes: step
 * previews a hit on the view's layer, and commit writes styles into the start and end maps. Tests
 * check preview pixels, written styles, change counts, and that anything but one edge hit writes
 * nothing.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;
import app.layout.ArrowStyle;
import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.StyleMap;

class ArrowHeadRouterTest {

    private final StyleMap start = new StyleMap();
    private final StyleMap end = new StyleMap();
    private final Graph graph = new Graph();
    private final Node a = graph.addNode();
    private final Node b = graph.addNode();
    private final Edge e = graph.addEdge(a, b);
    private final GraphView view = new GraphView(graph);
    /**
     * Counts calls to the overridden onArrowChanged.
     */
    private int changes;
    private final ArrowHeadRouter router = new ArrowHeadRouter(start, end) {
        protected void onArrowChanged(Edge edge) {
            changes++;
        }
    };

    ArrowHeadRouterTest() {
        // source box centred at (20, 20), target box centred at (220, 20)
        view.setNodeBox(a, 0, 0, 40, 40);
        view.setNodeBox(b, 200, 0, 40, 40);
        view.install(router);
    }

    /**
     * One round: a single edge hit, a preview step, then a commit.
     */
    private void interact(double x, double y) {
        view.addHit(new EdgeHit(e, x, y));
        view.step();
        view.commit();
    }

    /** Paints the layer into an image whose origin lies at (0, 60). */
    private BufferedImage paintLayer() {
        BufferedImage img = new BufferedImage(300, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        // Layer row y lands on image row y + 60, so a preview above the nodes, for example at y =
        // -40, falls on row 20 instead of off the image.
        g.translate(0, 60);
        view.getLayer().paint(g);
        g.dispose();
        return img;
    }

    @Test
    void previewPutsArrowsOnLayer() {
        view.addHit(new EdgeHit(e, 220, -40));
        view.step();
        Rectangle r = view.getLayer().getBounds();
        assertTrue(r.y < 0 && r.x + r.width > 200, "arrow above the target: " + r);
        BufferedImage img = paintLayer();
        int painted = 0;
        for (int x = r.x; x < r.x + r.width; x++)
            for (int y = r.y; y < r.y + r.height; y++)
                if (img.getRGB(x, y + 60) != 0) painted++;
        assertTrue(painted > 20, "painted " + painted);
        // A second step without new hits keeps one shape and the same bounds.
        view.step();
        assertEquals(1, view.getLayer().shapes.size());
        assertEquals(r, view.getLayer().getBounds());
    }

    @Test
    void commitWritesStylesAndRearms() {
        // (220, -40) is 60 above the target centre (220, 20); it writes end style 1 and start
        // style 4, empties the layer and counts one change.
        interact(220, -40);
        assertSame(ArrowStyle.getStyle((byte) 1), end.get(e));
        assertSame(ArrowStyle.getStyle((byte) 4), start.get(e));
        assertTrue(view.getLayer().getBounds().isEmpty());
        assertEquals(1, changes);
        // (60, 20) lies 20 right of the source box on the centre line; it sets end style 8 and
        // keeps start style 4.
        interact(60, 20);
        assertSame(ArrowStyle.getStyle((byte) 4), start.get(e));
        assertSame(ArrowStyle.getStyle((byte) 8), end.get(e));
        assertEquals(2, changes);
        // Repeating the same hit leaves the count at 2.
        interact(60, 20);
        assertEquals(2, changes);
    }

    @Test
    void hitInsideOrTooFarWritesNone() {
        ArrowStyle none = ArrowStyle.getStyle((byte) 0);
        // (210, 10) lies inside the target box, 200..240 by 0..40, and writes style 0.
        interact(210, 10);
        assertSame(none, end.get(e));
        end.set(e, ArrowStyle.getStyle((byte) 1));
        // With a maximum distance of 10 the hit 60 above the target is too far and also writes
        // style 0.
        router.setMaxDistance(10);
        interact(220, -40);
        assertSame(none, end.get(e));
    }

    @Test
    void notExactlyOneEdgeHitPicksNothing() {
        view.addHit(new EdgeHit(e, 220, -40));
        view.addHit(new EdgeHit(e, 60, 20));
        view.step();
        assertTrue(view.getLayer().getBounds().isEmpty());
        view.commit();
        // A node hit next to the edge hit also breaks the one-edge-hit rule: both maps keep no
        // entry for e and no change is counted.
        view.addHit(b);
        interact(220, -40);
        assertNull(start.get(e));
        assertNull(end.get(e));
        assertEquals(0, changes);
    }

    /** Painted pixels in the row 2.5 above the centre of the end arrow north of the target. */
    private int headRow() {
        view.addHit(new EdgeHit(e, 220, -40));
        view.step();
        BufferedImage img = paintLayer();
        view.commit();
        int n = 0;
        // Image row 45 is layer row -15; x from 205 to 234 spans 15 either side of the target
        // centre.
        for (int x = 205; x < 235; x++)
            if (img.getRGB(x, 60 - 15) != 0) n++;
        return n;
    }

    @Test
    void endArrowsPointAtNodeUnlessNotFilled() {
        int inward = headRow();
        // Unfilled arrows paint more pixels in that row, which the test takes as the head pointing
        // outward.
        router.setArrowsFilled(false);
        int outward = headRow();
        assertTrue(outward > inward, outward + " > " + inward);
    }
}
