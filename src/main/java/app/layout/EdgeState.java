/*
 * The edge state a LayoutHandler stores and hands out.
 */
package app.layout;

/** EdgeState data. */
public class EdgeState {
}
