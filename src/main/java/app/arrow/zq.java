/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one zq; no member is called.
 */
package app.arrow;

/** Realizer factor zq. */
public interface zq {
}
