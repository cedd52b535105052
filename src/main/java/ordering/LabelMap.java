/*
 * Maps an edge to the pair of its start and end arrow styles, read from the layout graph's
 * source-end and target-end style lookups. Every edge gets a pair; a style that is not set is null.
 */
package ordering;

import app.layout.ArrowStyle;
import app.layout.Graph;
import app.reflect.Edge;

/** Edge to (start style, end style). */
final class LabelMap {

    private final Graph graph;

    LabelMap(Graph graph) {
        this.graph = graph;
    }

    LabelPair get(Edge edge) {
        return new LabelPair(ArrowStyle.horizontal(graph, edge), ArrowStyle.vertical(graph, edge));
    }
}
