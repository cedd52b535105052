/*
 * The type of what WeightedPortPair.createMover returns: something that moves edge ends.
 */
package app.arrow;

/** Moves edge ends. */
interface Mover {
}
