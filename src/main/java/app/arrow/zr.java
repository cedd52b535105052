/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one zr; no member is called.
 */
package app.arrow;

/** Realizer factor zr. */
public interface zr {
}
