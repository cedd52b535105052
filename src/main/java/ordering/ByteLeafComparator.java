/*
 * Orders edges by their sign in an edge-indexed byte array: the styleless UNSET edges first, as
 * loose leaves, then the sides from positive down: UNSET, positive, zero, negative.
 */
package ordering;

/** Compares edges by sign, UNSET first, then descending. */
final class ByteLeafComparator extends ByteRankComparator {

    ByteLeafComparator(byte[] signs) {
        super(signs);
    }

    int key(int value) {
        return value == ComparatorSet.UNSET ? Integer.MIN_VALUE : -value;
    }
}
