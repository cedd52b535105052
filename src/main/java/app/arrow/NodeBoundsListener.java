package app.arrow;

import java.awt.geom.Rectangle2D;

/**
 * Listener that receives bounds of nodes.
 */
public interface NodeBoundsListener {
  /**
   * Callback method that receives the bounds of the given node.
   */
  void onBoundsChanged(final NodeRealizer node, final Rectangle2D bounds);
}
