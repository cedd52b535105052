/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one sG; no member is called.
 */
package app.arrow;

/** Realizer factor sG. */
public interface sG {
}
