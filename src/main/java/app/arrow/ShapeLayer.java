/*
 * The layer of a GraphView that handlers put their drawables on. It paints them above the graph
 * in the order they were added.
 */
package app.arrow;

/** A view layer of ArrowShapes. */
public class ShapeLayer extends ShapeGroup {

    public void remove(final ArrowShape shape) {
        shapes.remove(shape);
    }
}
