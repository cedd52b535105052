/*
 * Turns entries of the encoded table into strings on first request and caches each one in the
 * decoded table under the same slot, so callers read the decoded table at the index returned.
 * The cipher data of the hidden strings is not part of this source: the static block allocates
 * the tables empty and does not run initTable, so the class loads, the box helpers work, and a
 * slot that nothing filled resolves to null.
 */
package app.reflect;

import com.intellij.ide.chain.hq;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Keeps lookup tables of encoded strings.
 * All state here is static, so there is one table for the loaded class and every caller sees the
 * same arrays. initTable writes into the existing arrays in place rather than creating new ones,
 * so the arrays must already be allocated before it runs.
 */
public class MemberResolver {
    /**
     * Holds the source entries; only String entries are ever decoded.
     * Per slot: the member spec as a String until it is resolved, then the resolved Class, Field or Method.
     * Mixed-type table. Indices 3, 5, 6, 7, 10 and 15 hold Class objects, and every other index
     * from 0 to 525 holds a decodeString result. A consumer must check the element type before
     * casting, because a blind String cast throws ClassCastException at those six indices. The
     * array must have at least 526 elements, or the final assignment throws
     * ArrayIndexOutOfBoundsException after all earlier slots have been written.
     */
    private static final Object[] encoded;
    /**
     * Decoded strings by slot; a non-null slot means that slot is already done.
     * Spec text per slot, indexed the same as encoded. It is read only while that encoded slot still
     * holds a String.
     * initTable writes only indices 3, 5, 6, 7, 10 and 15 here, each paired with the Class at the
     * same index in encoded. Every other index keeps whatever it held before, which is null in a
     * freshly allocated array. The array needs at least 16 elements for the write at index 15 to
     * succeed.
     */
    private static final String[] decoded;
    private static final String[] stringTable;
    private static final String[] memberNames;
    private static final long seed = hq.a(1343045431231862015L, -6442782034691869814L, null).a(103671683028401L);
    /**
     * Encrypted strings whose first char selects a base value. Each one is decrypted into
     * plainStrings at the same index.
     */
    private static final String[] cipherStrings;
    /**
     * Cache of decrypted, interned strings. An entry is null until decryptString fills it, and it is
     * never cleared.
     */
    private static final String[] plainStrings;

    static {
        // Sized as the code indexes them: a slot is the top 18 bits of the mixed key, and a cipher
        // index is masked to 16 bits. The tables stay empty.
        encoded = new Object[1 << 18];
        decoded = new String[1 << 18];
        cipherStrings = new String[1 << 16];
        plainStrings = new String[1 << 16];
        stringTable = new String[0];
        memberNames = new String[0];
    }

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

