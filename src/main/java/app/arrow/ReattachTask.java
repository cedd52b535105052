/*
 * Restores an edge realizer from the state RealizerTask saved, then refreshes that edge in the
 * drawing taken from the edit mode at construction.
 */
package app.arrow;

class ReattachTask extends RealizerTask
{
    private final Drawing drawing;
    private final EdgeRealizer realizer;
    private final EdgeEditMode outer;
    
    ReattachTask(final EdgeEditMode editMode, final EdgeRealizer realizer) {
        super(editMode, realizer);
        this.outer = editMode;
        this.realizer = realizer;
        this.drawing = EdgeEditMode.getDrawing(this.outer);
    }
    
    @Override
    public void run() {
        // Restore comes first, so the refresh sees the restored state.
        this.realizer.restore(super.savedState);
        this.drawing.refresh(this.realizer.getEdge());
    }
}
