/*
 * A cursor over edges: current is valid while isValid holds, next steps on.
 */
package l.reflect;

import app.reflect.Edge;

/** Walks a sequence of edges. */
public interface EdgeCursor {
    boolean isValid();

    Edge current();

    void next();
}
