/*
 * Compares two CapacitySlots by their candidates' costs, passing the first slot's cost first to
 * Util.compare; it backs PortCandidateSet.COMPARATOR.
 */
package app.layout;

import java.util.Comparator;

import app.util.Util;

/**
 * Orders {@link CapacitySlot}s by the cost of their candidates.
 */
final class DistanceComparator implements Comparator {

    public int compare(Object object0, Object object1) {
        CapacitySlot slot0 = (CapacitySlot) object0;
        CapacitySlot slot1 = (CapacitySlot) object1;
        return Util.compare(slot0.candidate().cost(), slot1.candidate().cost());
    }
}
