/*
 * The receiving end of a binding. It creates its WeakPropertyListener on its notifier, so the
 * notifier does not keep it alive. While enabled it takes the values the notifier fires; applying
 * them writes them into the notifier, and restore puts the notifier's earlier value back.
 */
package app.binding;

/** Receives the values fired by a notifier. */
class BindingTarget {
  final PropertyNotifier notifier;
  private boolean enabled = true;
  private Object[] values;

  BindingTarget(PropertyNotifier notifier) {
    this.notifier = notifier;
    new WeakPropertyListener(this);
  }

  boolean isEnabled() {
    return enabled;
  }

  void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  Object[] getValues() {
    return values;
  }

  // Applies the values: the target keeps them and the notifier holds them.
  void setValues(Object[] values) {
    this.values = values;
    notifier.setValue(values);
  }

  // Puts the notifier's earlier value back.
  void restore(Object value) {
    notifier.setValue(value);
  }
}
