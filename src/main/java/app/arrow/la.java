/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one la; no member is called.
 */
package app.arrow;

/** Realizer factor la. */
public interface la {
}
