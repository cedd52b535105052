/*
 * The settings a route is chosen under: orthogonal or direct routing; the length mode (0 keeps
 * every proposal, 1 only those shorter than the current route, 2 only longer ones); and whether
 * straight and staircase proposals are allowed.
 */
package app.layout;

/** Routing switches read by EdgeRouter. */
public class RoutingSettings {

    private final boolean orthogonal;
    private final byte mode;
    private final boolean straight;
    private final boolean staircase;

    public RoutingSettings(boolean orthogonal, byte mode, boolean straight, boolean staircase) {
        this.orthogonal = orthogonal;
        this.mode = mode;
        this.straight = straight;
        this.staircase = staircase;
    }

    public boolean isOrthogonal() {
        return orthogonal;
    }

    public byte mode() {
        return mode;
    }

    public boolean isStraight() {
        return straight;
    }

    public boolean isStaircase() {
        return staircase;
    }
}
