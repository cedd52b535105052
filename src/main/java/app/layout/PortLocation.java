/*
 * The per-node port location data of the layout graph: the point where the node's edges attach.
 */
package app.layout;

/** PortLocation data: a port point. */
public class PortLocation {

    final double x;
    final double y;

    public PortLocation(final double x, final double y) {
        this.x = x;
        this.y = y;
    }
}
