/*
 * The owner a MeasureComparator is made for; the comparator keeps it but does not read it.
 */
package app.arrow;

/** Owns arrow measures. */
class EdgeMeasures {
}
