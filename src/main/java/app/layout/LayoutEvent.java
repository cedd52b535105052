/*
 * An event of a layout sweep, placed at a time (a position along the sweep).
 */
package app.layout;

/** A sweep event at a time. */
abstract class LayoutEvent {

    double time;

    LayoutEvent(double time) {
        this.time = time;
    }
}
