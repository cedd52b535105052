/*
 * What an edge is routed in: the routing settings, the node-state route handed to the strategy,
 * and the origin and offset at which the current route is placed.
 */
package app.layout;

import app.geom.Route;

/** The routing context of EdgeRouter. */
class LayoutContext {

    private final RoutingSettings settings;
    private final Route nodeState;
    private final double originX, originY, offsetX, offsetY;

    LayoutContext(RoutingSettings settings, Route nodeState,
                  double originX, double originY, double offsetX, double offsetY) {
        this.settings = settings;
        this.nodeState = nodeState;
        this.originX = originX;
        this.originY = originY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    RoutingSettings settings() {
        return settings;
    }

    Route nodeState() {
        return nodeState;
    }

    double originX() {
        return originX;
    }

    double originY() {
        return originY;
    }

    double offsetX() {
        return offsetX;
    }

    double offsetY() {
        return offsetY;
    }
}
