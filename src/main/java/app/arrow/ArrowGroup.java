/*
 * Edges that share one arrow path, in two lists (sourceEdges yields what addSourceEdge added,
 * targetEdges what addTargetEdge added), and the box they all get. The group never fills up and
 * always takes new bounds, so its box is the latest one set.
 */
package app.arrow;

import java.util.ArrayList;
import java.util.Iterator;

import app.reflect.Edge;
import l.geom.Box;

/** A group of edges with an equal arrow path. */
final class ArrowGroup {

    private final ArrayList targets = new ArrayList();
    private final ArrayList sources = new ArrayList();
    private Box path;

    boolean isFull() {
        return false;
    }

    boolean isOpen() {
        return true;
    }

    void setPath(final Box box) {
        path = box;
    }

    Box getPath() {
        return path;
    }

    void addTargetEdge(final Edge edge) {
        targets.add(edge);
    }

    void addSourceEdge(final Edge edge) {
        sources.add(edge);
    }

    Iterator targetEdges() {
        return targets.iterator();
    }

    Iterator sourceEdges() {
        return sources.iterator();
    }
}
