/*
 * The mode for editing edges of one drawing; getDrawing hands out that drawing.
 */
package app.arrow;

/** Edits the edges of a drawing. */
class EdgeEditMode {
    private final Drawing drawing;

    EdgeEditMode(final Drawing drawing) {
        this.drawing = drawing;
    }

    static Drawing getDrawing(final EdgeEditMode mode) {
        return mode.drawing;
    }
}