    /*
     * Fills a fixed table of 526 entries, slots 0 through 525. Almost every slot gets the String
     * returned by decodeString, and six slots get primitive Class tokens instead. initTable first
     * derives one int key from its seed and a chained call. It then visits the slots in ascending
     * order, passing each decodeString call two constant ints plus that same key. The two static
     * arrays are the shared state: encoded is the main table, and decoded receives a String only at
     * the six indices where encoded holds a Class. Any code that reads either array depends on
     * initTable having already run to completion.
     */
    // Fills the lookup table with decoded strings and primitive class tokens; the names of the primitive slots go into decoded.
    private static void initTable(long seed) {
        // The key is computed once and shared by all 526 decodeString calls, so it must exist
        // before the first slot is filled. If the chained call throws, initTable stops before
        // writing anything. The XOR runs on 64-bit values because seed is a long, and the int cast
        // then keeps only the low 32 bits. For example, if the XOR produced 0x0000000700000009L, k
        // would be 9, and the 7 in the upper word would have no effect.
        int k = (int) (hq.a(-6368472640710241398L, -2905253212062206945L, null).a(62915833215649L) ^ seed);
        // Every argument is a constant int expression folded by the compiler, so no arithmetic
        // happens at run time. Here the first argument is -905955840 - 9446 = -905965286 and the
        // second is -905955840 - -13608 = -905942232. No offset in the method reaches 20000, so no
        // expression comes near the int limit of 2147483647 or overflows.
        encoded[0] = decryptString(-905955840 - 9446, -905955840 - -13608, k);
        // First arguments follow one fixed shuffle inside each aligned run of eight slots. If b is
        // the run's smallest offset, the slots take b+5, b+4, b+7, b+6, b+1, b, b+3 and b+2 in
        // order. For slots 0 to 7, b is 9441, so slot 0 gets 9446 and this slot, slot 1, gets
        // 9445.
        encoded[1] = decryptString(-905955840 - 9445, -905955840 - -4025, k);
        // The sign of the second argument is not fixed. Here it is 905955840 + 12157 = 905967997,
        // which is positive, while slots 0 and 1 pass negative values. Both forms appear
        // throughout the table, and every value lies within about 19000 of plus or minus
        // 905955840.
        encoded[2] = decryptString(-905955840 - 9448, 905955840 + 12157, k);
        // Slot 3 is the first of the six slots whose encoded entry is a Class rather than a
        // String. boolean.class is the Class object for the primitive boolean type, which is
        // distinct from the Boolean wrapper class.
        encoded[3] = boolean.class;
        // decodeString still runs for slot 3 with the same key. Its offset, 9447, is b+6 of the
        // 9441 run, so the first-argument sequence has no gap at a Class slot. The result goes
        // into decoded[3], leaving the Class in encoded[3] untouched. Traced: -905955840 - 9447 =
        // -905965287 and 905955840 - 6484 = 905949356.
        decoded[3] = decryptString(-905955840 - 9447, 905955840 - 6484, k);
        // Slot 4 passes -905955840 - 10005 = -905965845 as its second argument, the exact value
        // slot 22 also passes. Second arguments do repeat across slots, but first arguments never
        // repeat anywhere in this method, so for such a pair only the first argument differs.
        encoded[4] = decryptString(-905955840 - 9442, -905955840 - 10005, k);
        // int.class is the Class for the primitive int, which is distinct from Integer.class. The
        // decodeString call paired with slot 5 uses -905965281 and 905960163 and stores its result
        // in decoded[5].
        encoded[5] = int.class;
        decoded[5] = decryptString(-905955840 - 9441, 905955840 + 4323, k);
        // Slots 5, 6 and 7 are consecutive Class slots, and each still takes its own first
        // argument (9441, 9444, 9443) from the 9441 run. Every call's arguments are written out in
        // full rather than derived from a running counter. Reordering or deleting one line
        // therefore does not change what any other slot receives.
        encoded[6] = short.class;
        decoded[6] = decryptString(-905955840 - 9444, -905955840 - -18589, k);
        encoded[7] = char.class;
        decoded[7] = decryptString(-905955840 - 9443, 905955840 + 8005, k);
        // Slot 8 opens the second run of eight, where b = 9449, giving -905955840 - 9454 =
        // -905965294. Within slots 0 to 31 the run base rises by 8 every eight slots (9441, 9449,
        // 9457, 9465). This first block of 32 slots therefore uses exactly the offsets 9441
        // through 9472, each once.
        encoded[8] = decryptString(-905955840 - 9454, -905955840 - 11552, k);
        encoded[9] = decryptString(-905955840 - 9453, -905955840 - 3407, k);
        // Slot 10 holds long.class, the primitive long type rather than Long. Its decodeString
        // call uses offset 9456, which is b+7 for b = 9449, and the result lands in decoded[10].
        encoded[10] = long.class;
        decoded[10] = decryptString(-905955840 - 9456, -905955840 - -7084, k);
        encoded[11] = decryptString(-905955840 - 9455, -905955840 - -226, k);
        encoded[12] = decryptString(-905955840 - 9450, -905955840 - -8052, k);
        encoded[13] = decryptString(-905955840 - 9449, -905955840 - -1261, k);
        encoded[14] = decryptString(-905955840 - 9452, 905955840 + 74, k);
        // void.class is a valid Class object even though no value can have type void. Like the
        // other five Class slots, it keeps its own String in decoded at the same index.
        encoded[15] = void.class;
        // After slot 15 all six Class slots are filled. From slot 16 through slot 525, every entry
        // written to encoded is a decodeString result.
        decoded[15] = decryptString(-905955840 - 9451, -905955840 - 1243, k);
        // Slot 16 begins the third run of the first block, with b = 9457. This call therefore
        // passes -905955840 - 9462 = -905965302, and the second argument is 905955840 + 9933 =
        // 905965773.
        encoded[16] = decryptString(-905955840 - 9462, 905955840 + 9933, k);
        encoded[17] = decryptString(-905955840 - 9461, 905955840 - 15035, k);
        encoded[18] = decryptString(-905955840 - 9464, 905955840 - 18097, k);
        encoded[19] = decryptString(-905955840 - 9463, 905955840 - 8230, k);
        encoded[20] = decryptString(-905955840 - 9458, 905955840 - 10788, k);
        encoded[21] = decryptString(-905955840 - 9457, 905955840 + 8452, k);
        // A line copied to add a slot needs a fresh first argument. As the table stands, no two
        // slots share one, even though slot 4 and this slot 22 share the second argument
        // -905965845.
        encoded[22] = decryptString(-905955840 - 9460, -905955840 - 10005, k);
        encoded[23] = decryptString(-905955840 - 9459, 905955840 + 6800, k);
        // Slot 24 starts the last run of the first block, with b = 9465. Slot 31, at b+2 = 9467,
        // closes the block, and 9472 at b+7 is taken by slot 26.
        encoded[24] = decryptString(-905955840 - 9470, -905955840 - 8686, k);
        encoded[25] = decryptString(-905955840 - 9469, 905955840 + 2144, k);
        encoded[26] = decryptString(-905955840 - 9472, -905955840 - 2287, k);
        encoded[27] = decryptString(-905955840 - 9471, 905955840 + 7086, k);
        encoded[28] = decryptString(-905955840 - 9466, -905955840 - 3874, k);
        encoded[29] = decryptString(-905955840 - 9465, -905955840 - 13262, k);
        encoded[30] = decryptString(-905955840 - 9468, -905955840 - -12773, k);
        encoded[31] = decryptString(-905955840 - 9467, -905955840 - 10918, k);
        // Slot 32 opens the next block of 32. Its offsets drop to 9409 through 9440, the previous
        // range moved down by 32, while runs inside the block still step up by 8. The first call
        // works out to -905955840 - 9414 = -905965254 and 905955840 + 777 = 905956617.
        encoded[32] = decryptString(-905955840 - 9414, 905955840 + 777, k);
        encoded[33] = decryptString(-905955840 - 9413, -905955840 - 2428, k);
        encoded[34] = decryptString(-905955840 - 9416, 905955840 - 5611, k);
        encoded[35] = decryptString(-905955840 - 9415, 905955840 + 10291, k);
        encoded[36] = decryptString(-905955840 - 9410, -905955840 - -16599, k);
        encoded[37] = decryptString(-905955840 - 9409, -905955840 - 1370, k);
        encoded[38] = decryptString(-905955840 - 9412, -905955840 - 3102, k);
        encoded[39] = decryptString(-905955840 - 9411, -905955840 - -5770, k);
        encoded[40] = decryptString(-905955840 - 9422, -905955840 - -13958, k);
        encoded[41] = decryptString(-905955840 - 9421, 905955840 + 11365, k);
        encoded[42] = decryptString(-905955840 - 9424, 905955840 - 16221, k);
        encoded[43] = decryptString(-905955840 - 9423, 905955840 + 1936, k);
        // Slot 44 is position four of the run starting at slot 40, whose base is 9417. That gives
        // b+1 = 9418 and a first argument of -905965258, while the second is 905955840 - 17055 =
        // 905938785.
        encoded[44] = decryptString(-905955840 - 9418, 905955840 - 17055, k);
        encoded[45] = decryptString(-905955840 - 9417, -905955840 - 13433, k);
        encoded[46] = decryptString(-905955840 - 9420, -905955840 - 10019, k);
        encoded[47] = decryptString(-905955840 - 9419, 905955840 - 15613, k);
        encoded[48] = decryptString(-905955840 - 9430, 905955840 - 10255, k);
        encoded[49] = decryptString(-905955840 - 9429, -905955840 - -12471, k);
        encoded[50] = decryptString(-905955840 - 9432, 905955840 + 3326, k);
        encoded[51] = decryptString(-905955840 - 9431, -905955840 - -18368, k);
        encoded[52] = decryptString(-905955840 - 9426, -905955840 - -532, k);
        encoded[53] = decryptString(-905955840 - 9425, -905955840 - 4068, k);
        encoded[54] = decryptString(-905955840 - 9428, 905955840 - 12543, k);
        encoded[55] = decryptString(-905955840 - 9427, 905955840 - 4779, k);
        encoded[56] = decryptString(-905955840 - 9438, -905955840 - -8938, k);
        encoded[57] = decryptString(-905955840 - 9437, -905955840 - -18163, k);
        encoded[58] = decryptString(-905955840 - 9440, -905955840 - 139, k);
        encoded[59] = decryptString(-905955840 - 9439, 905955840 + 11602, k);
        encoded[60] = decryptString(-905955840 - 9434, 905955840 + 5665, k);
        encoded[61] = decryptString(-905955840 - 9433, 905955840 - 8837, k);
        encoded[62] = decryptString(-905955840 - 9436, -905955840 - -18448, k);
        encoded[63] = decryptString(-905955840 - 9435, -905955840 - -16041, k);
        // Slot 64 opens a block using offsets 9377 through 9408, again 32 below the block before.
        // Its first call passes -905955840 - 9382 = -905965222.
        encoded[64] = decryptString(-905955840 - 9382, -905955840 - 10305, k);
        encoded[65] = decryptString(-905955840 - 9381, 905955840 - 18260, k);
        encoded[66] = decryptString(-905955840 - 9384, -905955840 - -18838, k);
        encoded[67] = decryptString(-905955840 - 9383, 905955840 - 12597, k);
        encoded[68] = decryptString(-905955840 - 9378, -905955840 - -2226, k);
        encoded[69] = decryptString(-905955840 - 9377, 905955840 - 18522, k);
        encoded[70] = decryptString(-905955840 - 9380, -905955840 - -3409, k);
        encoded[71] = decryptString(-905955840 - 9379, 905955840 - 16231, k);
        encoded[72] = decryptString(-905955840 - 9390, -905955840 - 3696, k);
        encoded[73] = decryptString(-905955840 - 9389, 905955840 + 574, k);
        encoded[74] = decryptString(-905955840 - 9392, -905955840 - 4670, k);
        encoded[75] = decryptString(-905955840 - 9391, -905955840 - -11143, k);
        encoded[76] = decryptString(-905955840 - 9386, 905955840 - 3020, k);
        encoded[77] = decryptString(-905955840 - 9385, -905955840 - -15805, k);
        encoded[78] = decryptString(-905955840 - 9388, 905955840 - 4407, k);
        encoded[79] = decryptString(-905955840 - 9387, -905955840 - -7303, k);
        // Slot 80 is position zero of the run whose base is 9393, so it takes b+5 = 9398. The
        // arguments are -905965238 and -905955840 - -16921 = -905938919.
        encoded[80] = decryptString(-905955840 - 9398, -905955840 - -16921, k);
        encoded[81] = decryptString(-905955840 - 9397, 905955840 - 12101, k);
        encoded[82] = decryptString(-905955840 - 9400, -905955840 - 6350, k);
        encoded[83] = decryptString(-905955840 - 9399, -905955840 - -13165, k);
        encoded[84] = decryptString(-905955840 - 9394, 905955840 - 10118, k);
        encoded[85] = decryptString(-905955840 - 9393, -905955840 - -17906, k);
        encoded[86] = decryptString(-905955840 - 9396, -905955840 - 3784, k);
        encoded[87] = decryptString(-905955840 - 9395, -905955840 - 4283, k);
        encoded[88] = decryptString(-905955840 - 9406, 905955840 + 2193, k);
        encoded[89] = decryptString(-905955840 - 9405, 905955840 + 12796, k);
        encoded[90] = decryptString(-905955840 - 9408, -905955840 - 7201, k);
        encoded[91] = decryptString(-905955840 - 9407, 905955840 - 18228, k);
        encoded[92] = decryptString(-905955840 - 9402, 905955840 + 2108, k);
        encoded[93] = decryptString(-905955840 - 9401, -905955840 - -10097, k);
        encoded[94] = decryptString(-905955840 - 9404, 905955840 + 12944, k);
        encoded[95] = decryptString(-905955840 - 9403, -905955840 - -1048, k);
        // Slot 96 opens the block covering offsets 9345 through 9376. As in every full block, its
        // four runs have bases 9345, 9353, 9361 and 9369.
        encoded[96] = decryptString(-905955840 - 9350, 905955840 + 3126, k);
        encoded[97] = decryptString(-905955840 - 9349, -905955840 - 11670, k);
        encoded[98] = decryptString(-905955840 - 9352, -905955840 - 4432, k);
        encoded[99] = decryptString(-905955840 - 9351, -905955840 - -309, k);
        encoded[100] = decryptString(-905955840 - 9346, 905955840 + 5551, k);
        encoded[101] = decryptString(-905955840 - 9345, -905955840 - 3612, k);
        encoded[102] = decryptString(-905955840 - 9348, 905955840 + 9817, k);
        encoded[103] = decryptString(-905955840 - 9347, -905955840 - -8049, k);
        encoded[104] = decryptString(-905955840 - 9358, 905955840 + 13067, k);
        encoded[105] = decryptString(-905955840 - 9357, 905955840 - 18710, k);
        encoded[106] = decryptString(-905955840 - 9360, -905955840 - -2449, k);
        encoded[107] = decryptString(-905955840 - 9359, -905955840 - 51, k);
        // Slot 108 sits at position four of the run with base 9353, so its offset is 9354. The
        // arguments are -905965194 and -905955840 - -1089 = -905954751.
        encoded[108] = decryptString(-905955840 - 9354, -905955840 - -1089, k);
        encoded[109] = decryptString(-905955840 - 9353, 905955840 + 9340, k);
        encoded[110] = decryptString(-905955840 - 9356, 905955840 - 8582, k);
        encoded[111] = decryptString(-905955840 - 9355, -905955840 - 4015, k);
        encoded[112] = decryptString(-905955840 - 9366, 905955840 + 1109, k);
        encoded[113] = decryptString(-905955840 - 9365, 905955840 + 5685, k);
        encoded[114] = decryptString(-905955840 - 9368, -905955840 - -15290, k);
        encoded[115] = decryptString(-905955840 - 9367, 905955840 - 18734, k);
        encoded[116] = decryptString(-905955840 - 9362, 905955840 + 6827, k);
        encoded[117] = decryptString(-905955840 - 9361, 905955840 - 18941, k);
        encoded[118] = decryptString(-905955840 - 9364, 905955840 + 11359, k);
        encoded[119] = decryptString(-905955840 - 9363, -905955840 - -9050, k);
        encoded[120] = decryptString(-905955840 - 9374, -905955840 - -11052, k);
        encoded[121] = decryptString(-905955840 - 9373, -905955840 - -13987, k);
        encoded[122] = decryptString(-905955840 - 9376, 905955840 - 10220, k);
        encoded[123] = decryptString(-905955840 - 9375, 905955840 - 7452, k);
        encoded[124] = decryptString(-905955840 - 9370, 905955840 + 4718, k);
        // The second argument here, -905955840 - -13120 = -905942720, is identical to the one slot
        // 262 passes. Only their first arguments, 9369 and 9700, separate the two calls.
        encoded[125] = decryptString(-905955840 - 9369, -905955840 - -13120, k);
        encoded[126] = decryptString(-905955840 - 9372, -905955840 - 228, k);
        encoded[127] = decryptString(-905955840 - 9371, -905955840 - 5766, k);
        // Slot 128 opens the block covering offsets 9313 through 9344. Blocks continue to step
        // down by 32 every 32 slots until slot 255.
        encoded[128] = decryptString(-905955840 - 9318, -905955840 - 7490, k);
        encoded[129] = decryptString(-905955840 - 9317, -905955840 - 2087, k);
        encoded[130] = decryptString(-905955840 - 9320, -905955840 - -2161, k);
        encoded[131] = decryptString(-905955840 - 9319, -905955840 - -1618, k);
        encoded[132] = decryptString(-905955840 - 9314, 905955840 + 1344, k);
        encoded[133] = decryptString(-905955840 - 9313, -905955840 - 8666, k);
        encoded[134] = decryptString(-905955840 - 9316, -905955840 - -1284, k);
        encoded[135] = decryptString(-905955840 - 9315, -905955840 - -2962, k);
        encoded[136] = decryptString(-905955840 - 9326, -905955840 - -6797, k);
        encoded[137] = decryptString(-905955840 - 9325, 905955840 - 9023, k);
        encoded[138] = decryptString(-905955840 - 9328, 905955840 - 15098, k);
        encoded[139] = decryptString(-905955840 - 9327, 905955840 - 3965, k);
        // Slot 140 is position four of the run with base 9321, giving offset 9322. The arguments
        // are -905965162 and -905955840 - -7675 = -905948165.
        encoded[140] = decryptString(-905955840 - 9322, -905955840 - -7675, k);
        encoded[141] = decryptString(-905955840 - 9321, -905955840 - 7353, k);
        encoded[142] = decryptString(-905955840 - 9324, 905955840 + 1852, k);
        encoded[143] = decryptString(-905955840 - 9323, -905955840 - 9267, k);
        encoded[144] = decryptString(-905955840 - 9334, 905955840 - 15738, k);
        encoded[145] = decryptString(-905955840 - 9333, 905955840 - 9431, k);
        encoded[146] = decryptString(-905955840 - 9336, 905955840 + 2286, k);
        encoded[147] = decryptString(-905955840 - 9335, -905955840 - -8065, k);
        encoded[148] = decryptString(-905955840 - 9330, -905955840 - -12631, k);
        encoded[149] = decryptString(-905955840 - 9329, -905955840 - -9521, k);
        encoded[150] = decryptString(-905955840 - 9332, -905955840 - 8999, k);
        encoded[151] = decryptString(-905955840 - 9331, 905955840 - 15652, k);
        // The second argument 905955840 - 6312 = 905949528 appears again for slot 249. This is
        // another pair that differs only in its first argument, here 9342 versus 9245.
        encoded[152] = decryptString(-905955840 - 9342, 905955840 - 6312, k);
        encoded[153] = decryptString(-905955840 - 9341, 905955840 - 9350, k);
        encoded[154] = decryptString(-905955840 - 9344, -905955840 - -5290, k);
        encoded[155] = decryptString(-905955840 - 9343, -905955840 - 12200, k);
        encoded[156] = decryptString(-905955840 - 9338, -905955840 - -8945, k);
        encoded[157] = decryptString(-905955840 - 9337, -905955840 - 10401, k);
        encoded[158] = decryptString(-905955840 - 9340, 905955840 - 5025, k);
        encoded[159] = decryptString(-905955840 - 9339, 905955840 - 2477, k);
        // Slot 160 opens the block covering offsets 9281 through 9312. Its first run has base
        // 9281, so this call takes 9286.
        encoded[160] = decryptString(-905955840 - 9286, 905955840 - 12371, k);
        encoded[161] = decryptString(-905955840 - 9285, 905955840 + 5368, k);
        encoded[162] = decryptString(-905955840 - 9288, 905955840 + 4575, k);
        encoded[163] = decryptString(-905955840 - 9287, 905955840 - 17298, k);
        encoded[164] = decryptString(-905955840 - 9282, -905955840 - -13979, k);
        encoded[165] = decryptString(-905955840 - 9281, 905955840 + 5512, k);
        encoded[166] = decryptString(-905955840 - 9284, -905955840 - 8597, k);
        encoded[167] = decryptString(-905955840 - 9283, 905955840 + 13199, k);
        encoded[168] = decryptString(-905955840 - 9294, -905955840 - -7558, k);
        encoded[169] = decryptString(-905955840 - 9293, 905955840 - 14718, k);
        encoded[170] = decryptString(-905955840 - 9296, 905955840 + 4211, k);
        encoded[171] = decryptString(-905955840 - 9295, 905955840 + 4968, k);
        encoded[172] = decryptString(-905955840 - 9290, -905955840 - -1470, k);
        encoded[173] = decryptString(-905955840 - 9289, 905955840 + 13607, k);
        encoded[174] = decryptString(-905955840 - 9292, -905955840 - 13396, k);
        encoded[175] = decryptString(-905955840 - 9291, 905955840 + 2771, k);
        // Slot 176 is position zero of the run with base 9297, so it takes 9302. The arguments are
        // -905965142 and -905955840 - -10991 = -905944849.
        encoded[176] = decryptString(-905955840 - 9302, -905955840 - -10991, k);
        encoded[177] = decryptString(-905955840 - 9301, -905955840 - -5584, k);
        encoded[178] = decryptString(-905955840 - 9304, 905955840 - 269, k);
        encoded[179] = decryptString(-905955840 - 9303, -905955840 - 11020, k);
        encoded[180] = decryptString(-905955840 - 9298, 905955840 - 13710, k);
        encoded[181] = decryptString(-905955840 - 9297, 905955840 + 5233, k);
        encoded[182] = decryptString(-905955840 - 9300, -905955840 - 13138, k);
        encoded[183] = decryptString(-905955840 - 9299, -905955840 - -11353, k);
        encoded[184] = decryptString(-905955840 - 9310, 905955840 - 14910, k);
        encoded[185] = decryptString(-905955840 - 9309, 905955840 - 1232, k);
        encoded[186] = decryptString(-905955840 - 9312, 905955840 + 2712, k);
        encoded[187] = decryptString(-905955840 - 9311, -905955840 - -13772, k);
        encoded[188] = decryptString(-905955840 - 9306, 905955840 - 1954, k);
        encoded[189] = decryptString(-905955840 - 9305, 905955840 - 17659, k);
        encoded[190] = decryptString(-905955840 - 9308, -905955840 - 7645, k);
        encoded[191] = decryptString(-905955840 - 9307, 905955840 - 4593, k);
        // Slot 192 opens the block covering offsets 9249 through 9280. That leaves one more block
        // before slot 255.
        encoded[192] = decryptString(-905955840 - 9254, -905955840 - -10779, k);
        encoded[193] = decryptString(-905955840 - 9253, -905955840 - -12697, k);
        encoded[194] = decryptString(-905955840 - 9256, -905955840 - -7471, k);
        encoded[195] = decryptString(-905955840 - 9255, -905955840 - 8269, k);
        encoded[196] = decryptString(-905955840 - 9250, -905955840 - -1539, k);
        encoded[197] = decryptString(-905955840 - 9249, 905955840 + 4876, k);
        encoded[198] = decryptString(-905955840 - 9252, 905955840 - 11167, k);
        encoded[199] = decryptString(-905955840 - 9251, -905955840 - 10020, k);
        // Slot 200 has one of the smallest second-argument offsets in the table: 905955840 + 12 =
        // 905955852.
        encoded[200] = decryptString(-905955840 - 9262, 905955840 + 12, k);
        encoded[201] = decryptString(-905955840 - 9261, 905955840 - 15799, k);
        encoded[202] = decryptString(-905955840 - 9264, 905955840 + 6364, k);
        encoded[203] = decryptString(-905955840 - 9263, -905955840 - 2734, k);
        encoded[204] = decryptString(-905955840 - 9258, -905955840 - -14485, k);
        encoded[205] = decryptString(-905955840 - 9257, 905955840 - 14597, k);
        encoded[206] = decryptString(-905955840 - 9260, 905955840 + 3911, k);
        encoded[207] = decryptString(-905955840 - 9259, -905955840 - 6508, k);
        encoded[208] = decryptString(-905955840 - 9270, 905955840 - 7955, k);
        encoded[209] = decryptString(-905955840 - 9269, 905955840 - 1376, k);
        encoded[210] = decryptString(-905955840 - 9272, 905955840 - 1752, k);
        encoded[211] = decryptString(-905955840 - 9271, -905955840 - 10948, k);
        // Slot 212 is position four of the run with base 9265, giving 9266. The arguments are
        // -905965106 and -905955840 - -9413 = -905946427.
        encoded[212] = decryptString(-905955840 - 9266, -905955840 - -9413, k);
        encoded[213] = decryptString(-905955840 - 9265, -905955840 - 13246, k);
        encoded[214] = decryptString(-905955840 - 9268, -905955840 - 8153, k);
        encoded[215] = decryptString(-905955840 - 9267, 905955840 + 10246, k);
        encoded[216] = decryptString(-905955840 - 9278, -905955840 - -2084, k);
        encoded[217] = decryptString(-905955840 - 9277, 905955840 - 10854, k);
        encoded[218] = decryptString(-905955840 - 9280, 905955840 + 1450, k);
        encoded[219] = decryptString(-905955840 - 9279, 905955840 + 896, k);
        encoded[220] = decryptString(-905955840 - 9274, -905955840 - -14509, k);
        encoded[221] = decryptString(-905955840 - 9273, -905955840 - 8291, k);
        encoded[222] = decryptString(-905955840 - 9276, 905955840 - 12719, k);
        encoded[223] = decryptString(-905955840 - 9275, 905955840 - 11002, k);
        // Slot 224 opens the last block of the first half, covering offsets 9217 through 9248.
        // Across slots 0 to 255, the eight blocks together cover 9217 to 9472 with no gaps and no
        // repeats.
        encoded[224] = decryptString(-905955840 - 9222, -905955840 - -4258, k);
        encoded[225] = decryptString(-905955840 - 9221, -905955840 - 12655, k);
        encoded[226] = decryptString(-905955840 - 9224, 905955840 + 5049, k);
        encoded[227] = decryptString(-905955840 - 9223, 905955840 + 4040, k);
        encoded[228] = decryptString(-905955840 - 9218, 905955840 - 18239, k);
        encoded[229] = decryptString(-905955840 - 9217, 905955840 - 3018, k);
        encoded[230] = decryptString(-905955840 - 9220, 905955840 - 17827, k);
        encoded[231] = decryptString(-905955840 - 9219, 905955840 + 3875, k);
        encoded[232] = decryptString(-905955840 - 9230, 905955840 + 2255, k);
        encoded[233] = decryptString(-905955840 - 9229, -905955840 - 310, k);
        encoded[234] = decryptString(-905955840 - 9232, 905955840 - 8860, k);
        encoded[235] = decryptString(-905955840 - 9231, -905955840 - -17404, k);
        encoded[236] = decryptString(-905955840 - 9226, -905955840 - 8658, k);
        encoded[237] = decryptString(-905955840 - 9225, 905955840 - 5633, k);
        encoded[238] = decryptString(-905955840 - 9228, 905955840 - 9820, k);
        encoded[239] = decryptString(-905955840 - 9227, -905955840 - -2798, k);
        // Slot 240 is position zero of the run with base 9233, so it takes 9238. The arguments are
        // -905965078 and 905955840 - 18818 = 905937022.
        encoded[240] = decryptString(-905955840 - 9238, 905955840 - 18818, k);
        encoded[241] = decryptString(-905955840 - 9237, -905955840 - 10790, k);
        encoded[242] = decryptString(-905955840 - 9240, 905955840 - 11824, k);
        encoded[243] = decryptString(-905955840 - 9239, -905955840 - -18701, k);
        encoded[244] = decryptString(-905955840 - 9234, 905955840 + 1563, k);
        encoded[245] = decryptString(-905955840 - 9233, -905955840 - -8845, k);
        encoded[246] = decryptString(-905955840 - 9236, -905955840 - -9921, k);
        encoded[247] = decryptString(-905955840 - 9235, -905955840 - -11249, k);
        encoded[248] = decryptString(-905955840 - 9246, 905955840 - 14252, k);
        encoded[249] = decryptString(-905955840 - 9245, 905955840 - 6312, k);
        encoded[250] = decryptString(-905955840 - 9248, 905955840 - 18423, k);
        encoded[251] = decryptString(-905955840 - 9247, -905955840 - 13128, k);
        encoded[252] = decryptString(-905955840 - 9242, -905955840 - -7000, k);
        encoded[253] = decryptString(-905955840 - 9241, -905955840 - -13609, k);
        encoded[254] = decryptString(-905955840 - 9244, -905955840 - 10151, k);
        encoded[255] = decryptString(-905955840 - 9243, -905955840 - -11710, k);
        // At slot 256 the offsets jump up to 9697 through 9728. From here, blocks again step down
        // by 32 until slot 511, so slots 256 to 511 cover 9473 to 9728, directly above the first
        // half with no overlap. Traced: -905955840 - 9702 = -905965542 and 905955840 + 12040 =
        // 905967880.
        encoded[256] = decryptString(-905955840 - 9702, 905955840 + 12040, k);
        encoded[257] = decryptString(-905955840 - 9701, -905955840 - 330, k);
        encoded[258] = decryptString(-905955840 - 9704, -905955840 - -12354, k);
        encoded[259] = decryptString(-905955840 - 9703, -905955840 - 13545, k);
        encoded[260] = decryptString(-905955840 - 9698, -905955840 - 2455, k);
        encoded[261] = decryptString(-905955840 - 9697, -905955840 - -13705, k);
        // Slot 262 passes -905942720 as its second argument, the same value slot 125 passes.
        encoded[262] = decryptString(-905955840 - 9700, -905955840 - -13120, k);
        encoded[263] = decryptString(-905955840 - 9699, -905955840 - -11644, k);
        encoded[264] = decryptString(-905955840 - 9710, 905955840 + 7328, k);
        encoded[265] = decryptString(-905955840 - 9709, -905955840 - -13257, k);
        encoded[266] = decryptString(-905955840 - 9712, -905955840 - -5660, k);
        encoded[267] = decryptString(-905955840 - 9711, 905955840 + 9573, k);
        encoded[268] = decryptString(-905955840 - 9706, 905955840 + 10354, k);
        encoded[269] = decryptString(-905955840 - 9705, 905955840 - 18727, k);
        encoded[270] = decryptString(-905955840 - 9708, -905955840 - -6775, k);
        encoded[271] = decryptString(-905955840 - 9707, -905955840 - 12208, k);
        encoded[272] = decryptString(-905955840 - 9718, -905955840 - 7038, k);
        encoded[273] = decryptString(-905955840 - 9717, -905955840 - 10375, k);
        encoded[274] = decryptString(-905955840 - 9720, -905955840 - 10749, k);
        encoded[275] = decryptString(-905955840 - 9719, -905955840 - -14898, k);
        // Slot 276 is position four of the run with base 9713, giving 9714. The arguments are
        // -905965554 and 905955840 + 4360 = 905960200.
        encoded[276] = decryptString(-905955840 - 9714, 905955840 + 4360, k);
        encoded[277] = decryptString(-905955840 - 9713, 905955840 - 6158, k);
        encoded[278] = decryptString(-905955840 - 9716, -905955840 - -12000, k);
        encoded[279] = decryptString(-905955840 - 9715, 905955840 + 5188, k);
        encoded[280] = decryptString(-905955840 - 9726, 905955840 - 2134, k);
        encoded[281] = decryptString(-905955840 - 9725, 905955840 - 13565, k);
        encoded[282] = decryptString(-905955840 - 9728, 905955840 - 807, k);
        encoded[283] = decryptString(-905955840 - 9727, -905955840 - 11163, k);
        encoded[284] = decryptString(-905955840 - 9722, -905955840 - -3693, k);
        encoded[285] = decryptString(-905955840 - 9721, 905955840 - 2056, k);
        encoded[286] = decryptString(-905955840 - 9724, -905955840 - -6255, k);
        encoded[287] = decryptString(-905955840 - 9723, -905955840 - 6191, k);
        // Slot 288 opens the block covering offsets 9665 through 9696, 32 below the block that
        // began at slot 256.
        encoded[288] = decryptString(-905955840 - 9670, 905955840 + 10772, k);
        encoded[289] = decryptString(-905955840 - 9669, 905955840 - 9002, k);
        encoded[290] = decryptString(-905955840 - 9672, 905955840 - 7372, k);
        encoded[291] = decryptString(-905955840 - 9671, -905955840 - 10670, k);
        encoded[292] = decryptString(-905955840 - 9666, 905955840 - 8931, k);
        encoded[293] = decryptString(-905955840 - 9665, -905955840 - 10424, k);
        encoded[294] = decryptString(-905955840 - 9668, -905955840 - 10114, k);
        encoded[295] = decryptString(-905955840 - 9667, 905955840 + 9329, k);
        encoded[296] = decryptString(-905955840 - 9678, -905955840 - -18910, k);
        encoded[297] = decryptString(-905955840 - 9677, 905955840 + 6290, k);
        encoded[298] = decryptString(-905955840 - 9680, 905955840 - 12470, k);
        encoded[299] = decryptString(-905955840 - 9679, -905955840 - -7731, k);
        encoded[300] = decryptString(-905955840 - 9674, -905955840 - -5910, k);
        encoded[301] = decryptString(-905955840 - 9673, -905955840 - -4733, k);
        encoded[302] = decryptString(-905955840 - 9676, 905955840 - 10269, k);
        encoded[303] = decryptString(-905955840 - 9675, 905955840 - 2669, k);
        encoded[304] = decryptString(-905955840 - 9686, 905955840 + 10283, k);
        encoded[305] = decryptString(-905955840 - 9685, -905955840 - -2688, k);
        encoded[306] = decryptString(-905955840 - 9688, -905955840 - 11156, k);
        encoded[307] = decryptString(-905955840 - 9687, -905955840 - 7790, k);
        // Slot 308 is position four of the run with base 9681, giving 9682. The arguments are
        // -905965522 and -905955840 - -6658 = -905949182.
        encoded[308] = decryptString(-905955840 - 9682, -905955840 - -6658, k);
        encoded[309] = decryptString(-905955840 - 9681, -905955840 - -7149, k);
        encoded[310] = decryptString(-905955840 - 9684, -905955840 - -561, k);
        encoded[311] = decryptString(-905955840 - 9683, 905955840 - 1105, k);
        encoded[312] = decryptString(-905955840 - 9694, -905955840 - -9727, k);
        encoded[313] = decryptString(-905955840 - 9693, -905955840 - -6986, k);
        encoded[314] = decryptString(-905955840 - 9696, -905955840 - 12801, k);
        encoded[315] = decryptString(-905955840 - 9695, 905955840 + 343, k);
        encoded[316] = decryptString(-905955840 - 9690, 905955840 + 12807, k);
        encoded[317] = decryptString(-905955840 - 9689, -905955840 - -523, k);
        encoded[318] = decryptString(-905955840 - 9692, -905955840 - 9629, k);
        encoded[319] = decryptString(-905955840 - 9691, 905955840 - 5012, k);
        // Slot 320 opens the block covering offsets 9633 through 9664. Its runs start at 9633,
        // 9641, 9649 and 9657.
        encoded[320] = decryptString(-905955840 - 9638, -905955840 - 11721, k);
        encoded[321] = decryptString(-905955840 - 9637, -905955840 - 4541, k);
        encoded[322] = decryptString(-905955840 - 9640, 905955840 - 8254, k);
        encoded[323] = decryptString(-905955840 - 9639, 905955840 - 9742, k);
        encoded[324] = decryptString(-905955840 - 9634, 905955840 - 9588, k);
        encoded[325] = decryptString(-905955840 - 9633, -905955840 - -388, k);
        encoded[326] = decryptString(-905955840 - 9636, 905955840 + 2034, k);
        encoded[327] = decryptString(-905955840 - 9635, 905955840 - 7331, k);
        encoded[328] = decryptString(-905955840 - 9646, 905955840 - 17181, k);
        encoded[329] = decryptString(-905955840 - 9645, 905955840 - 18016, k);
        encoded[330] = decryptString(-905955840 - 9648, -905955840 - 3121, k);
        encoded[331] = decryptString(-905955840 - 9647, 905955840 + 4605, k);
        encoded[332] = decryptString(-905955840 - 9642, -905955840 - -8926, k);
        encoded[333] = decryptString(-905955840 - 9641, -905955840 - 32, k);
        encoded[334] = decryptString(-905955840 - 9644, -905955840 - -13595, k);
        encoded[335] = decryptString(-905955840 - 9643, -905955840 - 7994, k);
        encoded[336] = decryptString(-905955840 - 9654, 905955840 - 855, k);
        encoded[337] = decryptString(-905955840 - 9653, -905955840 - -3057, k);
        encoded[338] = decryptString(-905955840 - 9656, -905955840 - 4834, k);
        encoded[339] = decryptString(-905955840 - 9655, 905955840 - 2367, k);
        // Slot 340 is position four of the run with base 9649, giving 9650. The arguments are
        // -905965490 and -905955840 - 12895 = -905968735.
        encoded[340] = decryptString(-905955840 - 9650, -905955840 - 12895, k);
        encoded[341] = decryptString(-905955840 - 9649, -905955840 - 1264, k);
        encoded[342] = decryptString(-905955840 - 9652, 905955840 - 778, k);
        encoded[343] = decryptString(-905955840 - 9651, -905955840 - -4421, k);
        encoded[344] = decryptString(-905955840 - 9662, 905955840 - 8561, k);
        encoded[345] = decryptString(-905955840 - 9661, -905955840 - -7591, k);
        encoded[346] = decryptString(-905955840 - 9664, 905955840 - 13600, k);
        encoded[347] = decryptString(-905955840 - 9663, -905955840 - -3159, k);
        encoded[348] = decryptString(-905955840 - 9658, -905955840 - -3685, k);
        encoded[349] = decryptString(-905955840 - 9657, -905955840 - -5377, k);
        encoded[350] = decryptString(-905955840 - 9660, -905955840 - -18138, k);
        encoded[351] = decryptString(-905955840 - 9659, 905955840 - 3061, k);
        // Slot 352 opens the block covering offsets 9601 through 9632.
        encoded[352] = decryptString(-905955840 - 9606, -905955840 - -6584, k);
        encoded[353] = decryptString(-905955840 - 9605, -905955840 - -656, k);
        encoded[354] = decryptString(-905955840 - 9608, 905955840 + 5045, k);
        encoded[355] = decryptString(-905955840 - 9607, -905955840 - -9719, k);
        encoded[356] = decryptString(-905955840 - 9602, 905955840 - 1421, k);
        encoded[357] = decryptString(-905955840 - 9601, -905955840 - -1776, k);
        encoded[358] = decryptString(-905955840 - 9604, -905955840 - -16811, k);
        encoded[359] = decryptString(-905955840 - 9603, -905955840 - 4729, k);
        encoded[360] = decryptString(-905955840 - 9614, -905955840 - 5584, k);
        encoded[361] = decryptString(-905955840 - 9613, 905955840 - 10234, k);
        encoded[362] = decryptString(-905955840 - 9616, 905955840 + 12041, k);
        encoded[363] = decryptString(-905955840 - 9615, -905955840 - -12142, k);
        encoded[364] = decryptString(-905955840 - 9610, -905955840 - 9903, k);
        encoded[365] = decryptString(-905955840 - 9609, 905955840 - 3459, k);
        encoded[366] = decryptString(-905955840 - 9612, -905955840 - 3075, k);
        encoded[367] = decryptString(-905955840 - 9611, 905955840 + 12244, k);
        // The second argument 905955840 - 17490 = 905938350 is shared with slot 515, so the two
        // calls differ only in their first arguments, 9622 and 8935.
        encoded[368] = decryptString(-905955840 - 9622, 905955840 - 17490, k);
        encoded[369] = decryptString(-905955840 - 9621, -905955840 - -16872, k);
        encoded[370] = decryptString(-905955840 - 9624, 905955840 + 6158, k);
        encoded[371] = decryptString(-905955840 - 9623, -905955840 - 10892, k);
        // Slot 372 is position four of the run with base 9617, giving 9618. The arguments are
        // -905965458 and 905955840 - 15380 = 905940460.
        encoded[372] = decryptString(-905955840 - 9618, 905955840 - 15380, k);
        encoded[373] = decryptString(-905955840 - 9617, -905955840 - -5024, k);
        encoded[374] = decryptString(-905955840 - 9620, -905955840 - 8688, k);
        encoded[375] = decryptString(-905955840 - 9619, -905955840 - -3520, k);
        encoded[376] = decryptString(-905955840 - 9630, 905955840 + 8320, k);
        encoded[377] = decryptString(-905955840 - 9629, -905955840 - -8054, k);
        // Slot 378 has the smallest second-argument offset of all: -905955840 - 1 = -905955841.
        encoded[378] = decryptString(-905955840 - 9632, -905955840 - 1, k);
        encoded[379] = decryptString(-905955840 - 9631, 905955840 + 1120, k);
        encoded[380] = decryptString(-905955840 - 9626, 905955840 + 8024, k);
        encoded[381] = decryptString(-905955840 - 9625, -905955840 - -2383, k);
        encoded[382] = decryptString(-905955840 - 9628, 905955840 + 4479, k);
        encoded[383] = decryptString(-905955840 - 9627, 905955840 - 15547, k);
        // Slot 384 opens the block covering offsets 9569 through 9600.
        encoded[384] = decryptString(-905955840 - 9574, 905955840 - 5910, k);
        encoded[385] = decryptString(-905955840 - 9573, -905955840 - 12498, k);
        encoded[386] = decryptString(-905955840 - 9576, -905955840 - -254, k);
        encoded[387] = decryptString(-905955840 - 9575, -905955840 - 998, k);
        encoded[388] = decryptString(-905955840 - 9570, -905955840 - -5611, k);
        encoded[389] = decryptString(-905955840 - 9569, 905955840 - 15100, k);
        encoded[390] = decryptString(-905955840 - 9572, 905955840 + 4701, k);
        encoded[391] = decryptString(-905955840 - 9571, 905955840 + 3608, k);
        encoded[392] = decryptString(-905955840 - 9582, -905955840 - -8031, k);
        encoded[393] = decryptString(-905955840 - 9581, -905955840 - 202, k);
        encoded[394] = decryptString(-905955840 - 9584, -905955840 - -510, k);
        encoded[395] = decryptString(-905955840 - 9583, 905955840 - 5400, k);
        encoded[396] = decryptString(-905955840 - 9578, -905955840 - -7186, k);
        encoded[397] = decryptString(-905955840 - 9577, 905955840 + 7609, k);
        encoded[398] = decryptString(-905955840 - 9580, 905955840 - 11453, k);
        encoded[399] = decryptString(-905955840 - 9579, 905955840 - 4991, k);
        encoded[400] = decryptString(-905955840 - 9590, 905955840 - 18878, k);
        encoded[401] = decryptString(-905955840 - 9589, -905955840 - -8442, k);
        encoded[402] = decryptString(-905955840 - 9592, -905955840 - 10578, k);
        encoded[403] = decryptString(-905955840 - 9591, 905955840 - 15245, k);
        // Slot 404 is position four of the run with base 9585, giving 9586. The arguments are
        // -905965426 and -905955840 - 8893 = -905964733.
        encoded[404] = decryptString(-905955840 - 9586, -905955840 - 8893, k);
        encoded[405] = decryptString(-905955840 - 9585, -905955840 - -1567, k);
        encoded[406] = decryptString(-905955840 - 9588, -905955840 - 10814, k);
        encoded[407] = decryptString(-905955840 - 9587, -905955840 - -4285, k);
        encoded[408] = decryptString(-905955840 - 9598, 905955840 - 3946, k);
        encoded[409] = decryptString(-905955840 - 9597, 905955840 - 7113, k);
        encoded[410] = decryptString(-905955840 - 9600, -905955840 - -10304, k);
        encoded[411] = decryptString(-905955840 - 9599, 905955840 - 15231, k);
        encoded[412] = decryptString(-905955840 - 9594, -905955840 - 1052, k);
        encoded[413] = decryptString(-905955840 - 9593, -905955840 - -10545, k);
        encoded[414] = decryptString(-905955840 - 9596, 905955840 + 8008, k);
        encoded[415] = decryptString(-905955840 - 9595, 905955840 + 13623, k);
        // Slot 416 opens the block covering offsets 9537 through 9568.
        encoded[416] = decryptString(-905955840 - 9542, 905955840 - 2383, k);
        encoded[417] = decryptString(-905955840 - 9541, -905955840 - 943, k);
        encoded[418] = decryptString(-905955840 - 9544, 905955840 + 13399, k);
        encoded[419] = decryptString(-905955840 - 9543, -905955840 - -2867, k);
        encoded[420] = decryptString(-905955840 - 9538, -905955840 - -17732, k);
        encoded[421] = decryptString(-905955840 - 9537, 905955840 - 12819, k);
        encoded[422] = decryptString(-905955840 - 9540, -905955840 - -2212, k);
        encoded[423] = decryptString(-905955840 - 9539, 905955840 - 13993, k);
        encoded[424] = decryptString(-905955840 - 9550, 905955840 + 8673, k);
        encoded[425] = decryptString(-905955840 - 9549, -905955840 - -12005, k);
        encoded[426] = decryptString(-905955840 - 9552, 905955840 - 15826, k);
        encoded[427] = decryptString(-905955840 - 9551, -905955840 - -11679, k);
        encoded[428] = decryptString(-905955840 - 9546, 905955840 - 9169, k);
        encoded[429] = decryptString(-905955840 - 9545, 905955840 + 12910, k);
        encoded[430] = decryptString(-905955840 - 9548, 905955840 - 10647, k);
        encoded[431] = decryptString(-905955840 - 9547, -905955840 - 11066, k);
        encoded[432] = decryptString(-905955840 - 9558, 905955840 - 17931, k);
        encoded[433] = decryptString(-905955840 - 9557, 905955840 - 17741, k);
        encoded[434] = decryptString(-905955840 - 9560, -905955840 - -3529, k);
        encoded[435] = decryptString(-905955840 - 9559, -905955840 - 2374, k);
        // Slot 436 is position four of the run with base 9553, giving 9554. The arguments are
        // -905965394 and 905955840 + 7787 = 905963627.
        encoded[436] = decryptString(-905955840 - 9554, 905955840 + 7787, k);
        encoded[437] = decryptString(-905955840 - 9553, -905955840 - -12770, k);
        encoded[438] = decryptString(-905955840 - 9556, -905955840 - 8703, k);
        encoded[439] = decryptString(-905955840 - 9555, -905955840 - -7760, k);
        encoded[440] = decryptString(-905955840 - 9566, 905955840 + 12817, k);
        encoded[441] = decryptString(-905955840 - 9565, -905955840 - 13030, k);
        encoded[442] = decryptString(-905955840 - 9568, 905955840 + 207, k);
        encoded[443] = decryptString(-905955840 - 9567, 905955840 + 11754, k);
        encoded[444] = decryptString(-905955840 - 9562, -905955840 - 1376, k);
        encoded[445] = decryptString(-905955840 - 9561, 905955840 - 4835, k);
        encoded[446] = decryptString(-905955840 - 9564, 905955840 + 13610, k);
        encoded[447] = decryptString(-905955840 - 9563, -905955840 - 7591, k);
        // Slot 448 opens the block covering offsets 9505 through 9536, the second-to-last full
        // block.
        encoded[448] = decryptString(-905955840 - 9510, 905955840 - 18036, k);
        encoded[449] = decryptString(-905955840 - 9509, -905955840 - -10840, k);
        encoded[450] = decryptString(-905955840 - 9512, -905955840 - -13966, k);
        encoded[451] = decryptString(-905955840 - 9511, -905955840 - -16385, k);
        encoded[452] = decryptString(-905955840 - 9506, 905955840 - 1729, k);
        encoded[453] = decryptString(-905955840 - 9505, -905955840 - 13130, k);
        encoded[454] = decryptString(-905955840 - 9508, -905955840 - 8750, k);
        encoded[455] = decryptString(-905955840 - 9507, 905955840 - 11943, k);
        encoded[456] = decryptString(-905955840 - 9518, -905955840 - -5965, k);
        encoded[457] = decryptString(-905955840 - 9517, -905955840 - -10739, k);
        encoded[458] = decryptString(-905955840 - 9520, -905955840 - -14333, k);
        encoded[459] = decryptString(-905955840 - 9519, -905955840 - -15325, k);
        encoded[460] = decryptString(-905955840 - 9514, -905955840 - -17886, k);
        encoded[461] = decryptString(-905955840 - 9513, 905955840 + 7538, k);
        encoded[462] = decryptString(-905955840 - 9516, 905955840 - 549, k);
        encoded[463] = decryptString(-905955840 - 9515, -905955840 - -11078, k);
        encoded[464] = decryptString(-905955840 - 9526, 905955840 - 11256, k);
        encoded[465] = decryptString(-905955840 - 9525, 905955840 + 12152, k);
        encoded[466] = decryptString(-905955840 - 9528, 905955840 - 9318, k);
        encoded[467] = decryptString(-905955840 - 9527, -905955840 - -3475, k);
        // Slot 468 is position four of the run with base 9521, giving 9522. The arguments are
        // -905965362 and -905955840 - 5246 = -905961086.
        encoded[468] = decryptString(-905955840 - 9522, -905955840 - 5246, k);
        encoded[469] = decryptString(-905955840 - 9521, 905955840 + 5640, k);
        encoded[470] = decryptString(-905955840 - 9524, 905955840 + 430, k);
        encoded[471] = decryptString(-905955840 - 9523, 905955840 - 17309, k);
        encoded[472] = decryptString(-905955840 - 9534, -905955840 - 1076, k);
        encoded[473] = decryptString(-905955840 - 9533, -905955840 - -10923, k);
        encoded[474] = decryptString(-905955840 - 9536, 905955840 - 15117, k);
        encoded[475] = decryptString(-905955840 - 9535, -905955840 - 10808, k);
        encoded[476] = decryptString(-905955840 - 9530, 905955840 + 6739, k);
        encoded[477] = decryptString(-905955840 - 9529, 905955840 + 1012, k);
        encoded[478] = decryptString(-905955840 - 9532, -905955840 - -6012, k);
        encoded[479] = decryptString(-905955840 - 9531, -905955840 - 11184, k);
        // Slot 480 opens the last full block, covering offsets 9473 through 9504. Its lowest
        // offset sits just above the 9472 that ends the first block.
        encoded[480] = decryptString(-905955840 - 9478, -905955840 - -14961, k);
        encoded[481] = decryptString(-905955840 - 9477, -905955840 - 5682, k);
        encoded[482] = decryptString(-905955840 - 9480, -905955840 - -3222, k);
        encoded[483] = decryptString(-905955840 - 9479, -905955840 - 6271, k);
        encoded[484] = decryptString(-905955840 - 9474, 905955840 + 847, k);
        encoded[485] = decryptString(-905955840 - 9473, 905955840 + 9624, k);
        encoded[486] = decryptString(-905955840 - 9476, -905955840 - 588, k);
        encoded[487] = decryptString(-905955840 - 9475, -905955840 - 1992, k);
        encoded[488] = decryptString(-905955840 - 9486, 905955840 + 10575, k);
        encoded[489] = decryptString(-905955840 - 9485, -905955840 - -18377, k);
        encoded[490] = decryptString(-905955840 - 9488, 905955840 + 860, k);
        encoded[491] = decryptString(-905955840 - 9487, 905955840 - 4378, k);
        encoded[492] = decryptString(-905955840 - 9482, 905955840 - 12885, k);
        encoded[493] = decryptString(-905955840 - 9481, 905955840 - 15394, k);
        encoded[494] = decryptString(-905955840 - 9484, 905955840 - 18646, k);
        encoded[495] = decryptString(-905955840 - 9483, -905955840 - -4695, k);
        encoded[496] = decryptString(-905955840 - 9494, 905955840 - 1097, k);
        encoded[497] = decryptString(-905955840 - 9493, -905955840 - -13058, k);
        encoded[498] = decryptString(-905955840 - 9496, -905955840 - -15784, k);
        encoded[499] = decryptString(-905955840 - 9495, 905955840 + 10498, k);
        // Slot 500 is position four of the run with base 9489, giving 9490. The arguments are
        // -905965330 and -905955840 - 8563 = -905964403.
        encoded[500] = decryptString(-905955840 - 9490, -905955840 - 8563, k);
        encoded[501] = decryptString(-905955840 - 9489, 905955840 + 9846, k);
        encoded[502] = decryptString(-905955840 - 9492, -905955840 - 5042, k);
        encoded[503] = decryptString(-905955840 - 9491, -905955840 - -11206, k);
        encoded[504] = decryptString(-905955840 - 9502, 905955840 - 1662, k);
        encoded[505] = decryptString(-905955840 - 9501, -905955840 - -11510, k);
        encoded[506] = decryptString(-905955840 - 9504, 905955840 - 18796, k);
        encoded[507] = decryptString(-905955840 - 9503, -905955840 - -12132, k);
        encoded[508] = decryptString(-905955840 - 9498, 905955840 - 10458, k);
        encoded[509] = decryptString(-905955840 - 9497, -905955840 - -5878, k);
        encoded[510] = decryptString(-905955840 - 9500, -905955840 - -3386, k);
        encoded[511] = decryptString(-905955840 - 9499, -905955840 - 11164, k);
        // Slot 512 starts a short tail whose offsets, 8929 to 8944, lie below every earlier block.
        // It keeps the same in-run shuffle with b = 8929. Traced: -905955840 - 8934 = -905964774
        // and 905955840 + 1727 = 905957567.
        encoded[512] = decryptString(-905955840 - 8934, 905955840 + 1727, k);
        encoded[513] = decryptString(-905955840 - 8933, 905955840 + 772, k);
        encoded[514] = decryptString(-905955840 - 8936, -905955840 - 874, k);
        encoded[515] = decryptString(-905955840 - 8935, 905955840 - 17490, k);
        encoded[516] = decryptString(-905955840 - 8930, 905955840 + 3250, k);
        encoded[517] = decryptString(-905955840 - 8929, 905955840 + 7541, k);
        encoded[518] = decryptString(-905955840 - 8932, 905955840 - 4184, k);
        encoded[519] = decryptString(-905955840 - 8931, -905955840 - 10166, k);
        // Slot 520 starts the final run with b = 8937. It holds only six slots, taking b+5, b+4,
        // b+7, b+6, b+1 and b in order.
        encoded[520] = decryptString(-905955840 - 8942, -905955840 - 7822, k);
        encoded[521] = decryptString(-905955840 - 8941, 905955840 - 5860, k);
        encoded[522] = decryptString(-905955840 - 8944, -905955840 - -4622, k);
        encoded[523] = decryptString(-905955840 - 8943, 905955840 + 3507, k);
        encoded[524] = decryptString(-905955840 - 8938, -905955840 - -8673, k);
        // Slot 525 is the highest index written, so encoded needs at least 526 elements. Traced:
        // -905955840 - 8937 = -905964777 and -905955840 - 3168 = -905959008. If this call returns
        // normally, every encoded index from 0 to 525 has been assigned exactly once in this
        // method.
        encoded[525] = decryptString(-905955840 - 8937, -905955840 - 3168, k);
    }

