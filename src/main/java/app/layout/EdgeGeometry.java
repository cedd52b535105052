/*
 * The per-edge geometry data of the layout graph.
 */
package app.layout;

/** EdgeGeometry data. */
public class EdgeGeometry {
}
