/*
 * The drawing of a graph: the shapes of its nodes and edges.
 */
package app.arrow;

/** A drawn graph. */
public class Drawing {
}
