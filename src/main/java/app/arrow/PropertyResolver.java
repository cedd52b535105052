/*
 * Base of the resolvers that give the value of a property; each is made for one ResolverOwner.
 */
package app.arrow;

import app.reflect.Property;

/** Resolves properties. */
abstract class PropertyResolver {

    PropertyResolver(final ResolverOwner owner) {
    }

    abstract Object resolve(Property property);
}
