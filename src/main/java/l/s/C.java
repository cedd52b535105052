/*
 * An edge service type of ContextRegistry: a context holds at most one C; no member is called.
 */
package l.s;

/** Edge service C. */
public interface C {
}
