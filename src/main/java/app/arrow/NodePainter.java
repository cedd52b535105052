/*
 * Contract for drawing a NodeItem, either in place or at four explicit doubles, drawing its handle
 * likewise, and reporting its anchor and handle positions.
 */
package app.arrow;

import java.awt.Graphics2D;

public interface NodePainter
{
    void paintNode(final NodeItem item, final Graphics2D graphics);
    
    void paintNodeAt(final NodeItem item, final Graphics2D graphics, final double p2, final double p3, final double p4, final double p5);
    
    void paintHandleAt(final NodeItem item, final Graphics2D graphics, final double p2, final double p3, final double p4, final double p5);
    
    l.geom.Position anchorOf(final NodeItem item);
    
    l.geom.Position handleOf(final NodeItem item);
}
