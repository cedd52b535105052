/*
 * A static switch that nothing sets: enabled stays false.
 */
package app.binding;

/** Debug switches. */
final class DebugSettings {
  static boolean enabled;

  private DebugSettings() {
  }
}
