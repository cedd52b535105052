/*
 * The configuration a LayoutHandler creates a node state from.
 */
package app.layout;

/** NodeConfig data. */
public class NodeConfig {
}
