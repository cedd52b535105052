/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one Kr; no member is called.
 */
package app.arrow;

/** Realizer factor Kr. */
public interface Kr {
}
