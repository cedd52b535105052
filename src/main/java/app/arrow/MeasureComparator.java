/*
 * Orders ArrowMeasure objects by their measure field, for sorting with the standard collection
 * utilities.
 */
package app.arrow;

import java.util.Comparator;

import app.util.Util;

/** A comparator that compares two ArrowMeasure objects by their measure
 * values. */
class MeasureComparator implements Comparator {
  private final EdgeMeasures owner;

  MeasureComparator(final EdgeMeasures owner) {
    this.owner = owner;
  }

  /**
   * Both arguments must be ArrowMeasure instances, otherwise the casts throw ClassCastException.
   */
  public int compare(final Object value1, final Object value2) {
    final ArrowMeasure measure1 = (ArrowMeasure)value1;
    final ArrowMeasure measure2 = (ArrowMeasure)value2;
    return
      Util.compare(measure1.measure, measure2.measure);
  }
}
