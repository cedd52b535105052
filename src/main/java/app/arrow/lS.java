/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one lS; no member is called.
 */
package app.arrow;

/** Realizer factor lS. */
public interface lS {
}
