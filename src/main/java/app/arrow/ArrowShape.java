/*
 * A drawable that paints itself and tells the area it covers: arrow previews, markers and
 * highlights all are one.
 */
package app.arrow;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/** Something that paints itself within its bounds. */
public interface ArrowShape {
    void paint(Graphics2D g);

    Rectangle getBounds();
}
