/*
 * A plain per-element store: set puts a value for an element, get reads it back, or null where
 * none was set. It serves as every read map of the package, so a filled StyleMap can be handed to
 * any caller that reads one.
 */
package app.reflect;

import java.util.HashMap;

/** Stores one value per graph element. */
public class StyleMap implements Lookup, NodeMap {

    private final HashMap values = new HashMap();

    public Object get(final Object key) {
        return values.get(key);
    }

    public void set(final Object key, final Object value) {
        values.put(key, value);
    }
}
