/*
 * Orders layout events first by time. Among events at the same time it orders by kind: opening
 * markers, then swim events, then flow events, then closing markers. Each kind has its own helper
 * that also breaks ties within that kind. Any other LayoutEvent subtype as the first argument is
 * rejected.
 */
package app.layout;

import java.util.Comparator;

import app.util.Util;

/** Orders {@link LayoutEvent}s by position and then by event type. */
class EventComparator implements Comparator {

    private EventComparator() {
    }

    public int compare(Object object0, Object object1) {
        LayoutEvent evt0 = (LayoutEvent) object0;
        LayoutEvent evt1 = (LayoutEvent) object1;

        // Only when the times tie does the kind of event decide.
        int c = Util.compare(evt0.time, evt1.time);
        // events at different positions are ordered by position
        if (c != 0) {
            return c;
        }
        // compare on the basis of the event type
        if (evt0 instanceof FlowEvent) {
            return compareFlowEvents((FlowEvent) evt0, evt1);
        }
        if (evt0 instanceof SwimEvent) {
            return compareSwimEvents((SwimEvent) evt0, evt1);
        }
        if (evt0 instanceof MarkerEvent) {
            return compareMarkerEvents((MarkerEvent) evt0, evt1);
        }
        throw new IllegalArgumentException("Unknown event type: "
                + evt0.getClass().getName());
    }

    private static int compareSwimEvents(SwimEvent evt0, LayoutEvent evt1) {
        if (evt1 instanceof SwimEvent) {
            SwimEvent swimEvt1 = (SwimEvent) evt1;
            // The second event is passed first, so lanes, then ranks, then sequences compare the
            // other way round from the time comparison above.
            int c = Util.compare(SwimEvent.lane(swimEvt1).position(), SwimEvent.lane(evt0).position());
            if (c != 0) {
                return c;
            }
            c = Util.compare(SwimEvent.rank(swimEvt1), SwimEvent.rank(evt0));
            if (c != 0) {
                return c;
            }
            return Util.compare(SwimEvent.sequence(swimEvt1), SwimEvent.sequence(evt0));
        } else if (evt1 instanceof MarkerEvent) {
            // the evt1 is a marker event
            MarkerEvent markerEvt1 = (MarkerEvent) evt1;
            // compare on the basis of whether this is an opening or closing event
            return markerEvt1.opening ? 1 : -1;
        }
        // Against any other event, such as a flow event, the swim event comes first.
        return -1;
    }

    private static int compareFlowEvents(FlowEvent evt0, LayoutEvent evt1) {
        if (evt1 instanceof FlowEvent) {
            FlowEvent flowEvt1 = (FlowEvent) evt1;
            if (flowEvt1.starting != evt0.starting) {
                // starting events come first
                return evt0.starting ? -1 : 1;
            }
            // With equal starting flags the keys' order values decide, again with the second event
            // passed first.
            return Util.compare(flowEvt1.key.order(), evt0.key.order());
        } else if (evt1 instanceof MarkerEvent) {
            // the evt1 is a marker event
            MarkerEvent markerEvt1 = (MarkerEvent) evt1;
            // compare on the basis of whether this is an opening or closing event
            return markerEvt1.opening ? 1 : -1;
        }
        // A flow event sorts after a swim event, matching the -1 that compareSwimEvents returns
        // for the reverse pair.
        return 1;
    }

    private static int compareMarkerEvents(MarkerEvent evt0, LayoutEvent evt1) {
        // two marker events of the same kind are equal
        if (evt1 instanceof MarkerEvent && ((MarkerEvent) evt1).opening == evt0.opening) {
            return 0;
        }
        // An opening marker comes before every other event at its time, and a closing marker comes
        // after them.
        return evt0.opening ? -1 : 1;
    }

    /**
     * The marker is not kept; this constructor only delegates to the private one.
     */
    EventComparator(EventAccessMarker marker) {
        this();
    }

}
