/*
 * A node-to-int map created by Graph.newIndex; unset nodes read as 0.
 */
package app.reflect;

import java.util.IdentityHashMap;

/** Maps nodes to int values. */
public class Index {

    private final IdentityHashMap values = new IdentityHashMap();

    public void put(final Node node, final int value) {
        values.put(node, Integer.valueOf(value));
    }

    public int getInt(final Node node) {
        final Integer value = (Integer) values.get(node);
        return value == null ? 0 : value.intValue();
    }
}
