/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one at; no member is called.
 */
package app.arrow;

/** Realizer factor at. */
public interface at {
}
