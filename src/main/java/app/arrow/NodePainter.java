/*
 * Contract for drawing a NodeItem, either in place or at four explicit doubles, drawing its handle
 * likewise, and reporting its anchor and handle positions.
 */
package app.arrow;

import java.awt.Graphics2D;

public interface NodePainter
{
    void paintNode(final NodeItem p0, final Graphics2D p1);
    
    void paintNodeAt(final NodeItem p0, final Graphics2D p1, final double p2, final double p3, final double p4, final double p5);
    
    void paintHandleAt(final NodeItem p0, final Graphics2D p1, final double p2, final double p3, final double p4, final double p5);
    
    l.geom.Position anchorOf(final NodeItem p0);
    
    l.geom.Position handleOf(final NodeItem p0);
}
