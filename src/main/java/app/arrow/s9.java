/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one s9; no member is called.
 */
package app.arrow;

/** Realizer factor s9. */
public interface s9 {
}
