/*
 * Verifies that AngleMetric, after updateCenter reads a drawing, gives each node shape an angle
 * value, and that the direction picked by the constructor changes those values. The four shapes'
 * centres (100,50), (50,0), (0,50) and (50,100) lie symmetrically about (50,50).
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.reflect.Graph;
import org.junit.jupiter.api.Test;

class AngleMetricTest {

    @Test
    void anglesAroundTheDrawingCenterBothWaysRound() {
        final Graph graph = new Graph();
        final Drawing drawing = new Drawing();
        final NodeShape east = new NodeShape(90, 40, 20, 20);
        final NodeShape north = new NodeShape(40, -10, 20, 20);
        final NodeShape west = new NodeShape(-10, 40, 20, 20);
        drawing.setNodeShape(graph.addNode(), east);
        drawing.setNodeShape(graph.addNode(), north);
        drawing.setNodeShape(graph.addNode(), west);
        drawing.setNodeShape(graph.addNode(), new NodeShape(40, 90, 20, 20));
        final AngleMetric counter = new AngleMetric();
        // The true argument picks the other direction: east keeps 0.75 while north and west
        // change.
        final AngleMetric clockwise = new AngleMetric(true);
        counter.updateCenter(drawing);
        clockwise.updateCenter(drawing);
        assertEquals(0.75, counter.angleOf(east), 1e-9);
        assertEquals(0.5, counter.angleOf(north), 1e-9);
        assertEquals(1.25, counter.angleOf(west), 1e-9);
        assertEquals(0.75, clockwise.angleOf(east), 1e-9);
        assertEquals(1.0, clockwise.angleOf(north), 1e-9);
        assertEquals(0.25, clockwise.angleOf(west), 1e-9);
        // The copy answers 0.5 for west where the original answers 0.25, so it does not give the
        // same value for the same shape.
        final AngleMetric copy = (AngleMetric) clockwise.copy();
        assertEquals(0.5, copy.angleOf(west), 1e-9);
    }
}
