/*
 * An edge whose services come from a named context of the shared ContextRegistry (handed out by
 * getContextRegistry). A new edge holds the registry's default context. The registry resolves the
 * service types by name once and caches them in the static fields here.
 */
package app.arrow;

/** An edge configured by a context of edge services. */
public class ConfigurableEdge {

    static Class bendHandlerClass, pathCalculatorClass, aYClass, fnClass, z_Class, v8Class,
        zoClass, zVClass, u6Class, mKClass, fzClass, urClass, acClass, initializerClass, vvClass, cClass;

    private static final ContextRegistry registry = new ContextRegistry(null);

    private ContextState state = registry.getDefaultState();
    /** Set by invalidate: the edge must be recomputed. */
    boolean invalid;

    public ConfigurableEdge() {
    }

    /** The context registry shared by all edges. */
    public static ContextRegistry getContextRegistry() {
        return registry;
    }

    /** Loads the named class; an unknown name throws IllegalArgumentException. */
    static Class classForName(final String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    static ContextState getContextState(final ConfigurableEdge edge) {
        return edge.state;
    }

    static void setContextState(final ConfigurableEdge edge, final ContextState state) {
        edge.state = state;
    }

    /** Marks the edge for recomputation. */
    void invalidate() {
        invalid = true;
    }
}
