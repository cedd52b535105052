/*
 * The argument type of EventComparator's package constructor; never created, callers pass null.
 */
package app.layout;

/** Marks access to EventComparator's constructor. */
final class EventAccessMarker {

    private EventAccessMarker() {
    }
}
