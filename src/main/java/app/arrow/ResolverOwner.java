/*
 * Resolves properties of nodes against its data, which can be replaced at any time. The data maps
 * each property to a map from node to that property's value; resolve reads the value of one node.
 */
package app.arrow;

import app.reflect.Node;
import app.reflect.ObjectMap;
import app.reflect.Property;

/** Owns the data node properties are resolved against. */
class ResolverOwner {
    private ObjectMap data;

    void setData(final ObjectMap data) {
        this.data = data;
    }

    static Object getData(final ResolverOwner owner) {
        return owner.data;
    }

    static Object resolve(final ResolverOwner owner, final Object data, final Node node, final Property property) {
        return ((ObjectMap) ((ObjectMap) data).get(property)).get(node);
    }
}
