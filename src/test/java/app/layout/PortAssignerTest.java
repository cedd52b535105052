/*
 * Checks how PortAssigner.findPortFor picks a candidate for one end of an edge. The end's
 * ArrowStyle, read through graph lookups, gives a side, and candidates come from a
 * PortCandidateSet or a PortRegistry. A fallback candidate is made when none fits.
 */
package app.layout;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import app.geom.Bounds;
import app.geom.Point;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.StyleMap;

class PortAssignerTest {

    private final Graph graph = new Graph();
    private final StyleMap sourceStyles = new StyleMap(), targetStyles = new StyleMap();
    private final PortRegistry registry = new PortRegistry();
    private final Node n = graph.addNode(), m = graph.addNode();

    /**
     * Registering the style maps as lookups first lets findPortFor find styles that are set on
     * edges later.
     */
    PortAssignerTest() {
        graph.addLookup(ArrowStyle.SOURCE_KEY, sourceStyles);
        graph.addLookup(ArrowStyle.TARGET_KEY, targetStyles);
    }

    private Edge edge(int sourceSide) {
        Edge e = graph.addEdge(n, m);
        sourceStyles.set(e, ArrowStyle.getStyle((byte) sourceSide));
        return e;
    }

    @Test
    void usesCheapestMatchingCandidateUntilCapacityRunsOut() {
        PortCandidate a = new PortCandidate(2, 1), b = new PortCandidate(2, 2), north = new PortCandidate(1, 0);
        PortCandidateSet set = new PortCandidateSet();
        set.addWithCapacity(b, 2);
        set.addWithCapacity(north, 5);
        set.addWithCapacity(a, 2);
        StyleMap sets = new StyleMap();
        sets.set(n, set);
        graph.addLookup(PortCandidateSet.DP_KEY, sets);

        // One assigner is reused, so each call spends capacity left over by the calls before it.
        PortAssigner assigner = new PortAssigner(set.iterator(), null);
        // a, at cost 1, serves the first two south ends up to its capacity 2, and b, at cost 2,
        // serves the next two. north, with first argument 1, never matches side 2.
        for (PortCandidate expected : new PortCandidate[] {a, a, b, b}) {
            assertSame(expected, PortAssigner.findPortFor(assigner, edge(2), true, graph, registry));
        }
        // All south candidates used up: a south end gets the fallback; a west end matches no side,
        // so the spec is dropped and priority order picks the one left.
        PortCandidate fallback = PortAssigner.findPortFor(assigner, edge(2), true, graph, registry);
        assertEquals(2, fallback.portIndex((byte) 0));
        assertEquals(0, fallback.cost());
        assertSame(north, PortAssigner.findPortFor(assigner, edge(8), true, graph, registry));
    }

    @Test
    void withoutCandidatesTheFallbackTakesTheSpecSideAndFixedPosition() {
        // The target end gets side 4 with the extra true flag and a target point (3, 7), which the
        // fallback candidate then reports as its x and y.
        Edge e = graph.addEdge(n, m);
        targetStyles.set(e, ArrowStyle.getStyle((byte) 4, true));
        graph.setTargetPoint(e, new Point(3, 7));
        PortCandidate p = PortAssigner.findPortFor(new PortAssigner(), e, false, graph, registry);
        assertEquals(4, p.portIndex((byte) 0));
        assertTrue(p.hasDistance());
        assertEquals(3, p.x((byte) 0, 4));
        assertEquals(7, p.y((byte) 0, 4));

        // The source end has no style, so its fallback has index 0 and no distance.
        p = PortAssigner.findPortFor(new PortAssigner(), e, true, graph, registry);
        assertEquals(0, p.portIndex((byte) 0));
        assertFalse(p.hasDistance());
    }

    @Test
    void positionBoundSpecMatchesOnlyCandidateAtThatPosition() {
        Edge e = edge(0);
        PortCandidate elsewhere = new PortCandidate(0, 0, 2, 0), free = new PortCandidate(2, 0);
        PortCandidate here = new PortCandidate(10, 5, 4, 9);
        // Only here has the position (10, 5) set for the source end; elsewhere sits at (0, 0), and
        // free is built without a position pair.
        registry.setCandidates(e, true, List.of(elsewhere, free, here));
        registry.setPoint(e, true, new Bounds(10, 5));
        assertSame(here, PortAssigner.findPortFor(new PortAssigner(), e, true, graph, registry));
    }
}
