/*
 * The realizer that draws a node. Listeners and painters only name the type.
 */
package app.arrow;

/** The realizer that draws a node. */
public class NodeRealizer {
}
