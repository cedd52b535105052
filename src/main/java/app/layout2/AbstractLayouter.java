/*
 * Base for layouters that turn a graph node into a NodeLayout. layout stores the edge and node
 * lookups, the graph and a fresh pending list, orients the requested side through the context,
 * lets the subclass build a NodeRun with createNodeState, then returns that run's layout. Side
 * bytes, arrow styles and points are remapped through Direction.orient so they follow the context
 * orientation; traverse does this for every edge target into a StyleMap. The fields set by layout
 * must be set before addNodeState, createNodeStateFor or routeEdge run.
 */
package app.layout2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.geom.Point;
import app.layout.ArrowStyle;
import app.layout.Graph;
import app.reflect.Edge;
import app.reflect.Lookup;
import app.reflect.Node;
import app.reflect.StyleMap;

public abstract class AbstractLayouter implements Layouter {
    /**
     * Starts at 20; setScale rejects negative values but accepts zero.
     */
    protected double scale = 20D;
    protected Graph graph;
    protected final LayoutContext context;
    protected Lookup nodeMap;
    protected Lookup edgeMap;
    /**
     * Filled by addNodeState and replaced with a new empty list on every layout call, so it is
     * null until layout has run once.
     */
    protected List pending;

    protected AbstractLayouter(final LayoutContext context) {
        this.context = context;
    }

    public LayoutResult prepare(final LayoutRequest req, final Graph graph, final Node target) {
        return null;
    }

    protected Point routeEdge(final Edge edge) {
        // Reads the graph field, so it needs layout to have set it first.
        return toScreen(context, graph.getRoute(edge));
    }

    EdgeRoute newEdgeRoute(final Edge edge, final NodeRun port) {
        return new EdgeRoute(context, graph, edge, port);
    }

    NodeRoute newNodeRoute(final Node node, final NodeRun port) {
        return new NodeRoute(createNodeStateFor(node), port);
    }

    protected abstract NodeRun createNodeState(Node node, byte side);

    protected NodeRun createNodeStateFor(final Node node) {
        return new NodeRun(this.context, (NodeLayout) this.nodeMap.get(node));
    }

    protected NodeRun addNodeState(final Node node) {
        final NodeRun nodeRun = new NodeRun(this.context, (NodeLayout) this.nodeMap.get(node));
        this.pending.add(nodeRun);
        return nodeRun;
    }

    public void traverse(final Node node, final StyleMap map) {
        final Graph g = (Graph) node.getGraph();
        final Graph previous = this.graph;
        this.graph = g;
        // The graph is kept only for the loop and the one stored before is restored in finally,
        // so a failing getNodeSide or map.set never leaves it changed.
        try {
            // Store the mapped side of every edge target
            for (Edge edge = node.getFirstOutEdge(); edge != null; edge = edge.getNextOutEdge()) {
                final Node target = edge.getTarget();
                map.set(target, this.mapDirection(this.getNodeSide(target)));
            }
        } finally {
            this.graph = previous;
        }
    }

    protected ArrowStyle getEdgeState(final Node source) {
        final Edge edge = source.getEdge();
        // A node without an edge, or an edge with no style, both fall back to style 0.
        ArrowStyle style = edge == null ? ArrowStyle.getStyle((byte) 0) : ArrowStyle.horizontal(this.graph, edge);
        if (style == null) style = ArrowStyle.getStyle((byte) 0);

        // Turn the style into a direction, orient it, and map it back to a style
        Direction dir;
        // The four style kinds become directions so they can be oriented; any other style is
        // returned as it is, without orienting.
        if (style.isNorth()) dir = Direction.NONE;
        else if (style.isEast()) dir = Direction.LEFT;
        else if (style.isSouth()) dir = Direction.RIGHT;
        else if (style.isWest()) dir = Direction.CENTER;
        else return style;

        final Direction res = dir.orient(this.context.getOrientation());
        if (res.equals(Direction.NONE)) return ArrowStyle.getStyle((byte) 1);
        if (res.equals(Direction.LEFT)) return ArrowStyle.getStyle((byte) 4);
        if (res.equals(Direction.RIGHT)) return ArrowStyle.getStyle((byte) 2);
        if (res.equals(Direction.CENTER)) return ArrowStyle.getStyle((byte) 8);

        throw new RuntimeException("Should not reach... " + style);
    }

