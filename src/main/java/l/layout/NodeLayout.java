/*
 * The frame of a node in layout coordinates: a box (top-left corner and size) read through getters.
 */
package l.layout;

import l.geom.Box;

/** A node's frame. */
public class NodeLayout extends Box {

    public NodeLayout(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }
}
