/*
 * Contract for a view that shows a Drawing, repaints, sets its viewport and exposes its AWT frame
 * and component.
 */
package app.arrow;

import java.awt.Component;
import java.awt.Frame;

public interface EditorView
{
    Drawing getDrawing();
    
    void repaint();
    
    void setViewport(final double p0, final double p1, final double p2, final double p3);
    
    Frame getFrame();
    
    Component getComponent();
}
