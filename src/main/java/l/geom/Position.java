/*
 * A position as a NodePainter reports it for a node's anchor or handle. Painters only name the type.
 */
package l.geom;

/** A position. */
public class Position {
}
