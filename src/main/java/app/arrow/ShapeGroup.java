/*
 * A drawable made of other drawables: it paints them in the order they were added and covers
 * the union of their bounds. A null add is ignored.
 */
package app.arrow;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;

/** Several ArrowShapes painted as one. */
public class ShapeGroup implements ArrowShape {

    protected final ArrayList shapes = new ArrayList();

    public void add(final ArrowShape shape) {
        if (shape != null) {
            shapes.add(shape);
        }
    }

    public void paint(final Graphics2D g) {
        for (int i = 0; i < shapes.size(); i++) {
            ((ArrowShape) shapes.get(i)).paint(g);
        }
    }

    /** The union of the members' bounds; empty (width and height -1) without members. */
    public Rectangle getBounds() {
        Rectangle r = new Rectangle(0, 0, -1, -1);
        for (int i = 0; i < shapes.size(); i++) {
            r = r.union(((ArrowShape) shapes.get(i)).getBounds());
        }
        return r;
    }
}
