/*
 * Sorts nodes by the ascending index of the swimlane the map assigns to each.
 */
package app.layout;

import java.util.Comparator;

import app.reflect.NodeMap;

/**
 * Orders nodes by the index of their swimlanes.
 */
class SwimlaneComparator implements Comparator {
    private final NodeMap swimNodeToSwimlane;

    SwimlaneComparator(NodeMap swimNodeToSwimlane) {
        this.swimNodeToSwimlane = swimNodeToSwimlane;
    }

    public int compare(Object node0, Object node1) {
        // If the map gives null for either node, the index() call below throws
        // NullPointerException.
        Swimlane lane0 = (Swimlane) swimNodeToSwimlane.get(node0);
        Swimlane lane1 = (Swimlane) swimNodeToSwimlane.get(node1);
        if (lane0.index() > lane1.index()) {
            return 1;
        }
        if (lane0.index() < lane1.index()) {
            return -1;
        }
        return 0;
    }
}
