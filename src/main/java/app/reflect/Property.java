/*
 * A property that can be resolved for a node. A property is its own key: identity is its equality.
 */
package app.reflect;

/** A node property. */
public class Property {
}
