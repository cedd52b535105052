/*
 * Orders edges by their sign in an edge-indexed byte array, heaviest first: positive, zero,
 * negative, UNSET.
 */
package ordering;

/** Compares edges by sign, descending. */
final class ByteWeightComparator extends ByteRankComparator {

    ByteWeightComparator(byte[] signs) {
        super(signs);
    }

    int key(int value) {
        return -value;
    }
}
