/*
 * An edge service type of ContextRegistry: a context holds at most one Ur; no member is called.
 */
package l.s;

/** Edge service Ur. */
public interface Ur {
}
