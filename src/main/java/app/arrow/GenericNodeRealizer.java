/*
 * A node realizer whose look comes from a named configuration.
 */
package app.arrow;

/** A configurable node realizer. */
public class GenericNodeRealizer {
}
