/*
 * An edge service type of ContextRegistry: a context holds at most one aY; no member is called.
 */
package l.s;

/** Edge service aY. */
public interface aY {
}
