/*
 * An event about a drawn graph (a Drawing). Listeners and painters only name the type.
 */
package app.arrow;

/** An event about a drawn graph (a Drawing). */
public class Graph2DEvent {
}
