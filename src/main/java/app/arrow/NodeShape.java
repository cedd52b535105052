/*
 * The drawn shape of one node. guard is a static switch that nothing sets; it stays false.
 */
package app.arrow;

/** The shape of a node in a drawing. */
public class NodeShape {
    static boolean guard;
}
