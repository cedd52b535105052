/*
 * What a layouter offers a layout driver: laying out one node, recording the oriented sides of a
 * node's edge targets, a hook run before layout, and the comparator that orders ports.
 */
package app.layout2;

import java.util.Comparator;

import app.layout.Graph;
import app.reflect.Lookup;
import app.reflect.Node;
import app.reflect.StyleMap;

/** Lays out graph nodes under a LayoutContext. */
public interface Layouter {

    LayoutResult prepare(LayoutRequest req, Graph graph, Node target);

    NodeLayout layout(Lookup eMap, Lookup nMap, Graph g, Node node, byte side);

    void traverse(Node node, StyleMap map);

    Comparator getComparator();
}
