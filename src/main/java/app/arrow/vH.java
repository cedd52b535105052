/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one vH; no member is called.
 */
package app.arrow;

/** Realizer factor vH. */
public interface vH {
}
