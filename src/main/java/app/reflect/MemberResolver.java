/*
 * Turns entries of the encoded table into strings on first request and caches each one in the
 * decoded table under the same slot, so callers read the decoded table at the index returned.
 */
package app.reflect;

/**
 * Keeps lookup tables of encoded strings.
 */
public class MemberResolver {
    /**
     * Holds the source entries; only String entries are ever decoded.
     */
    private static final Object[] encoded;
    /**
     * Decoded strings by slot; a non-null slot means that slot is already done.
     */
    private static final String[] decoded;
    private static final String[] stringTable;

    /**
     * Decodes the entry selected by the two keys on first use, stores the result
     * in the decoded table and returns the table slot it used.
     */
    private static int decodeString(long lo, long hi) {
        // Mixes the keys so that hi's low 16 bits also feed the top bits that pick the slot.
        long state = lo ^ ((hi << 48) | hi);
        // The top 18 bits select the slot, so the slot must exist in both tables.
        int idx = (int) (state >>> 46);
        if (decoded[idx] != null) return idx;
        Object src = encoded[idx];
        // Non-string entries leave the decoded slot null and are tried again on each call.
        if (!(src instanceof String)) return idx;
        // Bits 42 to 47 give a 6-bit selector that is mapped to a shift value from 0 to 63.
        int key = switch ((int) ((state >>> 42) & 0x3FL)) {
            case 0 -> 57;
            case 1 -> 16;
            case 2 -> 15;
            case 3 -> 11;
            case 4 -> 50;
            case 5 -> 58;
            case 6 -> 48;
            case 7 -> 14;
            case 8 -> 19;
            case 9 -> 39;
            case 10 -> 5;
            case 11 -> 3;
            case 12 -> 47;
            case 13 -> 27;
            case 14 -> 40;
            case 15 -> 9;
            case 16 -> 61;
            case 17 -> 33;
            case 18 -> 0;
            case 19 -> 25;
            case 20 -> 36;
            case 21 -> 20;
            case 22 -> 45;
            case 23 -> 62;
            case 24 -> 41;
            case 25 -> 53;
            case 26 -> 52;
            case 27 -> 32;
            case 28 -> 28;
            case 29 -> 55;
            case 30 -> 13;
            case 31 -> 1;
            case 32 -> 29;
            case 33 -> 51;
            case 34 -> 34;
            case 35 -> 59;
            case 36 -> 21;
            case 37 -> 38;
            case 38 -> 56;
            case 39 -> 18;
            case 40 -> 8;
            case 41 -> 63;
            case 42 -> 31;
            case 43 -> 12;
            case 44 -> 54;
            case 45 -> 44;
            case 46 -> 60;
            case 47 -> 24;
            case 48 -> 49;
            case 49 -> 37;
            case 50 -> 10;
            case 51 -> 26;
            case 52 -> 46;
            case 53 -> 43;
            case 54 -> 30;
            case 55 -> 6;
            case 56 -> 35;
            case 57 -> 23;
            case 58 -> 2;
            case 59 -> 42;
            case 60 -> 17;
            case 61 -> 4;
            case 62 -> 22;
            default -> 7;
        };
        int[] keys = new int[6];
        for (int i = 0; i < keys.length; i++) {
            // Reads six 7-bit fields from the low 42 bits and subtracts the shift modulo 128; for
            // example, field 10 with shift 57 gives 81.
            int k = (int) ((state >>> (7 * (5 - i))) & 0x7FL) - key;
            if (k < 0) k += 128;
            keys[i] = k;
        }
        char[] out = ((String) src).toCharArray();
        for (int i = 0; i < out.length; i++) {
            int k = keys[i % keys.length];
            // A zero key stops the loop, so the rest of the string is left unchanged.
            if (k == 0) break;
            out[i] ^= k;
        }
        decoded[idx] = new String(out);
        return idx;
    }
}
