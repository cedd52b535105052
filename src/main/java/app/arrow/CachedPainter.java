/*
 * Paints and measures a marker for one edge of one drawing, passing the edge's current shape and a
 * stored point to the enclosing EdgeMarkerPainter. setTarget keeps the drawing and edge only
 * through weak references. Once either has been collected or set to null, paint draws nothing.
 */
package app.arrow;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.lang.ref.WeakReference;
import app.reflect.Edge;

final class CachedPainter implements ArrowShape
{
    private WeakReference cachedCanvas;
    private WeakReference cachedElement;
    private l.geom.Point cachedStyle;
    private final EdgeMarkerPainter outer;
    
    private CachedPainter(final EdgeMarkerPainter outer) {
        this.outer = outer;
    }
    
    /**
     * Each weak reference is read once and passed on, so collection between the null check and the
     * use cannot produce a null.
     */
    public void paint(final Graphics2D graphics2D) {
        this.paintElement(graphics2D, this.getCanvas(), this.getElement());
    }
    
    private void paintElement(final Graphics2D graphics2D, final Drawing drawing, final Edge edge) {
        if (drawing != null && edge != null) {
            this.outer.paintAt(graphics2D, drawing.getEdgeShape(edge), this.cachedStyle);
        }
    }
    
    public Rectangle getBounds() {
        return this.boundsOf(this.getCanvas(), this.getElement());
    }
    
    private Rectangle boundsOf(final Drawing drawing, final Edge edge) {
        if (drawing != null && edge != null) {
            return this.outer.boundsAt(drawing.getEdgeShape(edge), this.cachedStyle);
        }
        // A width and height of -1 make Rectangle.isEmpty true, meaning there is nothing to cover.
        return new Rectangle(0, 0, -1, -1);
    }
    
    void setTarget(final Drawing drawing, final Edge edge, final l.geom.Point cachedStyle) {
        this.cachedCanvas = ((drawing == null) ? null : new WeakReference(drawing));
        this.cachedElement = ((edge == null) ? null : new WeakReference(edge));
        this.cachedStyle = cachedStyle;
    }
    
    private Drawing getCanvas() {
        return (this.cachedCanvas == null) ? null : (Drawing)this.cachedCanvas.get();
    }
    
    private Edge getElement() {
        return (this.cachedElement == null) ? null : (Edge)this.cachedElement.get();
    }
    
    CachedPainter(final EdgeMarkerPainter outer, final PainterAccess access) {
        this(outer);
    }
}
