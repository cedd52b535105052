/*
 * An edge service type of ContextRegistry: a context holds at most one V8; no member is called.
 */
package l.s;

/** Edge service V8. */
public interface V8 {
}
