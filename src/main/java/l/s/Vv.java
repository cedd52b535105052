/*
 * An edge service type of ContextRegistry: a context holds at most one Vv; no member is called.
 */
package l.s;

/** Edge service Vv. */
public interface Vv {
}
