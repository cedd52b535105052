/*
 * Paints a highlight around a node shape: its frame traced with a wide orange stroke. boundsOf
 * gives the area that covers, rounded out to whole pixels.
 */
package app.arrow;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/** The painter of node highlights. */
class HighlightPainter {
    private static final BasicStroke STROKE = new BasicStroke(3f);

    void paint(final Graphics2D g, final NodeShape shape) {
        g.setColor(Color.ORANGE);
        g.fill(STROKE.createStrokedShape(shape));
    }

    Rectangle boundsOf(final NodeShape shape) {
        return STROKE.createStrokedShape(shape).getBounds();
    }
}
