/*
 * A shape filled with one colour and outlined with another.
 */
package app.arrow;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;

/** A filled and stroked shape. */
public class PathShape implements ArrowShape {

    private final Shape shape;
    private final Color fill;
    private final Color line;

    public PathShape(final Shape shape, final Color fill, final Color line) {
        this.shape = shape;
        this.fill = fill;
        this.line = line;
    }

    public void paint(final Graphics2D g) {
        g.setColor(fill);
        g.fill(shape);
        g.setColor(line);
        g.draw(shape);
    }

    /** The shape's bounds grown by the width of the outline. */
    public Rectangle getBounds() {
        final Rectangle r = shape.getBounds();
        r.grow(1, 1);
        return r;
    }
}
