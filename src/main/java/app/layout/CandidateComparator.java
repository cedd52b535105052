/*
 * Puts Candidates in priority order: ascending cost of their port candidates.
 */
package app.layout;

import java.util.Comparator;

import app.util.Util;

/** Orders {@link Candidate}s by cost. */
class CandidateComparator implements Comparator {

    CandidateComparator(final AccessMarker marker) {
    }

    public int compare(final Object c0, final Object c1) {
        return Util.compare(Candidate.port((Candidate) c0).cost(), Candidate.port((Candidate) c1).cost());
    }
}
