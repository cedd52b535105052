/*
 * Callback told which EditorView is current after it changes.
 */
package app.arrow;

public interface ViewListener
{
    void currentViewChanged(final EditorView view);
}
