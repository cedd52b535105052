/*
 * A read-only view of the entries of a PortCandidateSet: its size, the entry at an index and
 * iteration in set order.
 */
package app.layout;

/** Reads the entries of a candidate set. */
public interface CandidateView extends Iterable {

    int size();

    /** The {@link CandidateEntry} at the index. */
    Object get(int index);
}
