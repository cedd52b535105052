/*
 * A port an edge end can be attached to. WeightedPortPair uses ports only as values it hands on.
 */
package app.arrow;

/** An edge port. */
class Port {
}
