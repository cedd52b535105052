/*
 * A key made of several parts: two keys are equal when their parts are equal one by one, in
 * order, so (a, b) and (b, a) are different keys.
 */
package l.util;

import java.util.Arrays;

/** A key built from an ordered list of parts. */
public final class CompositeKey {
    private final Object[] parts;

    private CompositeKey(final Object[] parts) {
        this.parts = parts;
    }

    public static Object create(final Object a, final Object b) {
        return new CompositeKey(new Object[] {a, b});
    }

    public static Object create(final Object a, final Object b, final Object c) {
        return new CompositeKey(new Object[] {a, b, c});
    }

    public boolean equals(final Object o) {
        return o instanceof CompositeKey && Arrays.equals(parts, ((CompositeKey) o).parts);
    }

    public int hashCode() {
        return Arrays.hashCode(parts);
    }
}
