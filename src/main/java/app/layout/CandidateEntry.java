/*
 * An entry of a PortCandidateSet: a port candidate and the number of edges it may take.
 */
package app.layout;

/** A port candidate with its capacity. */
public interface CandidateEntry {

    PortCandidate candidate();

    int capacity();
}
