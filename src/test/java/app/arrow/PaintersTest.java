/*
 * Paints a CachedPainter with an EdgeMarkerPainter, and an ElementBounds with a NodeHighlighter,
 * onto blank images, checking sample pixel colours and reported bounds with and without a target.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import app.reflect.Edge;
import app.reflect.Graph;
import org.junit.jupiter.api.Test;

class PaintersTest {

    /**
     * Paints onto a fresh transparent 100x100 image; a result of 0 means that pixel was left
     * untouched.
     */
    private static int paint(final ArrowShape shape, final int x, final int y) {
        final BufferedImage image = new BufferedImage(100, 100, BufferedImage.TYPE_INT_ARGB);
        shape.paint(image.createGraphics());
        return image.getRGB(x, y);
    }

    @Test
    void edgeMarkerPaintsUntilTargetCleared() {
        final Graph graph = new Graph();
        final Edge edge = graph.addEdge(graph.addNode(), graph.addNode());
        final Drawing drawing = new Drawing();
        drawing.setNodeShape(edge.getSource(), new NodeShape(0, 0, 20, 20));
        drawing.setNodeShape(edge.getTarget(), new NodeShape(60, 0, 20, 20));
        drawing.addEdge(new EdgeRealizer(edge));
        final CachedPainter marker = new CachedPainter(new EdgeMarkerPainter(), null);
        marker.setTarget(drawing, edge, new l.geom.Point(40, 30));
        assertEquals(Color.RED.getRGB(), paint(marker, 40, 30));
        // (25, 10) lies on the line between the node centres (10, 10) and (70, 10), so the edge is
        // marked as well.
        assertEquals(Color.RED.getRGB(), paint(marker, 25, 10));
        // x 8..72 and y 8..34 cover both centres and the point (40, 30) with 2 to spare each way.
        assertEquals(new Rectangle(8, 8, 64, 26), marker.getBounds());
        // A null drawing clears the target: nothing is painted and the bounds are empty.
        marker.setTarget(null, edge, new l.geom.Point(40, 30));
        assertEquals(0, paint(marker, 40, 30));
        assertTrue(marker.getBounds().isEmpty());
    }

    @Test
    void highlightWithAndWithoutElement() {
        final ElementBounds highlight = new ElementBounds(new NodeHighlighter());
        assertEquals(0, paint(highlight, 10, 10));
        assertTrue(highlight.getBounds().isEmpty());
        highlight.setElement(new NodeShape(10, 10, 20, 20));
        assertEquals(Color.ORANGE.getRGB(), paint(highlight, 10, 10));
        // The shape's corner is painted but its centre (20, 20) is not.
        assertEquals(0, paint(highlight, 20, 20));
        // The shape spans 10..30, grown by 2 on each side.
        assertEquals(new Rectangle(8, 8, 24, 24), highlight.getBounds());
    }
}
