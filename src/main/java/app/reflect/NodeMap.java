/*
 * A read map keyed by node.
 */
package app.reflect;

/** Gives the value stored for a node. */
public interface NodeMap extends ObjectMap {
}
