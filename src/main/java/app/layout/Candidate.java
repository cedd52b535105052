/*
 * PortAssigner's wrapper around one candidate entry: the entry and how many more edges it may
 * take, starting at the entry's capacity.
 */
package app.layout;

/** A candidate entry with its remaining count. */
class Candidate {

    private final CandidateEntry entry;
    int remaining;

    Candidate(final CandidateEntry entry, final AccessMarker marker) {
        this.entry = entry;
        this.remaining = entry.capacity();
    }

    // Accessor for the entry's port candidate.
    static PortCandidate port(final Candidate candidate) {
        return candidate.entry.candidate();
    }
}
