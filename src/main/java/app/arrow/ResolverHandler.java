/*
 * Resolves a property for one fixed node by passing the owner, the owner's data and that node to
 * ResolverOwner.resolve.
 */
package app.arrow;

import app.reflect.Node;
import app.reflect.Property;

/**
 * PropertyResolver that resolves properties of a node through its owner
 */
class ResolverHandler extends PropertyResolver {

	private final Node model;
	private final ResolverOwner owner;

	/**
	 * Creates a new instance to be used with the specified model
	 */
	ResolverHandler(ResolverOwner resolverOwner, Node node) {
		super(resolverOwner);
		owner = resolverOwner;
		model = node;
	}

	/**
	 * Delegates to the owner
	 */
	Object resolve(Property property) {
		// The owner's data is fetched again on every call rather than stored.
		return ResolverOwner.resolve(owner, ResolverOwner.getData(owner), model, property);
	}

}
