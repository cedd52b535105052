/*
 * A node as a NodePainter paints it. Listeners and painters only name the type.
 */
package app.arrow;

/** A node as a NodePainter paints it. */
public class NodeItem {
}
