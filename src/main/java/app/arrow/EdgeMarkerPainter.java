/*
 * Paints an edge marker: the edge's shape traced with a wide red stroke, plus a red dot at a given
 * point. boundsAt gives the area that covers, rounded out to whole pixels.
 */
package app.arrow;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import l.geom.Point;

/** Marks an edge and a point on it. */
class EdgeMarkerPainter {
    private static final BasicStroke STROKE = new BasicStroke(3f);

    void paintAt(final Graphics2D g, final Shape edgeShape, final Point point) {
        g.setColor(Color.RED);
        g.fill(marker(edgeShape, point));
    }

    Rectangle boundsAt(final Shape edgeShape, final Point point) {
        return marker(edgeShape, point).getBounds();
    }

    private static Area marker(final Shape edgeShape, final Point point) {
        final Area area = new Area(STROKE.createStrokedShape(edgeShape));
        area.add(new Area(new Ellipse2D.Double(point.x - 4, point.y - 4, 8, 8)));
        return area;
    }
}
