/*
 * The plain graph a MappingGraph copies nodes and edges into.
 */
package app.layout;

/** A plain graph under a MappingGraph. */
class BaseGraph extends app.reflect.Graph {
}
