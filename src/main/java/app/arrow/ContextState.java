/*
 * One named context of edge services: one field per service type, null where the context has none.
 */
package app.arrow;

import l.s.*;

/** The services of one edge context. */
final class ContextState {

    final String name;
    aY aYImpl;
    fn fnImpl;
    Z_ z_Impl;
    V8 v8Impl;
    Zo zoImpl;
    KI pathCalculator;
    zV zVImpl;
    U6 u6Impl;
    mK mKImpl;
    Fz fzImpl;
    va bendHandler;
    Ur urImpl;
    ac acImpl;
    Zj initializer;
    Vv vvImpl;
    C cImpl;

    ContextState(final String name) {
        this.name = name;
    }
}
