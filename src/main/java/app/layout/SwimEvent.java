/*
 * An event in a swimlane at a time, with its rank and sequence number there. Its fields are
 * private and read through static accessors.
 */
package app.layout;

/** An event in a swimlane. */
class SwimEvent extends LayoutEvent {

    private final Swimlane lane;
    private final int rank;
    private final int sequence;

    SwimEvent(double time, Swimlane lane, int rank, int sequence) {
        super(time);
        this.lane = lane;
        this.rank = rank;
        this.sequence = sequence;
    }

    static Swimlane lane(SwimEvent event) {
        return event.lane;
    }

    static int rank(SwimEvent event) {
        return event.rank;
    }

    static int sequence(SwimEvent event) {
        return event.sequence;
    }
}
