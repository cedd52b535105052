/*
 * Implements GraphFactory by passing only the normal node or edge to a MappingGraph given at
 * construction.
 */
package app.layout;

import java.util.Map;

import app.reflect.Edge;
import app.reflect.GraphModel;
import app.reflect.Node;
import app.util.GraphFactory;

/** {@link GraphFactory} that maps nodes and edges through a {@link MappingGraph}. */
class LayoutFactory implements GraphFactory {

    private final MappingGraph mappingGraph;

    LayoutFactory(MappingGraph mappingGraph) {
        this.mappingGraph = mappingGraph;
    }

    @Override
    public Node mapNodeData(GraphModel externalGraph, Node normalNode) {
        return this.mappingGraph.nodeData(normalNode);
    }

    @Override
    public Edge mapEdgeData(GraphModel externalGraph, Node normalSource,
                            Node normalTarget, Edge normalEdge) {
        return this.mappingGraph.edgeData(normalEdge);
    }

    @Override
    public GraphModel createContext() {
        // Each call makes a new MappingGraph over a new BaseGraph, separate from the one used for
        // mapping.
        return new MappingGraph(new BaseGraph());
    }

    /**
     * Context changes and merges need no handling here.
     */
    @Override
    public void onContextChanged(GraphModel navigator, GraphModel ctx) {
    }

    @Override
    public void onMerge(GraphModel navigator, GraphModel ctx,
                        Map preMerged, Map postMerged) {
    }
}
