/*
 * Owned filter base that holds an EdgeList, started empty or from one edge. addPoint passes each
 * further edge to the list's add.
 */
package app.arrow;

import app.reflect.Edge;
import l.graph.EdgeList;
import app.reflect.Graph;

abstract class AbstractPathShape extends AbstractOwned
{
    final EdgeList points;
    
    AbstractPathShape(final Graph graph) {
        super(graph);
        this.points = new EdgeList();
    }
    
    AbstractPathShape(final Graph graph, final Edge edge) {
        super(graph);
        this.points = new EdgeList(edge);
    }
    
    void addPoint(final Edge edge) {
        this.points.add(edge);
    }
}
