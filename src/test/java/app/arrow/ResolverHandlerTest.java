/*
 * Checks that a ResolverHandler for an owner and a node reads the owner's data anew on each
 * resolve, so setting new data changes the answer without a new resolver.
 */
package app.arrow;

import static org.junit.jupiter.api.Assertions.assertEquals;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.Property;
import app.reflect.StyleMap;
import org.junit.jupiter.api.Test;

class ResolverHandlerTest {

    /**
     * Builds the nested form the resolver is given: the outer map keys the property to an inner
     * map, which keys the node to its value.
     */
    private static StyleMap data(final Property property, final Node node, final Object value) {
        final StyleMap values = new StyleMap();
        values.set(node, value);
        final StyleMap data = new StyleMap();
        data.set(property, values);
        return data;
    }

    @Test
    void resolvesAgainstTheOwnersCurrentData() {
        final Graph graph = new Graph();
        final Node node = graph.addNode();
        final Property color = new Property();
        final ResolverOwner owner = new ResolverOwner();
        final PropertyResolver resolver = new ResolverHandler(owner, node);
        owner.setData(data(color, node, "red"));
        assertEquals("red", resolver.resolve(color));
        owner.setData(data(color, node, "blue"));
        assertEquals("blue", resolver.resolve(color));
    }
}