    /*
     * Resolves reflective Class, Field and Method objects from compact text specs, and decrypts
     * strings on demand. Each slot in encoded starts as a spec String and is overwritten with its
     * resolved object on first lookup, so later calls return the cached value. The spec text for a
     * slot is read from decoded at the same index. Field and method lookups parse base-36 type ids out
     * of the spec, turn each into a Class through resolveClass, and then search declared members up
     * the superclass chain and through interfaces. The box helpers build Object[] argument lists, and
     * decryptString fills plainStrings from cipherStrings only the first time each string is asked
     * for.
     */
    /**
     * The two parts are mapped to a slot by decodeString. On the first call, the class named in decoded
     * is loaded and stored back into that slot, so later calls skip Class.forName. Callers must pass
     * ids of class slots: a slot already holding a Field or Method fails the cast below.
     */
    private static Class resolveClass(long part1, long part2) {
        int i = decodeString(part1, part2);
        Object obj = encoded[i];
        Class cls;
        try {
            if (obj instanceof String) {
                cls = Class.forName(decoded[i]);
                encoded[i] = cls;
                return cls;
            }
        } catch (Exception e) {
            // Any loading failure is rethrown unchecked carrying only the original exception's text, not
            // the exception itself as a cause.
            throw new RuntimeException(e.toString());
        }
        cls = (Class) obj;
        return cls;
    }

