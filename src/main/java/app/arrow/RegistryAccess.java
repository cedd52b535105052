/*
 * Marker type of the ContextRegistry constructor that ConfigurableEdge calls (with null).
 */
package app.arrow;

/** Marks the registry's package-level constructor. */
interface RegistryAccess {
}
