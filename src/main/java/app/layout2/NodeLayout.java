/*
 * The layout a layouter produces for one node; node lookups map nodes to it and a NodeRun
 * carries it.
 */
package app.layout2;

/** The layout of one node. */
public class NodeLayout {
}
