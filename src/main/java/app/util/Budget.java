/*
 * A time budget in milliseconds, started when it is made. checkpoint() reports whether the time is
 * up; it never throws, so callers may ignore it. A non-positive limit means no limit.
 */
package app.util;

/** A time limit that callers check between steps. */
public final class Budget {

    private final long deadline;

    private Budget(final long deadline) {
        this.deadline = deadline;
    }

    /** Starts a budget of limit milliseconds; 0 or less never runs out. */
    public static Budget of(final long limit) {
        return new Budget(limit > 0 ? System.currentTimeMillis() + limit : Long.MAX_VALUE);
    }

    /** True once the time is up. */
    public boolean checkpoint() {
        return System.currentTimeMillis() >= deadline;
    }
}
