/*
 * The layout graph: the plain graph plus the data layout code reads. Data maps are registered under
 * a key and looked up by it; geometry, port locations, routes and the source and target port
 * points are kept per element.
 */
package app.layout;

import java.util.HashMap;

import app.geom.Point;
import app.reflect.Edge;
import app.reflect.Node;
import app.reflect.ObjectMap;

/** A graph carrying layout data. */
public class Graph extends app.reflect.Graph {

    private final HashMap lookups = new HashMap();
    private final HashMap geometries = new HashMap();
    private final HashMap portLocations = new HashMap();
    private final HashMap routes = new HashMap();
    private final HashMap sourcePoints = new HashMap();
    private final HashMap targetPoints = new HashMap();

    /** The data map registered under the key, or null. */
    public ObjectMap lookup(final Object key) {
        return (ObjectMap) lookups.get(key);
    }

    /** Registers a data map under the key. */
    public void addLookup(final Object key, final ObjectMap map) {
        lookups.put(key, map);
    }

    public EdgeGeometry geometry(final Edge edge) {
        return (EdgeGeometry) geometries.get(edge);
    }

    public void setGeometry(final Edge edge, final EdgeGeometry geometry) {
        geometries.put(edge, geometry);
    }

    public PortLocation portLocation(final Node node) {
        return (PortLocation) portLocations.get(node);
    }

    public void setPortLocation(final Node node, final PortLocation location) {
        portLocations.put(node, location);
    }

    /** The route point of the edge, or null where none is set. */
    public Point getRoute(final Edge edge) {
        return (Point) routes.get(edge);
    }

    public void setRoute(final Edge edge, final Point route) {
        routes.put(edge, route);
    }

    /** The port point at the source end; the node's centre (0, 0) where none is set. */
    public Point getSourcePoint(final Edge edge) {
        final Point p = (Point) sourcePoints.get(edge);
        return p == null ? new Point(0, 0) : p;
    }

    public void setSourcePoint(final Edge edge, final Point point) {
        sourcePoints.put(edge, point);
    }

    /** The port point at the target end; the node's centre (0, 0) where none is set. */
    public Point getTargetPoint(final Edge edge) {
        final Point p = (Point) targetPoints.get(edge);
        return p == null ? new Point(0, 0) : p;
    }

    public void setTargetPoint(final Edge edge, final Point point) {
        targetPoints.put(edge, point);
    }
}
