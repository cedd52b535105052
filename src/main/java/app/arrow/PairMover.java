/*
 * A mover for one weighted port pair: it takes the pair's source and target port and keeps the
 * ratio, the two optional arguments, the end-port snapping flag and the pair's value it is given.
 */
package app.arrow;

/** Moves the ends of an edge to the ports of a pair. */
class PairMover implements Mover {
    final Port sourcePort;
    final Port targetPort;
    final double ratio;
    final Object anchor;
    final boolean snapToEndPorts;
    final double value;
    final Object routing;

    PairMover(final WeightedPortPair pair, final double ratio, final Object anchor, final boolean snapToEndPorts,
            final double value, final Object routing) {
        this.sourcePort = WeightedPortPair.getSourcePort(pair);
        this.targetPort = WeightedPortPair.getTargetPort(pair);
        this.ratio = ratio;
        this.anchor = anchor;
        this.snapToEndPorts = snapToEndPorts;
        this.value = value;
        this.routing = routing;
    }
}
