/*
 * Stand-in for outside code that cannot be had here: the key source MemberResolver calls when it
 * loads. It keeps only the called members and yields no real key: every key it hands out is 0.
 */
package com.intellij.ide.chain;

/** A plain stand-in key source. */
public class hq {

    /** Returns a key source for the two constants and the context. */
    public static hq a(final long first, final long second, final Object context) {
        return new hq();
    }

    /** Returns the key for the given value; this stand-in has none and gives 0. */
    public long a(final long value) {
        return 0L;
    }
}
