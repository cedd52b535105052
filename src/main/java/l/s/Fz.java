/*
 * An edge service type of ContextRegistry: a context holds at most one Fz; no member is called.
 */
package l.s;

/** Edge service Fz. */
public interface Fz {
}
