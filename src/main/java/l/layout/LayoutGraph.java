/*
 * The graph a layout runs on: the plain graph plus the data layout stages read. Data providers are
 * registered under a key; each node has its layout, and each edge its label data (made on first
 * request) and its source and target points, taken relative to the centre of the end node
 * ((0, 0) where none is set).
 */
package l.layout;

import java.util.HashMap;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;
import l.geom.Point;
import l.reflect.DataProvider;
import l.reflect.EdgeCursor;

/** A graph carrying layout data. */
public class LayoutGraph extends Graph {

    private final HashMap providers = new HashMap();
    private final HashMap nodeLayouts = new HashMap();
    private final HashMap labelData = new HashMap();
    private final HashMap sourcePoints = new HashMap();
    private final HashMap targetPoints = new HashMap();

    /** The provider registered under the key, or null. */
    public DataProvider getDataProvider(final Object key) {
        return (DataProvider) providers.get(key);
    }

    public void addDataProvider(final Object key, final DataProvider provider) {
        providers.put(key, provider);
    }

    public int edgeCount() {
        return getEdgeCount();
    }

    /** A cursor over the edges in index order. */
    public EdgeCursor edges() {
        return new EdgeCursor() {
            private int i;

            public boolean isValid() {
                return i < getEdgeCount();
            }

            public Edge current() {
                return getEdge(i);
            }

            public void next() {
                i++;
            }
        };
    }

    public NodeLayout getNodeLayout(final Node node) {
        return (NodeLayout) nodeLayouts.get(node);
    }

    public void setNodeLayout(final Node node, final NodeLayout layout) {
        nodeLayouts.put(node, layout);
    }

    /** The edge's label data, created on the first request. */
    public EdgeLabelData getEdgeLabelData(final Edge edge) {
        return (EdgeLabelData) labelData.computeIfAbsent(edge, k -> new EdgeLabelData());
    }

    public Point getSourcePoint(final Edge edge) {
        return (Point) sourcePoints.getOrDefault(edge, new Point(0, 0));
    }

    public void setSourcePoint(final Edge edge, final Point point) {
        sourcePoints.put(edge, point);
    }

    public Point getTargetPoint(final Edge edge) {
        return (Point) targetPoints.getOrDefault(edge, new Point(0, 0));
    }

    public void setTargetPoint(final Edge edge, final Point point) {
        targetPoints.put(edge, point);
    }
}
