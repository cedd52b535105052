/*
 * Keeps named context states, each holding one implementation per service type, and attaches them
 * to edges. register copies the entries it recognizes from a caller-built map keyed by Class
 * objects into a new ContextState. It then demands a path calculator and a bend handler and stores
 * the state under its name. lookup reads a field back by name and Class, and attachTo installs a
 * named state on a ConfigurableEdge. Each service Class is resolved by name on first use and
 * cached in a static field of ConfigurableEdge, so buildServiceMap, register and lookup all use
 * the same Class objects as keys and in comparisons.
 */
package app.arrow;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import l.s.*;

/**
 * Instances come only through the private no-argument constructor, reached directly or through the
 * package-private constructor at the end.
 */
public final class ContextRegistry
{
    /**
     * Holds a new DefaultBendHandler and DefaultPathCalculator and is never put into contexts. So
     * lookup or attachTo with the name DEFAULT find a state only if register was called with that
     * name, and then they get the registered one, not this one.
     */
    private final ContextState defaultState;
    /**
     * Raw HashMap from context name to ContextState. Registering a name twice overwrites the
     * earlier state, and HashMap also allows a null name.
     */
    Map contexts;
    /**
     * Created once in the constructor as a read-only view, not a copy, so it always reflects later
     * register and removeContext calls.
     */
    Set contextNames;
    
    private ContextRegistry() {
        // Only the two services that register insists on are set here, so the fallback state meets
        // the same minimum as a registered one.
        this.defaultState = new ContextState("DEFAULT");
        this.defaultState.bendHandler = new DefaultBendHandler();
        this.defaultState.pathCalculator = new DefaultPathCalculator();
        this.contexts = new HashMap();
        // Wrapping the key set keeps callers of getContextNames from removing names, which would
        // otherwise remove entries from contexts.
        this.contextNames = Collections.unmodifiableSet(this.contexts.keySet());
    }
    
