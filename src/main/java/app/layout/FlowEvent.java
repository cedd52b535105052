/*
 * The start or end of a flow at a time. The key orders flows that start or end together.
 */
package app.layout;

/** A flow starting or ending. */
class FlowEvent extends LayoutEvent {

    /** Gives the order of a flow among others. */
    interface Key {
        int order();
    }

    boolean starting;
    Key key;

    FlowEvent(double time, boolean starting, Key key) {
        super(time);
        this.starting = starting;
        this.key = key;
    }
}
