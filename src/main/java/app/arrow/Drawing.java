/*
 * The drawing of a graph: the shapes of its nodes and edges. An edge is drawn from its realizer as
 * a path from the source node's center through the realizer's bends to the target node's center;
 * the path is built when the edge is added and again on each refresh, so a changed realizer shows
 * only after refresh. The bounding box covers every node and edge shape.
 */
package app.arrow;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import app.reflect.Edge;
import app.reflect.Node;
import l.geom.Point;

/** A drawn graph. */
public class Drawing {
    final LinkedHashMap nodeShapes = new LinkedHashMap();
    private final HashMap realizers = new HashMap();
    private final HashMap edgeShapes = new HashMap();

    public void setNodeShape(final Node node, final NodeShape shape) {
        nodeShapes.put(node, shape);
    }

    public NodeShape getNodeShape(final Node node) {
        return (NodeShape) nodeShapes.get(node);
    }

    /** Adds the realizer's edge and draws it; its nodes must have shapes. */
    void addEdge(final EdgeRealizer realizer) {
        realizers.put(realizer.getEdge(), realizer);
        refresh(realizer.getEdge());
    }

    /** The edge's path as last drawn, or null for an edge not in the drawing. */
    public Shape getEdgeShape(final Edge edge) {
        return (Shape) edgeShapes.get(edge);
    }

    /** Redraws the edge from its realizer's current bends. */
    public void refresh(final Edge edge) {
        final NodeShape source = getNodeShape(edge.getSource());
        final NodeShape target = getNodeShape(edge.getTarget());
        final Path2D.Double path = new Path2D.Double();
        path.moveTo(source.getCenterX(), source.getCenterY());
        for (final Object bend : ((EdgeRealizer) realizers.get(edge)).bends) {
            path.lineTo(((Point) bend).x, ((Point) bend).y);
        }
        path.lineTo(target.getCenterX(), target.getCenterY());
        edgeShapes.put(edge, path);
    }

    /** The union of all node and edge shapes; an empty box at the origin for an empty drawing. */
    public Rectangle2D getBoundingBox() {
        final ArrayList shapes = new ArrayList(nodeShapes.values());
        shapes.addAll(edgeShapes.values());
        Rectangle2D box = new Rectangle2D.Double();
        for (int i = 0; i < shapes.size(); i++) {
            final Rectangle2D bounds = ((Shape) shapes.get(i)).getBounds2D();
            if (i == 0) box = bounds; else box.add(bounds);
        }
        return box;
    }
}
