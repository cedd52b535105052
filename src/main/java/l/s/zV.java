/*
 * An edge service type of ContextRegistry: a context holds at most one zV; no member is called.
 */
package l.s;

/** Edge service zV. */
public interface zV {
}
