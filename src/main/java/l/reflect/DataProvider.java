/*
 * Read access to data a graph carries per element; a missing key reads as null.
 */
package l.reflect;

/** Reads the value for a key. */
public interface DataProvider {
    Object get(Object key);
}
