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
    private WeakReference drawingRef;
    private WeakReference edgeRef;
    private l.geom.Point point;
    private final EdgeMarkerPainter outer;
    
    private CachedPainter(final EdgeMarkerPainter outer) {
        this.outer = outer;
    }
    
    /**
     * Each weak reference is read once and passed on, so collection between the null check and the
     * use cannot produce a null.
     */
    public void paint(final Graphics2D graphics2D) {
        this.paintElement(graphics2D, this.getDrawing(), this.getEdge());
    }
    
    private void paintElement(final Graphics2D graphics2D, final Drawing drawing, final Edge edge) {
        if (drawing != null && edge != null) {
            this.outer.paintAt(graphics2D, drawing.getEdgeShape(edge), this.point);
        }
    }
    
    public Rectangle getBounds() {
        return this.boundsOf(this.getDrawing(), this.getEdge());
    }
    
    private Rectangle boundsOf(final Drawing drawing, final Edge edge) {
        if (drawing != null && edge != null) {
            return this.outer.boundsAt(drawing.getEdgeShape(edge), this.point);
        }
        // A width and height of -1 make Rectangle.isEmpty true, meaning there is nothing to cover.
        return new Rectangle(0, 0, -1, -1);
    }
    
    void setTarget(final Drawing drawing, final Edge edge, final l.geom.Point point) {
        this.drawingRef = ((drawing == null) ? null : new WeakReference(drawing));
        this.edgeRef = ((edge == null) ? null : new WeakReference(edge));
        this.point = point;
    }
    
    private Drawing getDrawing() {
        return (this.drawingRef == null) ? null : (Drawing)this.drawingRef.get();
    }
    
    private Edge getEdge() {
        return (this.edgeRef == null) ? null : (Edge)this.edgeRef.get();
    }
    
    CachedPainter(final EdgeMarkerPainter outer, final PainterAccess access) {
        this(outer);
    }
}
