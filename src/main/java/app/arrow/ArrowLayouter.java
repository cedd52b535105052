/*
 * The outer layouter of the arrow boxes: it owns an EdgeLabelLayouter stage that runs the core
 * layouter and then stores the bounds of the arrows at the edge ends. Enabled, the stage measures
 * edge by edge; disabled, it groups edges with equal arrow paths. The layout graph carries under
 * ARROW_KEY the map from each layout edge to its original edge, whose graph is the ArrowSpec.
 */
package app.arrow;

import app.reflect.Edge;
import l.layout.LayoutGraph;
import l.layout.Layouter;
import l.reflect.DataProvider;

/** Runs a core layout and adds the arrow boxes of the edges. */
public class ArrowLayouter implements Layouter {

    /** Key of the provider from layout edge to original edge. */
    public static final Object ARROW_KEY = "ArrowLayouter.ARROW_KEY";

    private final EdgeLabelLayouter stage = new EdgeLabelLayouter(this);
    private boolean enabled = true;

    /** Creates the layouter around the given core layouter (null for none). */
    public ArrowLayouter(final Layouter core) {
        stage.setCoreLayouter(core);
    }

    /** true (the default) measures edge by edge, false by groups of equal arrow paths. */
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public boolean canLayout(final LayoutGraph graph) {
        return stage.canLayout(graph);
    }

    public void doLayout(final LayoutGraph graph) {
        stage.doLayout(graph);
    }

    /** A realizer whose path 0 takes the arrow outlines. */
    static GenericNodeRealizer createArrowRealizer() {
        return new GenericNodeRealizer();
    }

    /** true when the provider reports Boolean.TRUE for the edge; false without a provider. */
    static boolean hasArrow(final DataProvider provider, final Edge edge) {
        return provider != null && Boolean.TRUE.equals(provider.get(edge));
    }
}
