/*
 * A task on an edge realizer that saves the realizer's state when it is made, so run can work
 * with the state as it was then.
 */
package app.arrow;

/** A runnable task holding a realizer's saved state. */
abstract class RealizerTask implements Runnable {
    final Object savedState;

    RealizerTask(final EdgeEditMode editMode, final EdgeRealizer realizer) {
        this.savedState = realizer.save();
    }
}
