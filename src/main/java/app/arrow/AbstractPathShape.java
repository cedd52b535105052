/*
 * Owned filter base that holds an EdgeList, started empty or from one edge. addEdge passes each
 * further edge to the list's add.
 */
package app.arrow;

import app.reflect.Edge;
import l.graph.EdgeList;
import app.reflect.Graph;

abstract class AbstractPathShape extends AbstractOwned
{
    final EdgeList edges;
    
    AbstractPathShape(final Graph graph) {
        super(graph);
        this.edges = new EdgeList();
    }
    
    AbstractPathShape(final Graph graph, final Edge edge) {
        super(graph);
        this.edges = new EdgeList(edge);
    }
    
    void addEdge(final Edge edge) {
        this.edges.add(edge);
    }
}
