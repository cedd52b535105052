/*
 * The drawn shape of one node: its frame, (x, y) being the top-left corner. guard is a static
 * switch that nothing sets; it stays false.
 */
package app.arrow;

import java.awt.geom.Rectangle2D;

/** The shape of a node in a drawing. */
public class NodeShape extends Rectangle2D.Double {
    static boolean guard;

    public NodeShape(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }
}
