/*
 * Names of the bound properties.
 */
package app.binding;

/** Property name constants. */
final class PropertyNames {
  /** The one property a WeakPropertyListener watches: the values of a binding. */
  static final String WATCHED_PROPERTY = "values";

  private PropertyNames() {
  }
}
