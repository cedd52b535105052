/*
 * One route to choose from: the route result (a Segment), the origin and offset it is placed at,
 * the edge state it belongs to and whether it was made under orthogonal settings.
 */
package app.layout;

import app.geom.Bounds;
import app.geom.Offset;

/** A proposed or current route of an edge. */
class RouteEntry {

    final Bounds origin;
    final Offset offset;
    private final Object segment;
    final EdgeState edgeState;
    final boolean orthogonal;

    RouteEntry(Bounds origin, Offset offset, Object segment, EdgeState edgeState, boolean orthogonal) {
        this.origin = origin;
        this.offset = offset;
        this.segment = segment;
        this.edgeState = edgeState;
        this.orthogonal = orthogonal;
    }

    Object segment() {
        return segment;
    }
}
