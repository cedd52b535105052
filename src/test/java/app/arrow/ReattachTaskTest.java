/*
 * Checks that a ReattachTask, made while its edge realizer has one bend, puts that bend list back
 * when run, dropping a bend added later, and refreshes the edge's shape in the Drawing.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.geom.Rectangle2D;
import app.reflect.Edge;
import app.reflect.Graph;
import org.junit.jupiter.api.Test;

class ReattachTaskTest {

    @Test
    void runRestoresTheSavedBendsThenRedrawsTheEdge() {
        final Graph graph = new Graph();
        final Edge edge = graph.addEdge(graph.addNode(), graph.addNode());
        final Drawing drawing = new Drawing();
        drawing.setNodeShape(edge.getSource(), new NodeShape(0, 0, 20, 20));
        drawing.setNodeShape(edge.getTarget(), new NodeShape(60, 0, 20, 20));
        final EdgeRealizer realizer = new EdgeRealizer(edge);
        realizer.addBend(40, 50);
        drawing.addEdge(realizer);
        final ReattachTask task = new ReattachTask(new EdgeEditMode(drawing), realizer);
        realizer.addBend(40, 90);
        drawing.refresh(edge);
        // The expected bounds fit a path from (10, 10) to (70, 10), the centres of the two node
        // shapes, through bends reaching y 90. That gives width 60 and height 80, and a height of
        // 40 once only the bend at y 50 is left.
        assertEquals(new Rectangle2D.Double(10, 10, 60, 80), drawing.getEdgeShape(edge).getBounds2D());
        task.run();
        assertEquals(1, realizer.bends.size());
        assertEquals(new Rectangle2D.Double(10, 10, 60, 40), drawing.getEdgeShape(edge).getBounds2D());
    }
}
