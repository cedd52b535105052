/*
 * Checks that EventComparator orders layout events by time, then by kind, then by tie values in
 * descending order, and that compare throws for an event class it does not handle.
 */
package app.layout;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

class EventComparatorTest {

    private static FlowEvent flow(double time, boolean starting, int order) {
        return new FlowEvent(time, starting, () -> order);
    }

    @Test
    void sortsByTimeThenKindThenDescendingTies() {
        Swimlane near = new Swimlane(0, 1), far = new Swimlane(1, 2);
        // At one time a starting marker leads, followed by swim events, flow events and the ending
        // marker. Swim events put lane (1, 2) before (0, 1) and larger third, then fourth,
        // arguments first, and starting flows precede the ending one, higher order first.
        List expected = List.of(
                new MarkerEvent(0, true), new SwimEvent(0, near, 0, 0), flow(0, true, 0),
                new MarkerEvent(0, false),
                new MarkerEvent(1, true),
                new SwimEvent(1, far, 0, 0), new SwimEvent(1, near, 5, 0),
                new SwimEvent(1, near, 3, 2), new SwimEvent(1, near, 3, 1),
                flow(1, true, 2), flow(1, true, 1), flow(1, false, 3),
                new MarkerEvent(1, false));
        List events = new ArrayList(expected);
        // A fixed seed keeps the shuffled input the same on every run.
        Collections.shuffle(events, new Random(7));
        Collections.sort(events, new EventComparator(null));
        assertEquals(expected, events);
    }

    @Test
    void refusesUnknownEventKind() {
        LayoutEvent other = new LayoutEvent(0) { };
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new EventComparator(null).compare(other, new MarkerEvent(0, true)));
        assertTrue(e.getMessage().startsWith("Unknown event type: "));
    }
}
