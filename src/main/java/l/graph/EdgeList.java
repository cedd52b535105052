/*
 * A list of edges, started empty or holding one edge; add appends.
 */
package l.graph;

import java.util.ArrayList;
import app.reflect.Edge;

/** An ordered list of edges. */
public class EdgeList extends ArrayList {

    public EdgeList() {
    }

    public EdgeList(final Edge edge) {
        add(edge);
    }
}
