/*
 * The initializer factor of a node-realizer configuration: sets up a realizer each time the
 * configuration is applied to it.
 */
package app.arrow;

/** Realizer factor: initializer. */
public interface RealizerInitializer {
    void initialize(GenericNodeRealizer realizer);
}
