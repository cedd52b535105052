/*
 * The node state a LayoutHandler stores and hands out.
 */
package app.layout;

/** NodeState data. */
public class NodeState {
}
