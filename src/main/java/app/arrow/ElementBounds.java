/*
 * Paints and bounds the single NodeShape given to setElement, through the painter
 * NodeHighlighter.painterOf returns for the enclosing highlighter. With no element it paints
 * nothing and reports a width and height of -1.
 */
package app.arrow;

import java.awt.Graphics2D;
import java.awt.Rectangle;

final class ElementBounds implements ArrowShape
{
    private NodeShape element;
    private final NodeHighlighter outer;
    
    ElementBounds(final NodeHighlighter outer) {
        this.outer = outer;
    }
    
    public Rectangle getBounds() {
        if (this.element == null) {
            return new Rectangle(0, 0, -1, -1);
        }
        else {
            return NodeHighlighter.painterOf(this.outer).boundsOf(this.element);
        }
    }
    
    public void paint(final Graphics2D graphics2D) {
        if (this.element != null) {
            NodeHighlighter.painterOf(this.outer).paint(graphics2D, this.element);
        }
    }
    
    void setElement(final NodeShape element) {
        this.element = element;
    }
}
