/*
 * Tests of Limiter: snapping into a range, coarser levels and the probe for a usable level.
 */
package layout.solver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LimiterTest
{
    private final Limiter limiter = new Limiter(2);

    @Test
    void limitRoundsByDirectionAndStaysInRange()
    {
        assertEquals(4, limiter.limit(3, new Interval(0, 10), false), 0.0);
        assertEquals(2, limiter.limit(3, new Interval(0, 10), true), 0.0);
        assertEquals(6, limiter.limit(1, new Interval(5, 9), false), 0.0);
        assertEquals(8, limiter.limit(11, new Interval(9, 5), false), 0.0);
        assertEquals(8, limiter.limit(5, new Interval(0, 20), false, 2), 0.0);
    }

    @Test
    void probeFindsTheCoarsestLevelInRange()
    {
        assertEquals(2, limiter.probe(new Interval(5, 9), false, 2));
        assertEquals(0, limiter.probe(new Interval(5, 7), false, 2));
        assertEquals(-1, limiter.probe(new Interval(5, 5.5), false, 2));
        assertTrue(limiter.isApplicable(new Interval(7, 5), false));
        assertFalse(limiter.isApplicable(new Interval(5.5, 5), false));
    }
}
