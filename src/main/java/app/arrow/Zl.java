/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one Zl; no member is called.
 */
package app.arrow;

/** Realizer factor Zl. */
public interface Zl {
}
