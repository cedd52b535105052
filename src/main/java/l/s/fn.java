/*
 * An edge service type of ContextRegistry: a context holds at most one fn; no member is called.
 */
package l.s;

/** Edge service fn. */
public interface fn {
}
