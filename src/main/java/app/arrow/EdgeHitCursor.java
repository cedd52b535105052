/*
 * A cursor over edge hits: the same walk as app.reflect.Cursor, with each element an EdgeHit.
 */
package app.arrow;

import app.reflect.Cursor;

/** Walks edge hits. */
public interface EdgeHitCursor extends Cursor {
    EdgeHit current();
}
