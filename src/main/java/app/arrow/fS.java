/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one fS; no member is called.
 */
package app.arrow;

/** Realizer factor fS. */
public interface fS {
}
