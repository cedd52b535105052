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

    public int compare(Object ms0, Object ms1) {
        CapacitySlot c0 = (CapacitySlot) ms0;
        CapacitySlot c1 = (CapacitySlot) ms1;
        return Util.compare(c0.candidate().cost(), c1.candidate().cost());
    }
}
