/*
 * An edge service type of ContextRegistry: a context holds at most one ac; no member is called.
 */
package l.s;

/** Edge service ac. */
public interface ac {
}
