/*
 * An edge service type of ContextRegistry: a context holds at most one mK; no member is called.
 */
package l.s;

/** Edge service mK. */
public interface mK {
}
