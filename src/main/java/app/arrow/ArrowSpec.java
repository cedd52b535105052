/*
 * The original graph of an arrow layout, holding per edge the outline of the arrow at its source
 * end and at its target end. An outline is given in coordinates whose origin is where the arrow is
 * placed; an end without an outline has no arrow.
 */
package app.arrow;

import java.awt.Shape;
import java.util.HashMap;

import app.reflect.Edge;
import app.reflect.Graph;

/** A graph with arrow outlines at its edge ends. */
public class ArrowSpec extends Graph {

    private final HashMap sources = new HashMap();
    private final HashMap targets = new HashMap();

    /** Sets the arrow at the source (true) or target end of the edge; null removes it. */
    public void setArrow(final Edge edge, final boolean source, final Shape arrow) {
        (source ? sources : targets).put(edge, arrow);
    }

    Shape getArrow(final Edge edge, final boolean source) {
        return (Shape) (source ? sources : targets).get(edge);
    }
}
