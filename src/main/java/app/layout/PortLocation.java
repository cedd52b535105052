/*
 * The per-node port location data of the layout graph.
 */
package app.layout;

/** PortLocation data. */
public class PortLocation {
}
