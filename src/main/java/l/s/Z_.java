/*
 * An edge service type of ContextRegistry: a context holds at most one Z_; no member is called.
 */
package l.s;

/** Edge service Z_. */
public interface Z_ {
}
