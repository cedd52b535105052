/*
 * One measured value of an arrow; MeasureComparator orders by it.
 */
package app.arrow;

/** An arrow's measure. */
class ArrowMeasure {
    final double measure;

    ArrowMeasure(final double measure) {
        this.measure = measure;
    }
}
