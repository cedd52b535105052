/*
 * The callbacks of a graph copier: it asks for a fresh context graph, maps each copied node and
 * edge to the element the copy uses, and reports context changes and merges.
 */
package app.util;

import java.util.Map;

import app.reflect.Edge;
import app.reflect.GraphModel;
import app.reflect.Node;

/** Creates the target graph of a copy and maps its nodes and edges. */
public interface GraphFactory {

    Node mapNodeData(GraphModel externalGraph, Node normalNode);

    Edge mapEdgeData(GraphModel externalGraph, Node normalSource, Node normalTarget, Edge normalEdge);

    GraphModel createContext();

    void onContextChanged(GraphModel navigator, GraphModel ctx);

    void onMerge(GraphModel navigator, GraphModel ctx, Map preMerged, Map postMerged);
}
