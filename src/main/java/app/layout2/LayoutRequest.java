/*
 * What a caller asks of a layouter's prepare step.
 */
package app.layout2;

/** A request handed to Layouter.prepare. */
public class LayoutRequest {
}
