/*
 * The per-edge data of port assignment: candidate collections, current port positions (Bounds)
 * and the ends forced to follow priority order. The "input" maps hold the data of the source end
 * (isOutput true) and the "output" maps that of the target end, as PortAssigner reads them.
 */
package app.layout;

import java.util.Collection;
import java.util.HashSet;

import app.geom.Bounds;
import app.reflect.Edge;
import app.reflect.ObjectMap;
import app.reflect.StyleMap;

/** Holds the port data of edge ends for {@link PortAssigner}. */
public class PortRegistry {

    private final StyleMap inputs = new StyleMap(), outputs = new StyleMap();
    private final StyleMap inputPoints = new StyleMap(), outputPoints = new StyleMap();
    private final HashSet forcedInputs = new HashSet(), forcedOutputs = new HashSet();

    /** Sets the port candidates of the source end (isOutput) or target end of the edge. */
    public void setCandidates(final Edge edge, final boolean isOutput, final Collection candidates) {
        (isOutput ? inputs : outputs).set(edge, candidates);
    }

    /** Sets the current port position of the source end (isOutput) or target end of the edge. */
    public void setPoint(final Edge edge, final boolean isOutput, final Bounds point) {
        (isOutput ? inputPoints : outputPoints).set(edge, point);
    }

    /** Forces the source end (isOutput) or target end of the edge to follow priority order. */
    public void setForced(final Edge edge, final boolean isOutput) {
        (isOutput ? forcedInputs : forcedOutputs).add(edge);
    }

    ObjectMap inputs() {
        return inputs;
    }

    ObjectMap outputs() {
        return outputs;
    }

    static ObjectMap inputPoints(final PortRegistry registry) {
        return registry.inputPoints;
    }

    static ObjectMap outputPoints(final PortRegistry registry) {
        return registry.outputPoints;
    }

    static boolean isForced(final PortRegistry registry, final Edge edge, final boolean isOutput) {
        return (isOutput ? registry.forcedInputs : registry.forcedOutputs).contains(edge);
    }
}