    /**
     * Returns a new mutable map on every call, keyed by the same cached Class objects register
     * reads, with new default bend handler and path calculator instances. A caller can add entries
     * or replace these two and pass the map to register, which then passes both required checks.
     */
    public Map buildServiceMap() {
        final Map map = new HashMap();
        Class bendHandlerType;
        try {
            // First use resolves the class by name and stores it in the static field, and later
            // calls in any method reuse that cached Class. Every service type below is resolved
            // the same way, so the key objects stay identical across buildServiceMap, register and
            // lookup.
            if (ConfigurableEdge.bendHandlerClass == null) {
                bendHandlerType = ConfigurableEdge.bendHandlerClass = ConfigurableEdge.classForName("l.s.va");
            }
            else {
                bendHandlerType = ConfigurableEdge.bendHandlerClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        // The map key is the resolved Class itself, not its name, so register finds the entry by
        // Class equality.
        map.put(bendHandlerType, new DefaultBendHandler());
        Class pathCalculatorType;
        try {
            if (ConfigurableEdge.pathCalculatorClass == null) {
                pathCalculatorType = ConfigurableEdge.pathCalculatorClass = ConfigurableEdge.classForName("l.s.KI");
            }
            else {
                pathCalculatorType = ConfigurableEdge.pathCalculatorClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        map.put(pathCalculatorType, new DefaultPathCalculator());
        return map;
    }
    
    /**
     * Builds a state for the name from the map. Keys that are not one of the sixteen resolved
     * classes are ignored, and absent keys leave the matching field null. A value of the wrong
     * type under a known key fails its cast with ClassCastException before anything is stored.
     */
    public void register(final String name, final Map map) {
        // The state is local until the final put, so any exception below leaves contexts exactly
        // as it was.
        final ContextState state = new ContextState(name);
        Class aYType;
        try {
            if (ConfigurableEdge.aYClass == null) {
                aYType = ConfigurableEdge.aYClass = ConfigurableEdge.classForName("l.s.aY");
            }
            else {
                aYType = ConfigurableEdge.aYClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        // HashMap.get returns null for a missing key, so every service except the path calculator
        // and bend handler is optional.
        state.aYImpl = (aY)map.get(aYType);
        Class fnType;
        try {
            if (ConfigurableEdge.fnClass == null) {
                fnType = ConfigurableEdge.fnClass = ConfigurableEdge.classForName("l.s.fn");
            }
            else {
                fnType = ConfigurableEdge.fnClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.fnImpl = (fn)map.get(fnType);
        Class z_Type;
        try {
            if (ConfigurableEdge.z_Class == null) {
                z_Type = ConfigurableEdge.z_Class = ConfigurableEdge.classForName("l.s.Z_");
            }
            else {
                z_Type = ConfigurableEdge.z_Class;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.z_Impl = (Z_)map.get(z_Type);
        Class v8Type;
        try {
            if (ConfigurableEdge.v8Class == null) {
                v8Type = ConfigurableEdge.v8Class = ConfigurableEdge.classForName("l.s.V8");
            }
            else {
                v8Type = ConfigurableEdge.v8Class;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.v8Impl = (V8)map.get(v8Type);
        Class zoType;
        try {
            if (ConfigurableEdge.zoClass == null) {
                zoType = ConfigurableEdge.zoClass = ConfigurableEdge.classForName("l.s.Zo");
            }
            else {
                zoType = ConfigurableEdge.zoClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.zoImpl = (Zo)map.get(zoType);
        Class pathCalculatorType;
        try {
            if (ConfigurableEdge.pathCalculatorClass == null) {
                pathCalculatorType = ConfigurableEdge.pathCalculatorClass = ConfigurableEdge.classForName("l.s.KI");
            }
            else {
                pathCalculatorType = ConfigurableEdge.pathCalculatorClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        // Uses the same cached Class as buildServiceMap, so its default path calculator lands
        // here.
        state.pathCalculator = (KI)map.get(pathCalculatorType);
        Class zVType;
        try {
            if (ConfigurableEdge.zVClass == null) {
                zVType = ConfigurableEdge.zVClass = ConfigurableEdge.classForName("l.s.zV");
            }
            else {
                zVType = ConfigurableEdge.zVClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.zVImpl = (zV)map.get(zVType);
        Class u6Type;
        try {
            if (ConfigurableEdge.u6Class == null) {
                u6Type = ConfigurableEdge.u6Class = ConfigurableEdge.classForName("l.s.U6");
            }
            else {
                u6Type = ConfigurableEdge.u6Class;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.u6Impl = (U6)map.get(u6Type);
        Class mKType;
        try {
            if (ConfigurableEdge.mKClass == null) {
                mKType = ConfigurableEdge.mKClass = ConfigurableEdge.classForName("l.s.mK");
            }
            else {
                mKType = ConfigurableEdge.mKClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.mKImpl = (mK)map.get(mKType);
        Class fzType;
        try {
            if (ConfigurableEdge.fzClass == null) {
                fzType = ConfigurableEdge.fzClass = ConfigurableEdge.classForName("l.s.Fz");
            }
            else {
                fzType = ConfigurableEdge.fzClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.fzImpl = (Fz)map.get(fzType);
        Class bendHandlerType;
        try {
            if (ConfigurableEdge.bendHandlerClass == null) {
                bendHandlerType = ConfigurableEdge.bendHandlerClass = ConfigurableEdge.classForName("l.s.va");
            }
            else {
                bendHandlerType = ConfigurableEdge.bendHandlerClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        // Uses the same cached Class as buildServiceMap, so its default bend handler lands here
        // too.
        state.bendHandler = (va)map.get(bendHandlerType);
        Class urType;
        try {
            if (ConfigurableEdge.urClass == null) {
                urType = ConfigurableEdge.urClass = ConfigurableEdge.classForName("l.s.Ur");
            }
            else {
                urType = ConfigurableEdge.urClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.urImpl = (Ur)map.get(urType);
        Class acType;
        try {
            if (ConfigurableEdge.acClass == null) {
                acType = ConfigurableEdge.acClass = ConfigurableEdge.classForName("l.s.ac");
            }
            else {
                acType = ConfigurableEdge.acClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.acImpl = (ac)map.get(acType);
        Class initializerType;
        try {
            if (ConfigurableEdge.initializerClass == null) {
                initializerType = ConfigurableEdge.initializerClass = ConfigurableEdge.classForName("l.s.Zj");
            }
            else {
                initializerType = ConfigurableEdge.initializerClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.initializer = (Zj)map.get(initializerType);
        Class vvType;
        try {
            if (ConfigurableEdge.vvClass == null) {
                vvType = ConfigurableEdge.vvClass = ConfigurableEdge.classForName("l.s.Vv");
            }
            else {
                vvType = ConfigurableEdge.vvClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.vvImpl = (Vv)map.get(vvType);
        Class cType;
        try {
            if (ConfigurableEdge.cClass == null) {
                cType = ConfigurableEdge.cClass = ConfigurableEdge.classForName("l.s.C");
            }
            else {
                cType = ConfigurableEdge.cClass;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        state.cImpl = (C)map.get(cType);
        // The checks run only after every field is filled, and the path calculator is checked
        // first. An empty map fails with "Need PathCalculator instance!". A map from
        // buildServiceMap passes both checks.
        try {
            if (state.pathCalculator == null) {
                throw new IllegalArgumentException("Need PathCalculator instance!");
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        try {
            if (state.bendHandler == null) {
                throw new IllegalArgumentException("Need BendHandler instance!");
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        // Only a fully validated state reaches the table, and it replaces any earlier state
        // registered under the same name.
        this.contexts.put(name, state);
    }
    
    // Returns the implementation of the given type registered under the name, or null.
    public Object lookup(final String name, final Class clazz) {
        // An unknown name returns null before any class is resolved.
        final ContextState state = (ContextState)this.contexts.get(name);
        try {
            if (state == null) {
                return null;
            }
            Class aYType;
            try {
                if (ConfigurableEdge.aYClass == null) {
                    aYType = ConfigurableEdge.aYClass = ConfigurableEdge.classForName("l.s.aY");
                }
                else {
                    aYType = ConfigurableEdge.aYClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                // The check uses reference identity and follows the same order as register. The
                // first match returns its field, which may itself be null if the map had no entry
                // for that type. A subtype, such as the class of the stored implementation, never
                // matches.
                if (clazz == aYType) {
                    return state.aYImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class fnType;
            try {
                if (ConfigurableEdge.fnClass == null) {
                    fnType = ConfigurableEdge.fnClass = ConfigurableEdge.classForName("l.s.fn");
                }
                else {
                    fnType = ConfigurableEdge.fnClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == fnType) {
                    return state.fnImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class z_Type;
            try {
                if (ConfigurableEdge.z_Class == null) {
                    z_Type = ConfigurableEdge.z_Class = ConfigurableEdge.classForName("l.s.Z_");
                }
                else {
                    z_Type = ConfigurableEdge.z_Class;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == z_Type) {
                    return state.z_Impl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class v8Type;
            try {
                if (ConfigurableEdge.v8Class == null) {
                    v8Type = ConfigurableEdge.v8Class = ConfigurableEdge.classForName("l.s.V8");
                }
                else {
                    v8Type = ConfigurableEdge.v8Class;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == v8Type) {
                    return state.v8Impl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class zoType;
            try {
                if (ConfigurableEdge.zoClass == null) {
                    zoType = ConfigurableEdge.zoClass = ConfigurableEdge.classForName("l.s.Zo");
                }
                else {
                    zoType = ConfigurableEdge.zoClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == zoType) {
                    return state.zoImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class pathCalculatorType;
            try {
                if (ConfigurableEdge.pathCalculatorClass == null) {
                    pathCalculatorType = ConfigurableEdge.pathCalculatorClass = ConfigurableEdge.classForName("l.s.KI");
                }
                else {
                    pathCalculatorType = ConfigurableEdge.pathCalculatorClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                // For a registered state this is never null, because register rejects a missing
                // path calculator.
                if (clazz == pathCalculatorType) {
                    return state.pathCalculator;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class zVType;
            try {
                if (ConfigurableEdge.zVClass == null) {
                    zVType = ConfigurableEdge.zVClass = ConfigurableEdge.classForName("l.s.zV");
                }
                else {
                    zVType = ConfigurableEdge.zVClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == zVType) {
                    return state.zVImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class u6Type;
            try {
                if (ConfigurableEdge.u6Class == null) {
                    u6Type = ConfigurableEdge.u6Class = ConfigurableEdge.classForName("l.s.U6");
                }
                else {
                    u6Type = ConfigurableEdge.u6Class;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == u6Type) {
                    return state.u6Impl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class mKType;
            try {
                if (ConfigurableEdge.mKClass == null) {
                    mKType = ConfigurableEdge.mKClass = ConfigurableEdge.classForName("l.s.mK");
                }
                else {
                    mKType = ConfigurableEdge.mKClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == mKType) {
                    return state.mKImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class fzType;
            try {
                if (ConfigurableEdge.fzClass == null) {
                    fzType = ConfigurableEdge.fzClass = ConfigurableEdge.classForName("l.s.Fz");
                }
                else {
                    fzType = ConfigurableEdge.fzClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == fzType) {
                    return state.fzImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class bendHandlerType;
            try {
                if (ConfigurableEdge.bendHandlerClass == null) {
                    bendHandlerType = ConfigurableEdge.bendHandlerClass = ConfigurableEdge.classForName("l.s.va");
                }
                else {
                    bendHandlerType = ConfigurableEdge.bendHandlerClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                // Likewise never null for a registered state, since register demands a bend
                // handler.
                if (clazz == bendHandlerType) {
                    return state.bendHandler;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class urType;
            try {
                if (ConfigurableEdge.urClass == null) {
                    urType = ConfigurableEdge.urClass = ConfigurableEdge.classForName("l.s.Ur");
                }
                else {
                    urType = ConfigurableEdge.urClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == urType) {
                    return state.urImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class acType;
            try {
                if (ConfigurableEdge.acClass == null) {
                    acType = ConfigurableEdge.acClass = ConfigurableEdge.classForName("l.s.ac");
                }
                else {
                    acType = ConfigurableEdge.acClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == acType) {
                    return state.acImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class initializerType;
            try {
                if (ConfigurableEdge.initializerClass == null) {
                    initializerType = ConfigurableEdge.initializerClass = ConfigurableEdge.classForName("l.s.Zj");
                }
                else {
                    initializerType = ConfigurableEdge.initializerClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == initializerType) {
                    return state.initializer;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class vvType;
            try {
                if (ConfigurableEdge.vvClass == null) {
                    vvType = ConfigurableEdge.vvClass = ConfigurableEdge.classForName("l.s.Vv");
                }
                else {
                    vvType = ConfigurableEdge.vvClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == vvType) {
                    return state.vvImpl;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            Class cType;
            try {
                if (ConfigurableEdge.cClass == null) {
                    cType = ConfigurableEdge.cClass = ConfigurableEdge.classForName("l.s.C");
                }
                else {
                    cType = ConfigurableEdge.cClass;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (clazz == cType) {
                    return state.cImpl;
                }
                // Reached for any Class other than the sixteen. It gives the same null as an
                // unknown name, so a caller cannot tell the two cases apart.
                return null;
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
    }
    
    /**
     * Package-private access to the fallback state, which is not reachable through the name table.
     */
    ContextState getDefaultState() {
        return this.defaultState;
    }
    
    /**
     * Installs the state registered under the name on the edge. An unknown name throws an
     * IllegalArgumentException with no message.
     */
    public void attachTo(final ConfigurableEdge edge, final String name) {
        final ContextState state = (ContextState)this.contexts.get(name);
        try {
            if (state == null) {
                throw new IllegalArgumentException();
            }
            try {
                // The states are compared by identity. Attaching the state the edge already holds
                // returns at once, so initialize and invalidate do not run again.
                if (ConfigurableEdge.getContextState(edge) != state) {
                    ConfigurableEdge.setContextState(edge, state);
                    // The state is set before initialize runs, so initialize receives an edge that
                    // already carries its new state. Without an initializer only invalidate follows.
                    if (ConfigurableEdge.getContextState(edge).initializer != null) {
                        ConfigurableEdge.getContextState(edge).initializer.initialize(edge);
                    }
                    // invalidate runs after initialize, so the edge is marked only once the new
                    // state is fully in place.
                    edge.invalidate();
                }
                else {
                    return;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
            try {
                if (!NodeShape.guard) {
                    return;
                }
            }
            catch (IllegalArgumentException ex) {
                throw ex;
            }
        }
        catch (IllegalArgumentException ex) {
            throw ex;
        }
        throw new IllegalArgumentException();
    }
    
    /**
     * Returns the shared read-only view. Calling register or removeContext while iterating it
     * trips the HashMap's fail-fast iterator.
     */
    public Set getContextNames() {
        return this.contextNames;
    }
    
    /**
     * Removing an unknown name does nothing, and defaultState is never affected.
     */
    public void removeContext(final String name) {
        this.contexts.remove(name);
    }
    
    ContextRegistry(final RegistryAccess access) {
        this();
    }
}
