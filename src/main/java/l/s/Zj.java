/*
 * The initializer service of an edge context: run on an edge each time the context is attached to it.
 */
package l.s;

import app.arrow.ConfigurableEdge;

/** Edge service: initializer. */
public interface Zj {
    void initialize(ConfigurableEdge edge);
}
