/*
 * The entry PortCandidateSet stores: a candidate and its capacity, equal only to itself.
 */
package app.layout;

/** A stored candidate entry. */
class CapacitySlot implements CandidateEntry {

    private final PortCandidate candidate;
    private final int capacity;

    CapacitySlot(final PortCandidate candidate, final int capacity) {
        this.candidate = candidate;
        this.capacity = capacity;
    }

    public PortCandidate candidate() {
        return candidate;
    }

    public int capacity() {
        return capacity;
    }
}
