/*
 * One possible port of a node: its cost, its side (the ArrowStyle codes: 0 any, 1 north, 2 south,
 * 4 east, 8 west) and, optionally, a fixed position. Candidates compare by identity.
 */
package app.layout;

/** A possible source or target port of a node. */
public class PortCandidate {

    private final double x, y, cost;
    private final int side;
    private final boolean fixed;

    /** A candidate on the side, at no fixed position. */
    public PortCandidate(final int side, final double cost) {
        this(0, 0, side, cost, false);
    }

    /** A candidate on the side at the fixed position (x, y). */
    public PortCandidate(final double x, final double y, final int side, final double cost) {
        this(x, y, side, cost, true);
    }

    private PortCandidate(final double x, final double y, final int side, final double cost, final boolean fixed) {
        this.x = x;
        this.y = y;
        this.side = side;
        this.cost = cost;
        this.fixed = fixed;
    }

    public double cost() {
        return cost;
    }

    /** True when the candidate has a fixed position. */
    public boolean hasDistance() {
        return fixed;
    }

    /** The side code; the orientation is not used. */
    public int portIndex(final byte orientation) {
        return side;
    }

    /** The fixed x; orientation and flag are not used. */
    public double x(final byte orientation, final int flag) {
        return x;
    }

    /** The fixed y; orientation and flag are not used. */
    public double y(final byte orientation, final int flag) {
        return y;
    }
}
