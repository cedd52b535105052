/*
 * A marker that opens or closes the events at its time.
 */
package app.layout;

/** An opening or closing marker. */
class MarkerEvent extends LayoutEvent {

    boolean opening;

    MarkerEvent(double time, boolean opening) {
        super(time);
        this.opening = opening;
    }
}
