/*
 * Fixes the four routing directions as the only instances of a final class with a private
 * constructor, so they can be compared by reference. Each holds an int 0 to 3 in clockwise order:
 * up, right, down, left. Turning and opposite map one instance to another by switch, and the axis
 * tests read the int's parity.
 */
package app.layout;

/** Represents directions (for routing). */
public final class Direction {

    /** represents the direction &quot;up&quot;. */
    public static final Direction UP = new Direction(0);
    /** represents the direction &quot;right&quot;. */
    public static final Direction RIGHT = new Direction(1);
    /** represents the direction &quot;down&quot;. */
    public static final Direction DOWN = new Direction(2);
    /** represents the direction &quot;left&quot;. */
    public static final Direction LEFT = new Direction(3);

    /**
     * Clockwise index: turning right adds one, turning left subtracts one and opposite adds two,
     * all modulo 4.
     */
    private final int direction;

    private Direction(final int direction) {
        this.direction = direction;
    }

    /**
     * Returns this direction turned right.
     *
     * @return the result of turn right
     */
    public Direction turnRight() {
        // For example LEFT is 3, and (3 + 1) mod 4 = 0 gives UP.
        switch (direction) {
            case 0:
                return RIGHT;
            case 1:
                return DOWN;
            case 2:
                return LEFT;
            case 3:
                return UP;
        }
        // The constructor is only called with 0 to 3, so the four constants never reach this
        // throw.
        throw new IllegalArgumentException("Invalid direction: " + this.direction);
    }

    /**
     * Returns this direction turned left.
     *
     * @return the result of turn left
     */
    public Direction turnLeft() {
        switch (direction) {
            case 0:
                return LEFT;
            case 1:
                return UP;
            case 2:
                return RIGHT;
            case 3:
                return DOWN;
        }
        throw new IllegalArgumentException("Invalid direction: " + this.direction);
    }

    /**
     * Returns this direction turned &quot;back&quot;; i.e., returns the opposite direction.
     *
     * @return the result of turn back
     */
    public Direction opposite() {
        // DOWN is 2, and (2 + 2) mod 4 = 0 gives UP.
        switch (direction) {
            case 0:
                return DOWN;
            case 1:
                return LEFT;
            case 2:
                return UP;
            case 3:
                return RIGHT;
        }
        throw new IllegalArgumentException("Invalid direction: " + this.direction);
    }

    /**
     * Returns whether this direction is one of {@link #RIGHT} or {@link #LEFT}.
     */
    public boolean isHorizontal() {
        // Horizontal directions have odd values.
        return direction == 1 || direction == 3;
    }

    /**
     * Returns whether this direction is one of {@link #UP} or {@link #DOWN}.
     */
    public boolean isVertical() {
        // Vertical directions have even values.
        return direction == 0 || direction == 2;
    }

    /**
     * Gets the integer representation of this direction.
     *
     * @return the integer representation of this direction.
     */
    public int getDirection() {
        return direction;
    }

    /**
     * Provides a string representation for this direction.
     *
     * @return the string representation for this direction.
     */
    public String toString() {
        // Each symbol points the way of its direction.
        switch (direction) {
            case 0:
                return "^";
            case 1:
                return ">";
            case 2:
                return "v";
            case 3:
                return "<";
        }
        throw new IllegalArgumentException("Invalid direction: " + this.direction);
    }

}
