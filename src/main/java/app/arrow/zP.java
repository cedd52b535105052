/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one zP; no member is called.
 */
package app.arrow;

/** Realizer factor zP. */
public interface zP {
}
