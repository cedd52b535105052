/*
 * A live read-only view over a PortCandidateSet's entry list: it shows adds and removals made to
 * the set afterwards, and refuses changes made through it.
 */
package app.layout;

import java.util.AbstractList;
import java.util.List;

/** The candidate view of a set, backed by its list. */
class CandidateListView extends AbstractList implements CandidateView {

    private final List entries;

    CandidateListView(final PortCandidateSet set, final List entries) {
        this.entries = entries;
    }

    public Object get(final int index) {
        return entries.get(index);
    }

    public int size() {
        return entries.size();
    }
}
