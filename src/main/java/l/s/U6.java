/*
 * An edge service type of ContextRegistry: a context holds at most one U6; no member is called.
 */
package l.s;

/** Edge service U6. */
public interface U6 {
}
