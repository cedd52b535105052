/*
 * The working state a layouter builds for one node: the context it runs in and the node's
 * layout. It starts at the origin the context's axis offsets give.
 */
package app.layout2;

import app.geom.Point;

/** A node's layout in progress. */
public class NodeRun {

    private final LayoutContext context;
    private final NodeLayout layout;

    public NodeRun(final LayoutContext context, final NodeLayout layout) {
        this.context = context;
        this.layout = layout;
    }

    /** Where the run starts: the offsets of axes 0 and 1. */
    public Point getStart() {
        return new Point(context.getAxis(0).getOffset(), context.getAxis(1).getOffset());
    }

    public NodeLayout getLayout() {
        return layout;
    }
}
