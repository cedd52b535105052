/*
 * A read map from a graph element (or any key) to a value; a missing key reads as null.
 */
package app.reflect;

/** Reads the value stored for a key. */
public interface ObjectMap {
    Object get(Object key);
}
