/*
 * A factor type of GenericNodeRealizerConfigs: a configuration holds at most one q; no member is called.
 */
package l.s.a;

/** Realizer factor q. */
public interface q {
}
