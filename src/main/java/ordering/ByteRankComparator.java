/*
 * Orders edges by their sign in an edge-indexed byte array, ascending in plain value order:
 * UNSET, negative, zero, positive. The other byte sign comparators extend it and change the key.
 */
package ordering;

/** Compares edges by sign, ascending. */
class ByteRankComparator extends IndexComparator {

    private final byte[] signs;

    ByteRankComparator(byte[] signs) {
        super(null);
        this.signs = signs;
    }

    int value(int index) {
        return signs[index];
    }
}
