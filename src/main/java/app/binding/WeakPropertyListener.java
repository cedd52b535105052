/*
 * Forwards changes of one watched property to a BindingTarget that is held only weakly, and
 * removes itself from the event source once that target has been collected.
 */
package app.binding;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;

/*
 * Listens for property changes on behalf of a BindingTarget while holding it
 * only weakly, so the listener does not keep the target alive.
 */
final class WeakPropertyListener implements PropertyChangeListener {
  private final static String propertyName = PropertyNames.WATCHED_PROPERTY;
  private final WeakReference owner;

  WeakPropertyListener(BindingTarget bindingTarget) {
    this.owner = new WeakReference(bindingTarget);
    // Registers for the watched property name only, so change events for other properties never
    // reach propertyChange.
    bindingTarget.notifier.addPropertyChangeListener(propertyName, this);
  }

  public void propertyChange(final PropertyChangeEvent pce) {
    final BindingTarget target = (BindingTarget) owner.get();
    if (target == null) {
      // bindingTarget was garbage collected - deregister from the source
      final Object source = pce.getSource();
      // Removing the listener needs the source to be a PropertyNotifier; with any other source the
      // listener stays registered and the method returns.
      if (source instanceof PropertyNotifier) {
        ((PropertyNotifier)source).removePropertyChangeListener(propertyName, this);
      } else return;
      if (!DebugSettings.enabled) return;
    }
    applyChange(target, pce);
  }

  // Applies the new values, then restores the value the notifier held before; a collected target
  // is skipped.
  private void applyChange(final BindingTarget target, final PropertyChangeEvent pce) {
    if (target != null && target.isEnabled()) {
      Object origRef = target.notifier.getValue();
      // The event's new value must be an Object[], or this cast throws ClassCastException.
      target.setValues((Object[])pce.getNewValue());
      target.restore(origRef);
    }
  }
}
