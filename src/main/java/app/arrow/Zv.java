/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one Zv; no member is called.
 */
package app.arrow;

/** Realizer factor Zv. */
public interface Zv {
}
