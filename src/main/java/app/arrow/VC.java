/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one VC; no member is called.
 */
package app.arrow;

/** Realizer factor VC. */
public interface VC {
}
