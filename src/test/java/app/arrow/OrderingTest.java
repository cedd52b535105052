/*
 * Tests that WeightedPortPair sorts naturally by value while its accessors and its mover keep its
 * ports, and that MeasureComparator sorts ArrowMeasure ascending by measure.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.jupiter.api.Test;

class OrderingTest {

    @Test
    void portPairsSortByValueAndKeepTheirPorts() {
        final Port source = new Port();
        final Port target = new Port();
        final WeightedPortPair best = new WeightedPortPair(1, source, target);
        // Values 3, 1 and 2; sorting puts 1 first and 3 last, whatever the ports.
        final ArrayList pairs = new ArrayList(Arrays.asList(new WeightedPortPair(3, null, null), best, new WeightedPortPair(2, null, null)));
        Collections.sort(pairs);
        assertSame(best, pairs.get(0));
        assertEquals(3.0, ((WeightedPortPair) pairs.get(2)).value);
        assertSame(source, WeightedPortPair.getSourcePort(best));
        assertSame(target, WeightedPortPair.getTargetPort(best));
        // The mover made from the pair carries the same two ports.
        final PairMover mover = (PairMover) best.createMover(true);
        assertSame(source, mover.sourcePort);
        assertSame(target, mover.targetPort);
    }

    @Test
    void measuresSortByMeasure() {
        final ArrayList measures = new ArrayList();
        for (final double m : new double[] {2.5, -1, 0.5}) measures.add(new ArrowMeasure(m));
        // 2.5, -1 and 0.5 sort to -1, 0.5 and 2.5, lowest first.
        measures.sort(new MeasureComparator(new EdgeMeasures()));
        for (int i = 0; i < 3; i++) {
            assertEquals(new double[] {-1, 0.5, 2.5}[i], ((ArrowMeasure) measures.get(i)).measure);
        }
    }
}
