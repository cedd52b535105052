/*
 * Holds one value and tells listeners of a named property when new values are fired. Every event
 * it fires has the notifier itself as its source.
 */
package app.binding;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/** The event source of a binding. */
class PropertyNotifier {
  final PropertyChangeSupport support = new PropertyChangeSupport(this);
  private Object value;

  void addPropertyChangeListener(String name, PropertyChangeListener listener) {
    support.addPropertyChangeListener(name, listener);
  }

  void removePropertyChangeListener(String name, PropertyChangeListener listener) {
    support.removePropertyChangeListener(name, listener);
  }

  Object getValue() {
    return value;
  }

  // Sets the value without telling anyone.
  void setValue(Object value) {
    this.value = value;
  }

  // Tells the listeners of the watched property that these are the new values.
  void fireValues(Object[] values) {
    support.firePropertyChange(PropertyNames.WATCHED_PROPERTY, null, values);
  }
}
