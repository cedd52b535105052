/*
 * The base of the handlers a GraphView drives. A handler keeps its strategy, and while installed
 * its view and the view's layer. The view calls updateLayout on each interaction step and reshape
 * at commit, both with the view's bounds; the base has no children to lay out, so both do nothing.
 */
package app.arrow;

/** A handler installed on a GraphView. */
public class ViewHandler {

    /** The strategy the handler was created with, or null. */
    protected final HandlerStrategy strategy;
    /** The layer of the view the handler is installed on, or null. */
    protected ShapeLayer layer;
    private GraphView view;

    protected ViewHandler() {
        this(null);
    }

    protected ViewHandler(final HandlerStrategy strategy) {
        this.strategy = strategy;
    }

    /** The view the handler is installed on, or null. */
    protected GraphView getView() {
        return view;
    }

    /** Binds the handler to a view and its layer, or unbinds it for null. */
    void setView(final GraphView view) {
        this.view = view;
        layer = view == null ? null : view.getLayer();
    }

    /** Called by the view at commit. */
    protected void reshape(final double x, final double y, final double w, final double h) {
    }

    /** Called by the view on each interaction step. */
    protected void updateLayout(final double x, final double y, final double w, final double h) {
    }
}