    /**
     * Matches on name and on exact type identity, so a field of a subtype or of a boxed type does
     * not match. Only fields declared directly on cls are searched, and the first match in
     * getDeclaredFields order wins; null if none.
     */
    private static Field findDeclaredField(Class cls, String name, Class type) {
        for (Field field : cls.getDeclaredFields()) {
            if (field.getName().equals(name) && field.getType() == type) {
                return field;
            }
        }
        return null;
    }

    /**
     * Depth-first: the class itself, then each super-interface in declaration order, recursing
     * through their own super-interfaces. Superclasses are never visited here; resolveField walks
     * those itself.
     */
    private static Field findField(Class cls, String name, Class type) {
        Field field = findDeclaredField(cls, name, type);
        if (field != null) {
            return field;
        }
        Class[] ifaces = cls.getInterfaces();
        if (ifaces != null) {
            for (int i = 0; i < ifaces.length; ++i) {
                Field found = findField(ifaces[i], name, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * For each class from the owner upward, the search checks its declared fields, then its
     * interfaces (recursively), and only then moves to the superclass. The found Field is cached in
     * the slot, so the search runs once per slot.
     */
    public static Field resolveField(long part1, long part2) {
        int i = decodeString(part1, part2);
        Object obj = encoded[i];
        if (obj instanceof String) {
            // Spec: owner class id, field name and field type id, separated by '\b'.
            String spec = decoded[i];
            // The owner and type ids are base-36 text, e.g. a spec "1z\bcount\b2" gives owner id 1*36+35
            // = 71, name "count" and type id 2. Unlike method specs, the type id runs to the end of the
            // string. A missing separator makes substring throw.
            int sep1 = spec.indexOf('\b');
            // Ids are passed to resolveClass as the first part with a zero second part. Text that is not
            // valid base-36 throws NumberFormatException.
            Class startCls = resolveClass(Long.parseLong(spec.substring(0, sep1), 36), 0L);
            int sep2 = spec.indexOf('\b', sep1 + 1);
            String fieldName = spec.substring(sep1 + 1, sep2);
            Class fieldType = resolveClass(Long.parseLong(spec.substring(sep2 + 1), 36), 0L);

            Class cls = startCls;
            while (true) {
                Field field = findDeclaredField(cls, fieldName, fieldType);
                if (field != null) {
                    encoded[i] = field;
                    return field;
                }
                Class[] ifaces = cls.getInterfaces();
                if (ifaces != null) {
                    for (int j = 0; j < ifaces.length; ++j) {
                        field = findField(ifaces[j], fieldName, fieldType);
                        if (field != null) {
                            encoded[i] = field;
                            return field;
                        }
                    }
                }
                String className = cls.getName();
                // Reaching java.lang.Object without a match ends the walk. The message names the starting
                // class, the field type and the field name in that order.
                if (className.equals("java.lang.Object")) {
                    StringBuffer msg = new StringBuffer();
                    msg.append("NoSuchFieldException in ")
                            .append(startCls.getName())
                            .append(' ')
                            .append(fieldType.getName())
                            .append(' ')
                            .append(fieldName);
                    throw new RuntimeException(msg.toString());
                }
                cls = cls.getSuperclass();
                // getSuperclass returns null for interfaces and primitive types, so the walk continues
                // from the class of a fixed id instead of stopping on null.
                if (cls == null) {
                    cls = resolveClass(1463159293846784L, 0L);
                }
            }
        }
        return (Field) obj;
    }

    /**
     * Matches name, exact return type, parameter count and each parameter type by identity. argTypes
     * must hold at least argCount entries. The first match in getDeclaredMethods order is returned,
     * else null.
     */
    private static Method findDeclaredMethod(
            Class cls, String name, Class retType, int argCount, Class[] argTypes) {
        Method[] methods = cls.getDeclaredMethods();
        for (int i = 0; i < methods.length; ++i) {
            Method m = methods[i];
            if (m.getName().equals(name) && m.getReturnType() == retType) {
                Class[] params = m.getParameterTypes();
                if (params.length == argCount) {
                    boolean match = true;
                    for (int j = 0; j < argCount; ++j) {
                        if (params[j] != argTypes[j]) {
                            match = false;
                            break;
                        }
                    }
                    if (match) {
                        return m;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Same depth-first interface search as findField, applied to methods.
     */
    private static Method findMethod(
            Class cls, String name, Class retType, int argCount, Class[] argTypes) {
        Method m = findDeclaredMethod(cls, name, retType, argCount, argTypes);
        if (m != null) {
            return m;
        }
        Class[] ifaces = cls.getInterfaces();
        if (ifaces != null) {
            for (int i = 0; i < ifaces.length; ++i) {
                m = findMethod(ifaces[i], name, retType, argCount, argTypes);
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    /**
     * Two phases: first only declared methods along the superclass chain, then interfaces of each
     * class in that chain. A method found on any class in the hierarchy therefore wins over one
     * declared on an interface.
     */
    public static Method resolveMethod(long part1, long part2) {
        int i = decodeString(part1, part2);
        Object obj = encoded[i];
        if (obj instanceof String) {
            // Spec: owner class id, method name, parameter type ids and the return type id last,
            // separated by '\b'.
            String spec = decoded[i];
            int sep1 = spec.indexOf('\b');
            Class startCls = resolveClass(Long.parseLong(spec.substring(0, sep1), 36), 0L);

            int sep2 = spec.indexOf('\b', sep1 + 1);
            String methodName = spec.substring(sep1 + 1, sep2);

            // Counts the separators after the name; each one ends one type id, so the spec must end with
            // '\b'. For "C\bm\bP1\bP2\bR\b" the count is 3, giving two parameter types and a return
            // type. For "C\bm\bR\b" it is 1, so the method takes no arguments.
            int sepCount = -1;
            int idx = sep2;
            do {
                ++sepCount;
                ++idx;
            } while ((idx = spec.indexOf('\b', idx)) > -1);

            // The last id is the return type, so parameters are all ids but one.
            int argCount = sepCount - 1;
            Class[] argTypes = new Class[argCount];
            Class retType = null;

            int pos = sep2 + 1;
            for (int k = 0; k < sepCount; ++k) {
                int sep = spec.indexOf('\b', pos);
                // Each id is resolved in order. After the loop retType holds the last one, while the
                // earlier ones have been copied into argTypes.
                retType = resolveClass(Long.parseLong(spec.substring(pos, sep), 36), 0L);
                if (k < argCount) {
                    argTypes[k] = retType;
                }
                pos = sep + 1;
            }

            Class cls = startCls;
            while (true) {
                Method method = findDeclaredMethod(cls, methodName, retType, argCount, argTypes);
                if (method != null) {
                    encoded[i] = method;
                    return method;
                }
                if (cls.getName().equals("java.lang.Object")) {
                    break;
                }
                // When the chain ends on null, the fixed class id is resolved (filling its slot) but the
                // first phase still stops, without searching that class.
                if ((cls = cls.getSuperclass()) == null) {
                    resolveClass(1463159293846784L, 0L);
                    break;
                }
            }

            // The second phase restarts at the owner so interfaces of every class in the chain are
            // tried, nearest class first.
            cls = startCls;
            while (true) {
                Class[] ifaces = cls.getInterfaces();
                if (ifaces != null) {
                    for (int w = 0; w < ifaces.length; ++w) {
                        Method method = findMethod(ifaces[w], methodName, retType, argCount, argTypes);
                        if (method != null) {
                            encoded[i] = method;
                            return method;
                        }
                    }
                }
                if (cls.getName().equals("java.lang.Object")) {
                    break;
                }
                // As in resolveField, a null superclass is replaced by the class of the fixed id so the
                // walk can reach java.lang.Object and stop.
                if ((cls = cls.getSuperclass()) == null) {
                    cls = resolveClass(1463159293846784L, 0L);
                }
            }

            // The message has the form "NoSuchMethodException in C R m(P1, P2)", listing the owner,
            // return type, name and parameter type names.
            StringBuffer msg = new StringBuffer();
            msg.append("NoSuchMethodException in ")
                    .append(startCls.getName())
                    .append(' ')
                    .append(retType.getName())
                    .append(' ')
                    .append(methodName)
                    .append('(');
            // The counter is advanced inside the body so a comma goes between names but not after the
            // last one; with zero parameters nothing is appended.
            for (int m = 0; m < argCount; ) {
                msg.append(argTypes[m].getName());
                if (++m < argCount) {
                    msg.append(", ");
                }
            }
            msg.append(')');
            throw new RuntimeException(msg.toString());
        }
        return (Method) obj;
    }

    /**
     * Each builder returns a new array holding the arguments in their given order, with primitives
     * wrapped in the matching wrapper type.
     */
    public static Object[] emptyArgs() {
        return new Object[0];
    }

    public static Object[] singleArg(Object a0) {
        return new Object[] {a0};
    }

    public static Object[] pairArgs(Object a0, Object a1) {
        return new Object[] {a0, a1};
    }

    public static Object[] tripleArgs(Object a0, Object a1, Object a2) {
        return new Object[] {a0, a1, a2};
    }

    public static Object[] quadArgs(Object a0, Object a1, Object a2, Object a3) {
        return new Object[] {a0, a1, a2, a3};
    }

    public static Object[] boxInt(int a0) {
        // new Integer always creates a fresh object rather than reusing a cached instance, so identity
        // comparisons on these elements never match another box.
        return new Object[] {new Integer(a0)};
    }

    public static Object[] boxInts(int a0, int a1) {
        return new Object[] {new Integer(a0), new Integer(a1)};
    }

    public static Object[] boxObjInt(Object a0, int a1) {
        return new Object[] {a0, new Integer(a1)};
    }

    public static Object[] boxObjIntObj(Object a0, int a1, Object a2) {
        return new Object[] {a0, new Integer(a1), a2};
    }

    public static Object[] boxIntObj(int a0, Object a1) {
        return new Object[] {new Integer(a0), a1};
    }

    /**
     * Positions keep their declared types: int at 0, the object at 1, short at 2 and char at 3.
     */
    public static Object[] boxIntObjShortChar(int a0, Object a1, short a2, char a3) {
        return new Object[] {
            new Integer(a0), a1, new Short(a2), new Character(a3)
        };
    }

    public static Object[] boxLong(long a0) {
        return new Object[] {new Long(a0)};
    }

    public static Object[] boxObjLong(Object a0, long a1) {
        return new Object[] {a0, new Long(a1)};
    }

    public static Object[] boxLongObj(long a0, Object a1) {
        return new Object[] {new Long(a0), a1};
    }

    public static Object[] boxObjLongObj(Object a0, long a1, Object a2) {
        return new Object[] {a0, new Long(a1), a2};
    }

    public static Object[] boxObjLongLongObj(Object a0, long a1, long a2, Object a3) {
        return new Object[] {a0, new Long(a1), new Long(a2), a3};
    }

    public static Object[] boxIntShortChar(int a0, short a1, char a2) {
        return new Object[] {
            new Integer(a0), new Short(a1), new Character(a2)
        };
    }

    public static Object[] boxObjBoolean(Object a0, boolean a1) {
        return new Object[] {a0, new Boolean(a1)};
    }

    public static Object[] boxBooleans(boolean a0, boolean a1) {
        return new Object[] {new Boolean(a0), new Boolean(a1)};
    }

    public static Object[] boxBoolsInt(boolean a0, boolean a1, boolean a2, int a3) {
        return new Object[] {
            new Boolean(a0), new Boolean(a1), new Boolean(a2), new Integer(a3)
        };
    }

    public static Object[] boxBoolean(boolean a0) {
        return new Object[] {new Boolean(a0)};
    }

    // Decrypts the string at the slot on first use and caches the interned result.
    private static String decryptString(int slot, int key, int mixer) {
        // The key does not affect the index. Only the slot and mixer do, masked to 16 bits; e.g. slot
        // 5 with mixer 0x3B3C gives 5 ^ 0x3B3C ^ 0x3B3C = 5.
        int index = (slot ^ mixer ^ 0x3B3C) & 0xFFFF;
        // Decryption runs once per index. Later calls return the cached interned string.
        if (plainStrings[index] == null) {
            char[] chars = cipherStrings[index].toCharArray();
            // The low byte of the first char selects a base from the fixed table. That first char is
            // also decrypted along with the rest. Selectors 0–254 have their own cases, and 255 falls to
            // the default.
            int st = chars[0] & 0xFF;
            int base;
            switch (st) {
                case 0: base = 60; break;
                case 1: base = 99; break;
                case 2: base = 58; break;
                case 3: base = 81; break;
                case 4: base = 112; break;
                case 5: base = 65; break;
                case 6: base = 133; break;
                case 7: base = 230; break;
                case 8: base = 92; break;
                case 9: base = 222; break;
                case 10: base = 19; break;
                case 11: base = 121; break;
                case 12: base = 2; break;
                case 13: base = 254; break;
                case 14: base = 140; break;
                case 15: base = 221; break;
                case 16: base = 151; break;
                case 17: base = 56; break;
                case 18: base = 246; break;
                case 19: base = 209; break;
                case 20: base = 14; break;
                case 21: base = 68; break;
                case 22: base = 100; break;
                case 23: base = 144; break;
                case 24: base = 40; break;
                case 25: base = 87; break;
                case 26: base = 166; break;
                case 27: base = 239; break;
                case 28: base = 101; break;
                case 29: base = 194; break;
                case 30: base = 88; break;
                case 31: base = 192; break;
                case 32: base = 250; break;
                case 33: base = 203; break;
                case 34: base = 10; break;
                case 35: base = 148; break;
                case 36: base = 174; break;
                case 37: base = 17; break;
                case 38: base = 115; break;
                case 39: base = 3; break;
                case 40: base = 118; break;
                case 41: base = 173; break;
                case 42: base = 62; break;
                case 43: base = 0; break;
                case 44: base = 71; break;
                case 45: base = 98; break;
                case 46: base = 55; break;
                case 47: base = 178; break;
                case 48: base = 135; break;
                case 49: base = 6; break;
                case 50: base = 4; break;
                case 51: base = 186; break;
                case 52: base = 30; break;
                case 53: base = 27; break;
                case 54: base = 231; break;
                case 55: base = 188; break;
                case 56: base = 21; break;
                case 57: base = 129; break;
                case 58: base = 66; break;
                case 59: base = 39; break;
                case 60: base = 132; break;
                case 61: base = 200; break;
                case 62: base = 190; break;
                case 63: base = 193; break;
                case 64: base = 153; break;
                case 65: base = 224; break;
                case 66: base = 41; break;
                case 67: base = 1; break;
                case 68: base = 83; break;
                case 69: base = 77; break;
                case 70: base = 89; break;
                case 71: base = 57; break;
                case 72: base = 24; break;
                case 73: base = 9; break;
                case 74: base = 46; break;
                case 75: base = 97; break;
                case 76: base = 211; break;
                case 77: base = 235; break;
                case 78: base = 157; break;
                case 79: base = 208; break;
                case 80: base = 233; break;
                case 81: base = 82; break;
                case 82: base = 96; break;
                case 83: base = 78; break;
                case 84: base = 213; break;
                case 85: base = 164; break;
                case 86: base = 35; break;
                case 87: base = 49; break;
                case 88: base = 122; break;
                case 89: base = 128; break;
                case 90: base = 107; break;
                case 91: base = 70; break;
                case 92: base = 181; break;
                case 93: base = 156; break;
                case 94: base = 232; break;
                case 95: base = 176; break;
                case 96: base = 114; break;
                case 97: base = 127; break;
                case 98: base = 80; break;
                case 99: base = 172; break;
                case 100: base = 110; break;
                case 101: base = 91; break;
                case 102: base = 155; break;
                case 103: base = 238; break;
                case 104: base = 22; break;
                case 105: base = 205; break;
                case 106: base = 168; break;
                case 107: base = 90; break;
                case 108: base = 16; break;
                case 109: base = 219; break;
                case 110: base = 198; break;
                case 111: base = 187; break;
                case 112: base = 52; break;
                case 113: base = 214; break;
                case 114: base = 212; break;
                case 115: base = 74; break;
                case 116: base = 158; break;
                case 117: base = 170; break;
                case 118: base = 38; break;
                case 119: base = 44; break;
                case 120: base = 120; break;
                case 121: base = 251; break;
                case 122: base = 130; break;
                case 123: base = 243; break;
                case 124: base = 255; break;
                case 125: base = 201; break;
                case 126: base = 154; break;
                case 127: base = 33; break;
                case 128: base = 28; break;
                case 129: base = 175; break;
                case 130: base = 63; break;
                case 131: base = 69; break;
                case 132: base = 76; break;
                case 133: base = 125; break;
                case 134: base = 111; break;
                case 135: base = 167; break;
                case 136: base = 152; break;
                case 137: base = 117; break;
                case 138: base = 54; break;
                case 139: base = 248; break;
                case 140: base = 228; break;
                case 141: base = 67; break;
                case 142: base = 207; break;
                case 143: base = 227; break;
                case 144: base = 185; break;
                case 145: base = 149; break;
                case 146: base = 206; break;
                case 147: base = 138; break;
                case 148: base = 59; break;
                case 149: base = 171; break;
                case 150: base = 113; break;
                case 151: base = 252; break;
                case 152: base = 163; break;
                case 153: base = 42; break;
                case 154: base = 249; break;
                case 155: base = 20; break;
                case 156: base = 85; break;
                case 157: base = 45; break;
                case 158: base = 195; break;
                case 159: base = 31; break;
                case 160: base = 95; break;
                case 161: base = 236; break;
                case 162: base = 119; break;
                case 163: base = 204; break;
                case 164: base = 53; break;
                case 165: base = 247; break;
                case 166: base = 37; break;
                case 167: base = 103; break;
                case 168: base = 253; break;
                case 169: base = 109; break;
                case 170: base = 225; break;
                case 171: base = 244; break;
                case 172: base = 241; break;
                case 173: base = 215; break;
                case 174: base = 25; break;
                case 175: base = 179; break;
                case 176: base = 106; break;
                case 177: base = 210; break;
                case 178: base = 104; break;
                case 179: base = 223; break;
                case 180: base = 218; break;
                case 181: base = 12; break;
                case 182: base = 23; break;
                case 183: base = 84; break;
                case 184: base = 105; break;
                case 185: base = 242; break;
                case 186: base = 217; break;
                case 187: base = 143; break;
                case 188: base = 229; break;
                case 189: base = 160; break;
                case 190: base = 165; break;
                case 191: base = 197; break;
                case 192: base = 126; break;
                case 193: base = 108; break;
                case 194: base = 5; break;
                case 195: base = 47; break;
                case 196: base = 184; break;
                case 197: base = 123; break;
                case 198: base = 131; break;
                case 199: base = 73; break;
                case 200: base = 64; break;
                case 201: base = 142; break;
                case 202: base = 226; break;
                case 203: base = 234; break;
                case 204: base = 75; break;
                case 205: base = 169; break;
                case 206: base = 177; break;
                case 207: base = 146; break;
                case 208: base = 18; break;
                case 209: base = 202; break;
                case 210: base = 124; break;
                case 211: base = 93; break;
                case 212: base = 134; break;
                case 213: base = 216; break;
                case 214: base = 116; break;
                case 215: base = 161; break;
                case 216: base = 102; break;
                case 217: base = 13; break;
                case 218: base = 50; break;
                case 219: base = 240; break;
                case 220: base = 191; break;
                case 221: base = 147; break;
                case 222: base = 29; break;
                case 223: base = 94; break;
                case 224: base = 183; break;
                case 225: base = 26; break;
                case 226: base = 86; break;
                case 227: base = 180; break;
                case 228: base = 159; break;
                case 229: base = 48; break;
                case 230: base = 150; break;
                case 231: base = 199; break;
                case 232: base = 61; break;
                case 233: base = 34; break;
                case 234: base = 136; break;
                case 235: base = 11; break;
                case 236: base = 189; break;
                case 237: base = 79; break;
                case 238: base = 43; break;
                case 239: base = 139; break;
                case 240: base = 8; break;
                case 241: base = 220; break;
                case 242: base = 7; break;
                case 243: base = 36; break;
                case 244: base = 137; break;
                case 245: base = 182; break;
                case 246: base = 245; break;
                case 247: base = 32; break;
                case 248: base = 237; break;
                case 249: base = 162; break;
                case 250: base = 145; break;
                case 251: base = 196; break;
                case 252: base = 15; break;
                case 253: base = 72; break;
                case 254: base = 141; break;
                default: base = 51; break;
            }
            // The starting keys come from the low byte and second byte of key ^ mixer, each reduced by
            // base modulo 256. For example, mixed 0x1234 with base 60 gives k1 = 52 - 60 + 256 = 248 and
            // k2 = 18 - 60 + 256 = 214.
            int mixed = key ^ mixer;
            int b = mixed & 0xFF;
            int k1 = b - base;
            if (k1 < 0) {
                k1 += 256;
            }
            b = (mixed & 0xFFFF) >>> 8;
            int k2 = b - base;
            if (k2 < 0) {
                k2 += 256;
            }
            // Even and odd positions use separate rolling keys.
            for (int i = 0; i < chars.length; ++i) {
                if (i % 2 == 0) {
                    char c = chars[i];
                    chars[i] = (char) (c ^ k1);
                    // The key is rotated right by 3 within 8 bits and xored with the decrypted char. The
                    // mask keeps it in 0–255 even when the char is wider than a byte.
                    k1 = (k1 >>> 3 | k1 << 5) ^ chars[i];
                    k1 &= 0xFF;
                } else {
                    char c = chars[i];
                    chars[i] = (char) (c ^ k2);
                    k2 = (k2 >>> 3 | k2 << 5) ^ chars[i];
                    k2 &= 0xFF;
                }
            }
            // Interning makes equal decrypted strings share one instance with string literals elsewhere.
            plainStrings[index] = new String(chars).intern();
        }
        return plainStrings[index];
    }
}
