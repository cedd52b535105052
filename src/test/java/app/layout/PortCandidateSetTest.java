/*
 * Checks PortCandidateSet: additions with and without capacity, a total that sums capacities and
 * clamps at Integer.MAX_VALUE, and iteration in insertion order. It also covers COMPARATOR's cost
 * order, refusal of capacity 0, and a view that follows removals.
 */
package app.layout;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class PortCandidateSetTest {

    @Test
    void buildsSetWithCapacitiesAndCostOrder() {
        PortCandidate a = new PortCandidate(2, 3), b = new PortCandidate(1, 1), c = new PortCandidate(4, 2);
        PortCandidateSet set = new PortCandidateSet();
        set.addWithCapacity(a, 2);
        set.add(b);
        set.addWithCapacity(c, 3);
        // 2 + 1 + 3 = 6, so a plain add counts as capacity 1.
        assertEquals(6, set.getCapacity());

        List entries = new ArrayList();
        for (Iterator it = set.iterator(); it.hasNext(); ) entries.add(it.next());
        assertEquals(List.of(a, b, c), candidates(entries));
        // b, c, a is the order of the second arguments 1, 2 and 3.
        entries.sort(PortCandidateSet.COMPARATOR);
        assertEquals(List.of(b, c, a), candidates(entries));

        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> set.addWithCapacity(a, 0));
        assertEquals("Capacity must be > 0: 0", e.getMessage());

        CandidateView view = set.view();
        // After the sort the first entry is b, with capacity 1. Removing it leaves a and c in the
        // view taken earlier, and 6 - 1 = 5.
        set.remove((CandidateEntry) entries.get(0));
        assertEquals(2, view.size());
        assertSame(a, ((CandidateEntry) view.get(0)).candidate());
        // The removed entry's capacity leaves the total.
        assertEquals(5, set.getCapacity());
    }

    @Test
    void capacityTotalClampsAtIntMax() {
        PortCandidateSet set = new PortCandidateSet();
        // Two maximum capacities would overflow int, but the total stays at Integer.MAX_VALUE
        // instead of wrapping.
        set.addWithCapacity(new PortCandidate(0, 0), Integer.MAX_VALUE);
        set.addWithCapacity(new PortCandidate(0, 0), Integer.MAX_VALUE);
        assertEquals(Integer.MAX_VALUE, set.getCapacity());
    }

    private static List candidates(List entries) {
        List out = new ArrayList();
        for (Object e : entries) out.add(((CandidateEntry) e).candidate());
        return out;
    }
}
