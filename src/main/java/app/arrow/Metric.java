/*
 * Base of the metrics that rank nodes. A metric may belong to an owner, given at construction;
 * copy makes a fresh metric of the same kind.
 */
package app.arrow;

/** A node-ranking metric. */
abstract class Metric {
    final Object owner;

    Metric(final Object owner) {
        this.owner = owner;
    }

    public abstract Metric copy();
}
