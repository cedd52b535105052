/*
 * A read-only data provider keyed by graph element.
 */
package app.reflect;

/** Gives the data stored for an element. */
public interface Lookup extends ObjectMap {
}
