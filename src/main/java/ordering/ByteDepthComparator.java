/*
 * Orders edges by their sign in an edge-indexed byte array, ascending, with UNSET sunk below every
 * side: negative, zero, positive, UNSET.
 */
package ordering;

/** Compares edges by sign, ascending, UNSET last. */
final class ByteDepthComparator extends ByteRankComparator {

    ByteDepthComparator(byte[] signs) {
        super(signs);
    }

    int key(int value) {
        return value == ComparatorSet.UNSET ? Integer.MAX_VALUE : value;
    }
}
