/*
 * A plain view model over a graph (not an AWT component): node boxes in view space with y
 * pointing down, the current hits (EdgeHits and any other hit objects, in the order they were
 * added), a layer of drawables and one installed handler. step is one interaction step and calls
 * the handler's updateLayout; commit ends the interaction, calls its reshape and then clears the
 * hits. Both pass the union of the node boxes as bounds.
 */
package app.arrow;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import app.reflect.Cursor;
import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Node;

/** The view of a graph that handlers work on. */
public class GraphView {

    private final Graph graph;
    private final HashMap boxes = new HashMap();
    private final ArrayList hits = new ArrayList();
    private final ShapeLayer layer = new ShapeLayer();
    private ViewHandler handler;

    public GraphView(final Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    /** Places the node's box; x and y are its top-left corner. */
    public void setNodeBox(final Node node, final double x, final double y, final double w, final double h) {
        boxes.put(node, new NodeBox(x, y, w, h));
    }

    /** The node's box, or null where none was set. */
    public NodeBox getNodeBox(final Node node) {
        return (NodeBox) boxes.get(node);
    }

    public ShapeLayer getLayer() {
        return layer;
    }

    /** Adds a current hit: an EdgeHit, or any other hit object. An edge's hits go source first. */
    public void addHit(final Object hit) {
        hits.add(hit);
    }

    /** A fresh cursor over the current hits that are not edge hits. */
    public Cursor getCursor() {
        final ArrayList list = new ArrayList();
        for (Iterator it = hits.iterator(); it.hasNext(); ) {
            final Object hit = it.next();
            if (!(hit instanceof EdgeHit)) {
                list.add(hit);
            }
        }
        return new HitCursor(list);
    }

    /** A fresh cursor over the current edge hits. */
    public EdgeHitCursor getEdgeHitCursor() {
        return new EdgeCursor(getEdgeHits(null));
    }

    /** The current hits of the edge, from source to target; all edge hits for null. */
    public EdgeHitList getEdgeHits(final Edge edge) {
        final EdgeHitList list = new EdgeHitList();
        for (Iterator it = hits.iterator(); it.hasNext(); ) {
            final Object hit = it.next();
            if (hit instanceof EdgeHit && (edge == null || ((EdgeHit) hit).getEdge() == edge)) {
                list.add(hit);
            }
        }
        return list;
    }

    /** Installs the handler in place of the current one, which is unbound; null only uninstalls. */
    public void install(final ViewHandler h) {
        if (handler != null) {
            handler.setView(null);
        }
        handler = h;
        if (h != null) {
            h.setView(this);
        }
    }

    /** One interaction step: the handler lays out. */
    public void step() {
        if (handler != null) {
            final Rectangle2D b = bounds();
            handler.updateLayout(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        }
    }

    /** Ends the interaction: the handler reshapes, then the hits are cleared. */
    public void commit() {
        if (handler != null) {
            final Rectangle2D b = bounds();
            handler.reshape(b.getX(), b.getY(), b.getWidth(), b.getHeight());
        }
        hits.clear();
    }

    /** The union of the node boxes; empty at the origin without boxes. */
    private Rectangle2D bounds() {
        Rectangle2D r = null;
        for (Iterator it = boxes.values().iterator(); it.hasNext(); ) {
            final NodeBox box = (NodeBox) it.next();
            r = r == null ? box.getBounds2D() : r.createUnion(box);
        }
        return r == null ? new Rectangle2D.Double() : r;
    }

    /** Walks a list of hits. */
    private static class HitCursor implements Cursor {
        private final ArrayList list;
        private int i;

        HitCursor(final ArrayList list) {
            this.list = list;
        }

        public boolean ok() {
            return i < list.size();
        }

        public void next() {
            i++;
        }

        public Object current() {
            return list.get(i);
        }
    }

    /** Walks a list of edge hits. */
    private static final class EdgeCursor extends HitCursor implements EdgeHitCursor {
        EdgeCursor(final ArrayList list) {
            super(list);
        }

        public EdgeHit current() {
            return (EdgeHit) super.current();
        }
    }
}
