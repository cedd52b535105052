/*
 * The hits of one edge, ordered from its source end to its target end.
 */
package app.arrow;

import java.util.ArrayList;

/** A list of the EdgeHits of one edge. */
public class EdgeHitList extends ArrayList {
}
