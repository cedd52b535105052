/*
 * Filter base tied to one owning graph. differsFrom compares graphs by identity, not equals.
 */
package app.arrow;

import app.reflect.Graph;

abstract class AbstractOwned implements ElementFilter
{
    final Graph owner;
    
    AbstractOwned(final Graph owner) {
        this.owner = owner;
    }
    
    public boolean differsFrom(final Graph graph) {
        return graph != this.owner;
    }
}
