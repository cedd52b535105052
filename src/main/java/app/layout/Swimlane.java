/*
 * A swimlane: its index in the lane order and its position along the layout.
 */
package app.layout;

/** A lane with an index and a position. */
class Swimlane {

    private final int index;
    private final double position;

    Swimlane(int index, double position) {
        this.index = index;
        this.position = position;
    }

    int index() {
        return index;
    }

    double position() {
        return position;
    }
}
