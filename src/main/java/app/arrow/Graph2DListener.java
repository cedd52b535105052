package app.arrow;

/**
 * Listener interface for receivers of {@link Graph2DEvent}s.
 */
public interface Graph2DListener {

  /** Callback method for receiving a Graph2DEvent. */
  void onGraph2DEvent(Graph2DEvent ev);

}
