/*
 * Checks that LayoutFactory copies the nodes and edges of a reflect graph into the BaseGraph
 * behind its MappingGraph, once each, so a repeat call returns the same copy and an edge's ends
 * are the copied nodes. createContext returns a new MappingGraph with its own graph on each call.
 */
package app.layout;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import app.reflect.Edge;
import app.reflect.Node;

class LayoutFactoryTest {

    @Test
    void mapsNodesAndEdgesAndCreatesFreshContexts() {
        app.reflect.Graph normal = new app.reflect.Graph();
        Node a = normal.addNode(), b = normal.addNode();
        Edge e = normal.addEdge(a, b);
        BaseGraph base = new BaseGraph();
        LayoutFactory factory = new LayoutFactory(new MappingGraph(base));

        Node copyA = factory.mapNodeData(normal, a);
        Edge copyE = factory.mapEdgeData(normal, a, b, e);
        assertSame(base, copyA.getGraph());
        assertSame(copyA, copyE.getSource());
        assertSame(factory.mapNodeData(normal, b), copyE.getTarget());
        assertSame(copyE, factory.mapEdgeData(normal, a, b, e));
        // Two nodes, because mapping b again in the assertion above reuses the copy made for the
        // edge's target.
        assertEquals(2, base.getNodeCount());
        assertEquals(1, base.getEdgeCount());

        MappingGraph context = (MappingGraph) factory.createContext();
        assertNotSame(context, factory.createContext());
        assertNotSame(base, context.nodeData(a).getGraph());
    }
}
