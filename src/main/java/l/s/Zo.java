/*
 * An edge service type of ContextRegistry: a context holds at most one Zo; no member is called.
 */
package l.s;

/** Edge service Zo. */
public interface Zo {
}
