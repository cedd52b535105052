/*
 * The type of the graph-element filters; the filter bases implement it.
 */
package app.arrow;

/** A filter over graph elements. */
interface ElementFilter {
}
