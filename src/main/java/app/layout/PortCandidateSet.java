/*
 * Holds port candidates for one node, each wrapped in a CapacitySlot with the number of edges it
 * may take, and keeps a running capacity total as candidates are added and removed. Entries are
 * exposed by iterator and through a CandidateListView built over the same list. PortAssigner reads
 * a node's set through the graph lookup under DP_KEY.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.reflect.Edge;

/** Collects and manages multiple {@link PortCandidate}s. */
public class PortCandidateSet {

    /**
     * Lookup key for the {@link PortCandidateSet} of a model item.
     */
    public static final Object DP_KEY = "y.layout.PortCandidateSet.DP_KEY";

    /** Orders {@link CapacitySlot}s by the cost of their candidates. */
    static final Comparator COMPARATOR = new DistanceComparator();

    private List candidates = new ArrayList();
    /**
     * Kept as a long so that sums past Integer.MAX_VALUE do not wrap.
     */
    private long totalCapacity;

    /** Adds a {@link PortCandidate} that is considered as one possible source or target port. */
    public void add(PortCandidate candidate) {
        // A plain add counts as capacity 1.
        addWithCapacity(candidate, 1);
    }

    /**
     * Adds a {@link PortCandidate} that is considered as one possible source or target port.
     *
     * @param candidate the port candidate to be added
     * @param capacity the capacity for this port candidate
     */
    public void addWithCapacity(PortCandidate candidate, int capacity) {
        // Zero and negative capacities are rejected before any state changes, so a failed call
        // leaves the total and list as they were.
        if (capacity <= 0) {
            throw new IllegalArgumentException("Capacity must be > 0: " + capacity);
        }
        totalCapacity += capacity;
        this.candidates.add(new CapacitySlot(candidate, capacity));
    }

    /** Returns the total capacity of this set. */
    public int getCapacity() {
        // Clamps the long total to int: two candidates of capacity Integer.MAX_VALUE sum to
        // 4294967294, which comes back as Integer.MAX_VALUE.
        return totalCapacity > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) totalCapacity;
    }

    /** Removes a {@link CandidateEntry} from this set. */
    public void remove(final CandidateEntry candidate) {
        // Finds the entry by equals on the stored slots; an entry not in the list is ignored, and a
        // removed entry's capacity leaves the total.
        final int index = this.candidates.indexOf(candidate);
        if (index < 0) {
            return;
        }
        totalCapacity -= candidate.capacity();
        this.candidates.remove(index);
    }

    /**
     * Returns a {@link java.util.Iterator} over the {@link CandidateEntry} objects of this set.
     */
    public Iterator iterator() {
        // Runs over the live list, in insertion order.
        return this.candidates.iterator();
    }

    /** Returns a {@link CandidateView view} of the entries of this set. */
    public CandidateView view() {
        return new CandidateListView(this, this.candidates);
    }

    protected double getDistance(final CandidateEntry candidateEntry,
                                 final Edge edge, final boolean outgoing, final double x, final double y) {

        if (candidateEntry.candidate().hasDistance()) {
            return candidateEntry.candidate().cost();
        } else {
            return candidateEntry.candidate().cost();
        }
    }

    protected double getPenalty(final CandidateEntry candidateEntry,
                                final Edge edge, final boolean outgoing) {
        // The penalty is the negated cost, so a cost of 2.5 gives -2.5.
        return (-candidateEntry.candidate().cost());
    }

}
