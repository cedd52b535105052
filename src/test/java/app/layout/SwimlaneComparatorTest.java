/*
 * Checks that SwimlaneComparator orders nodes by the first argument of the Swimlane each has in
 * the StyleMap. Values 2, 0, 1 for a, b, c give b, c, a, while the second arguments 0, 5, 9 would
 * keep a, b, c.
 */
package app.layout;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import app.reflect.Node;
import app.reflect.StyleMap;

class SwimlaneComparatorTest {

    @Test
    void sortsNodesByLaneIndex() {
        Graph graph = new Graph();
        Node a = graph.addNode(), b = graph.addNode(), c = graph.addNode();
        StyleMap lanes = new StyleMap();
        lanes.set(a, new Swimlane(2, 0));
        lanes.set(b, new Swimlane(0, 5));
        lanes.set(c, new Swimlane(1, 9));
        List nodes = new ArrayList(List.of(a, b, c));
        nodes.sort(new SwimlaneComparator(lanes));
        assertEquals(List.of(b, c, a), nodes);
    }
}
