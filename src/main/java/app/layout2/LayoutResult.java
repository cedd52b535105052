/*
 * What a layouter's prepare step gives back.
 */
package app.layout2;

/** The result of Layouter.prepare. */
public class LayoutResult {
}
