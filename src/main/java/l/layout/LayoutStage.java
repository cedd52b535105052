/*
 * A layouter that wraps a core layouter: subclasses run the core through canLayoutCore and
 * doLayoutCore and add their own steps around it. Without a core both calls do nothing and the
 * check passes.
 */
package l.layout;

/** A layout step around a core layouter. */
public abstract class LayoutStage implements Layouter {

    private Layouter core;

    /** Sets the layouter run by doLayoutCore. */
    public void setCoreLayouter(final Layouter core) {
        this.core = core;
    }

    protected boolean canLayoutCore(final LayoutGraph graph) {
        return core == null || core.canLayout(graph);
    }

    protected void doLayoutCore(final LayoutGraph graph) {
        if (core != null) {
            core.doLayout(graph);
        }
    }
}
