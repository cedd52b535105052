/*
 * The box of a node in view space, y pointing down. branchFlag is a static switch that nothing
 * sets; it stays false.
 */
package app.arrow;

import java.awt.geom.Rectangle2D;

/** A node's box in view space. */
public class NodeBox extends Rectangle2D.Double {
    static boolean branchFlag;

    public NodeBox(final double x, final double y, final double w, final double h) {
        super(x, y, w, h);
    }
}