    /**
     * Sides -2 and -1 pass through unchanged; 0 to 3 become NONE, LEFT, RIGHT, CENTER, are
     * oriented with the context itself and mapped back to the same index table. For example, 1
     * becomes LEFT, and if orienting leaves LEFT it comes back as 1. Any other value throws
     * IllegalArgumentException.
     */
    protected byte mapDirection(final byte side) {
        Direction dir;
        switch (side) {
            case -2:
                return -2;
            case -1:
                return -1;
            case 0:
                dir = Direction.NONE;
                break;
            case 1:
                dir = Direction.LEFT;
                break;
            case 2:
                dir = Direction.RIGHT;
                break;
            case 3:
                dir = Direction.CENTER;
                break;
            default:
                throw new IllegalArgumentException("Not implemented for " + side);
        }

        final Direction res = dir.orient(this.context);
        if (res.equals(Direction.NONE)) return 0;
        if (res.equals(Direction.LEFT)) return 1;
        if (res.equals(Direction.RIGHT)) return 2;
        if (res.equals(Direction.CENTER)) return 3;

        throw new RuntimeException("Should not reach... " + side);
    }

    /**
     * Same table as mapDirection, but orients with context.getOrientation(), the way getEdgeState
     * and toScreen do.
     */
    protected byte mapSide(final byte side) {
        Direction dir;
        switch (side) {
            case -2:
                return -2;
            case -1:
                return -1;
            case 0:
                dir = Direction.NONE;
                break;
            case 1:
                dir = Direction.LEFT;
                break;
            case 2:
                dir = Direction.RIGHT;
                break;
            case 3:
                dir = Direction.CENTER;
                break;
            default:
                throw new IllegalArgumentException("Not implemented for " + side);
        }

        final Direction res = dir.orient(this.context.getOrientation());
        if (res.equals(Direction.NONE)) return 0;
        if (res.equals(Direction.LEFT)) return 1;
        if (res.equals(Direction.RIGHT)) return 2;
        if (res.equals(Direction.CENTER)) return 3;

        throw new RuntimeException("Should not reach... " + side);
    }

    protected abstract byte getNodeSide(Node node);

    public NodeLayout layout(final Lookup eMap, final Lookup nMap, final Graph g, final Node node, final byte side) {
        this.nodeMap = nMap;
        this.edgeMap = eMap;
        this.graph = g;
        this.pending = new ArrayList();
        // The subclass only ever sees the oriented side; getStart is called and its result dropped
        // before the layout is read.
        final NodeRun run = this.createNodeState(node, this.mapSide(side));
        run.getStart();
        return run.getLayout();
    }

    public LayoutContext getContext() {
        return this.context;
    }

    public Comparator createComparator() {
        // A ratio of exactly zero picks the comparator built with true and takes its sign from
        // axis 1; otherwise axis 0 decides. A negative offset flips the sign to -1.
        if (this.context.getRatio(0, 0) == 0.0D) {
            final PortComparator comparator = new PortComparator(true);
            if (this.context.getAxis(1).getOffset() < 0.0D) comparator.setSign(-1);
            return comparator;
        }
        final PortComparator comparator = new PortComparator(false);
        if (this.context.getAxis(0).getOffset() < 0.0D) comparator.setSign(-1);
        return comparator;
    }

    public static Point toScreen(final LayoutContext context, Point xy) {
        // Null points pass straight through.
        if (xy == null) return null;
        Direction dir = Direction.of(xy.getX(), xy.getY());
        dir = dir.orient(context.getOrientation());
        // The oriented direction's components 0 and 1 become x and y of a new Point; the argument
        // is not modified.
        return new Point(dir.getComponent(0), dir.getComponent(1));
    }

    public double getScale() {
        return this.scale;
    }

    public void setScale(final double scale) {
        if (scale < 0.0D) throw new IllegalArgumentException();
        this.scale = scale;
    }

    public Comparator getComparator() {
        // A new comparator is built on every call, so later changes to the context take effect.
        return createComparator();
    }

    public static boolean active = false;
}
