/*
 * Pairs a source and a target port with a weight and orders such pairs by that weight alone.
 */
package app.arrow;

import app.util.Util;

/**
 * Class that holds a double value together with a source and a target port.
 *
 * Instances are ordered by their value.
 */
final class WeightedPortPair implements Comparable {
  final double value;
  private final Port sourcePort;
  private final Port targetPort;

  /**
   * Throws ClassCastException for objects that are not a WeightedPortPair; pairs with equal values
   * compare as equal whatever their ports.
   */
  public int compareTo(final Object object) {
    return Util.compare(value, ((WeightedPortPair) object).value);
  }

  protected WeightedPortPair(final double value,
                             final Port sourcePort,
                             final Port targetPort) {
    this.value = value;
    this.sourcePort = sourcePort;
    this.targetPort = targetPort;
  }

  public ArrowShape getRouting() {
    return null;
  }

  public Mover createMover(boolean snapToEndPorts) {
    // Hands this pair, its value and the snapping flag to a new PairMover.
    return new PairMover(this, 0.5, null, snapToEndPorts, value, null);
  }

  static Port getSourcePort(final WeightedPortPair pair) {
    return pair.sourcePort;
  }

  static Port getTargetPort(final WeightedPortPair pair) {
    return pair.targetPort;
  }
}
