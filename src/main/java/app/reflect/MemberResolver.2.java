/*
 * Fills a fixed table of 526 entries, slots 0 through 525. Almost every slot gets the String
 * returned by decodeString, and six slots get primitive Class tokens instead. initTable first
 * derives one int key from its seed and a chained call. It then visits the slots in ascending
 * order, passing each decodeString call two constant ints plus that same key. The two static
 * arrays are the shared state: encoded is the main table, and decoded receives a String only at
 * the six indices where encoded holds a Class. Any code that reads either array depends on
 * initTable having already run to completion.
 */
package app.reflect;

import com.intellij.ide.chain.hq;

/**
 * All state here is static, so there is one table for the loaded class and every caller sees the
 * same arrays. initTable writes into the existing arrays in place rather than creating new ones,
 * so the arrays must already be allocated before it runs.
 */
public class MemberResolver {
    /**
     * Mixed-type table. Indices 3, 5, 6, 7, 10 and 15 hold Class objects, and every other index
     * from 0 to 525 holds a decodeString result. A consumer must check the element type before
     * casting, because a blind String cast throws ClassCastException at those six indices. The
     * array must have at least 526 elements, or the final assignment throws
     * ArrayIndexOutOfBoundsException after all earlier slots have been written.
     */
    private static final Object[] encoded;
    /**
     * initTable writes only indices 3, 5, 6, 7, 10 and 15 here, each paired with the Class at the
     * same index in encoded. Every other index keeps whatever it held before, which is null in a
     * freshly allocated array. The array needs at least 16 elements for the write at index 15 to
     * succeed.
     */
    private static final String[] decoded;
    private static final String[] memberNames;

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
        encoded[0] = decodeString(-905955840 - 9446, -905955840 - -13608, k);
        // First arguments follow one fixed shuffle inside each aligned run of eight slots. If b is
        // the run's smallest offset, the slots take b+5, b+4, b+7, b+6, b+1, b, b+3 and b+2 in
        // order. For slots 0 to 7, b is 9441, so slot 0 gets 9446 and this slot, slot 1, gets
        // 9445.
        encoded[1] = decodeString(-905955840 - 9445, -905955840 - -4025, k);
        // The sign of the second argument is not fixed. Here it is 905955840 + 12157 = 905967997,
        // which is positive, while slots 0 and 1 pass negative values. Both forms appear
        // throughout the table, and every value lies within about 19000 of plus or minus
        // 905955840.
        encoded[2] = decodeString(-905955840 - 9448, 905955840 + 12157, k);
        // Slot 3 is the first of the six slots whose encoded entry is a Class rather than a
        // String. boolean.class is the Class object for the primitive boolean type, which is
        // distinct from the Boolean wrapper class.
        encoded[3] = boolean.class;
        // decodeString still runs for slot 3 with the same key. Its offset, 9447, is b+6 of the
        // 9441 run, so the first-argument sequence has no gap at a Class slot. The result goes
        // into decoded[3], leaving the Class in encoded[3] untouched. Traced: -905955840 - 9447 =
        // -905965287 and 905955840 - 6484 = 905949356.
        decoded[3] = decodeString(-905955840 - 9447, 905955840 - 6484, k);
        // Slot 4 passes -905955840 - 10005 = -905965845 as its second argument, the exact value
        // slot 22 also passes. Second arguments do repeat across slots, but first arguments never
        // repeat anywhere in this method, so for such a pair only the first argument differs.
        encoded[4] = decodeString(-905955840 - 9442, -905955840 - 10005, k);
        // int.class is the Class for the primitive int, which is distinct from Integer.class. The
        // decodeString call paired with slot 5 uses -905965281 and 905960163 and stores its result
        // in decoded[5].
        encoded[5] = int.class;
        decoded[5] = decodeString(-905955840 - 9441, 905955840 + 4323, k);
        // Slots 5, 6 and 7 are consecutive Class slots, and each still takes its own first
        // argument (9441, 9444, 9443) from the 9441 run. Every call's arguments are written out in
        // full rather than derived from a running counter. Reordering or deleting one line
        // therefore does not change what any other slot receives.
        encoded[6] = short.class;
        decoded[6] = decodeString(-905955840 - 9444, -905955840 - -18589, k);
        encoded[7] = char.class;
        decoded[7] = decodeString(-905955840 - 9443, 905955840 + 8005, k);
        // Slot 8 opens the second run of eight, where b = 9449, giving -905955840 - 9454 =
        // -905965294. Within slots 0 to 31 the run base rises by 8 every eight slots (9441, 9449,
        // 9457, 9465). This first block of 32 slots therefore uses exactly the offsets 9441
        // through 9472, each once.
        encoded[8] = decodeString(-905955840 - 9454, -905955840 - 11552, k);
        encoded[9] = decodeString(-905955840 - 9453, -905955840 - 3407, k);
        // Slot 10 holds long.class, the primitive long type rather than Long. Its decodeString
        // call uses offset 9456, which is b+7 for b = 9449, and the result lands in decoded[10].
        encoded[10] = long.class;
        decoded[10] = decodeString(-905955840 - 9456, -905955840 - -7084, k);
        encoded[11] = decodeString(-905955840 - 9455, -905955840 - -226, k);
        encoded[12] = decodeString(-905955840 - 9450, -905955840 - -8052, k);
        encoded[13] = decodeString(-905955840 - 9449, -905955840 - -1261, k);
        encoded[14] = decodeString(-905955840 - 9452, 905955840 + 74, k);
        // void.class is a valid Class object even though no value can have type void. Like the
        // other five Class slots, it keeps its own String in decoded at the same index.
        encoded[15] = void.class;
        // After slot 15 all six Class slots are filled. From slot 16 through slot 525, every entry
        // written to encoded is a decodeString result.
        decoded[15] = decodeString(-905955840 - 9451, -905955840 - 1243, k);
        // Slot 16 begins the third run of the first block, with b = 9457. This call therefore
        // passes -905955840 - 9462 = -905965302, and the second argument is 905955840 + 9933 =
        // 905965773.
        encoded[16] = decodeString(-905955840 - 9462, 905955840 + 9933, k);
        encoded[17] = decodeString(-905955840 - 9461, 905955840 - 15035, k);
        encoded[18] = decodeString(-905955840 - 9464, 905955840 - 18097, k);
        encoded[19] = decodeString(-905955840 - 9463, 905955840 - 8230, k);
        encoded[20] = decodeString(-905955840 - 9458, 905955840 - 10788, k);
        encoded[21] = decodeString(-905955840 - 9457, 905955840 + 8452, k);
        // A line copied to add a slot needs a fresh first argument. As the table stands, no two
        // slots share one, even though slot 4 and this slot 22 share the second argument
        // -905965845.
        encoded[22] = decodeString(-905955840 - 9460, -905955840 - 10005, k);
        encoded[23] = decodeString(-905955840 - 9459, 905955840 + 6800, k);
        // Slot 24 starts the last run of the first block, with b = 9465. Slot 31, at b+2 = 9467,
        // closes the block, and 9472 at b+7 is taken by slot 26.
        encoded[24] = decodeString(-905955840 - 9470, -905955840 - 8686, k);
        encoded[25] = decodeString(-905955840 - 9469, 905955840 + 2144, k);
        encoded[26] = decodeString(-905955840 - 9472, -905955840 - 2287, k);
        encoded[27] = decodeString(-905955840 - 9471, 905955840 + 7086, k);
        encoded[28] = decodeString(-905955840 - 9466, -905955840 - 3874, k);
        encoded[29] = decodeString(-905955840 - 9465, -905955840 - 13262, k);
        encoded[30] = decodeString(-905955840 - 9468, -905955840 - -12773, k);
        encoded[31] = decodeString(-905955840 - 9467, -905955840 - 10918, k);
        // Slot 32 opens the next block of 32. Its offsets drop to 9409 through 9440, the previous
        // range moved down by 32, while runs inside the block still step up by 8. The first call
        // works out to -905955840 - 9414 = -905965254 and 905955840 + 777 = 905956617.
        encoded[32] = decodeString(-905955840 - 9414, 905955840 + 777, k);
        encoded[33] = decodeString(-905955840 - 9413, -905955840 - 2428, k);
        encoded[34] = decodeString(-905955840 - 9416, 905955840 - 5611, k);
        encoded[35] = decodeString(-905955840 - 9415, 905955840 + 10291, k);
        encoded[36] = decodeString(-905955840 - 9410, -905955840 - -16599, k);
        encoded[37] = decodeString(-905955840 - 9409, -905955840 - 1370, k);
        encoded[38] = decodeString(-905955840 - 9412, -905955840 - 3102, k);
        encoded[39] = decodeString(-905955840 - 9411, -905955840 - -5770, k);
        encoded[40] = decodeString(-905955840 - 9422, -905955840 - -13958, k);
        encoded[41] = decodeString(-905955840 - 9421, 905955840 + 11365, k);
        encoded[42] = decodeString(-905955840 - 9424, 905955840 - 16221, k);
        encoded[43] = decodeString(-905955840 - 9423, 905955840 + 1936, k);
        // Slot 44 is position four of the run starting at slot 40, whose base is 9417. That gives
        // b+1 = 9418 and a first argument of -905965258, while the second is 905955840 - 17055 =
        // 905938785.
        encoded[44] = decodeString(-905955840 - 9418, 905955840 - 17055, k);
        encoded[45] = decodeString(-905955840 - 9417, -905955840 - 13433, k);
        encoded[46] = decodeString(-905955840 - 9420, -905955840 - 10019, k);
        encoded[47] = decodeString(-905955840 - 9419, 905955840 - 15613, k);
        encoded[48] = decodeString(-905955840 - 9430, 905955840 - 10255, k);
        encoded[49] = decodeString(-905955840 - 9429, -905955840 - -12471, k);
        encoded[50] = decodeString(-905955840 - 9432, 905955840 + 3326, k);
        encoded[51] = decodeString(-905955840 - 9431, -905955840 - -18368, k);
        encoded[52] = decodeString(-905955840 - 9426, -905955840 - -532, k);
        encoded[53] = decodeString(-905955840 - 9425, -905955840 - 4068, k);
        encoded[54] = decodeString(-905955840 - 9428, 905955840 - 12543, k);
        encoded[55] = decodeString(-905955840 - 9427, 905955840 - 4779, k);
        encoded[56] = decodeString(-905955840 - 9438, -905955840 - -8938, k);
        encoded[57] = decodeString(-905955840 - 9437, -905955840 - -18163, k);
        encoded[58] = decodeString(-905955840 - 9440, -905955840 - 139, k);
        encoded[59] = decodeString(-905955840 - 9439, 905955840 + 11602, k);
        encoded[60] = decodeString(-905955840 - 9434, 905955840 + 5665, k);
        encoded[61] = decodeString(-905955840 - 9433, 905955840 - 8837, k);
        encoded[62] = decodeString(-905955840 - 9436, -905955840 - -18448, k);
        encoded[63] = decodeString(-905955840 - 9435, -905955840 - -16041, k);
        // Slot 64 opens a block using offsets 9377 through 9408, again 32 below the block before.
        // Its first call passes -905955840 - 9382 = -905965222.
        encoded[64] = decodeString(-905955840 - 9382, -905955840 - 10305, k);
        encoded[65] = decodeString(-905955840 - 9381, 905955840 - 18260, k);
        encoded[66] = decodeString(-905955840 - 9384, -905955840 - -18838, k);
        encoded[67] = decodeString(-905955840 - 9383, 905955840 - 12597, k);
        encoded[68] = decodeString(-905955840 - 9378, -905955840 - -2226, k);
        encoded[69] = decodeString(-905955840 - 9377, 905955840 - 18522, k);
        encoded[70] = decodeString(-905955840 - 9380, -905955840 - -3409, k);
        encoded[71] = decodeString(-905955840 - 9379, 905955840 - 16231, k);
        encoded[72] = decodeString(-905955840 - 9390, -905955840 - 3696, k);
        encoded[73] = decodeString(-905955840 - 9389, 905955840 + 574, k);
        encoded[74] = decodeString(-905955840 - 9392, -905955840 - 4670, k);
        encoded[75] = decodeString(-905955840 - 9391, -905955840 - -11143, k);
        encoded[76] = decodeString(-905955840 - 9386, 905955840 - 3020, k);
        encoded[77] = decodeString(-905955840 - 9385, -905955840 - -15805, k);
        encoded[78] = decodeString(-905955840 - 9388, 905955840 - 4407, k);
        encoded[79] = decodeString(-905955840 - 9387, -905955840 - -7303, k);
        // Slot 80 is position zero of the run whose base is 9393, so it takes b+5 = 9398. The
        // arguments are -905965238 and -905955840 - -16921 = -905938919.
        encoded[80] = decodeString(-905955840 - 9398, -905955840 - -16921, k);
        encoded[81] = decodeString(-905955840 - 9397, 905955840 - 12101, k);
        encoded[82] = decodeString(-905955840 - 9400, -905955840 - 6350, k);
        encoded[83] = decodeString(-905955840 - 9399, -905955840 - -13165, k);
        encoded[84] = decodeString(-905955840 - 9394, 905955840 - 10118, k);
        encoded[85] = decodeString(-905955840 - 9393, -905955840 - -17906, k);
        encoded[86] = decodeString(-905955840 - 9396, -905955840 - 3784, k);
        encoded[87] = decodeString(-905955840 - 9395, -905955840 - 4283, k);
        encoded[88] = decodeString(-905955840 - 9406, 905955840 + 2193, k);
        encoded[89] = decodeString(-905955840 - 9405, 905955840 + 12796, k);
        encoded[90] = decodeString(-905955840 - 9408, -905955840 - 7201, k);
        encoded[91] = decodeString(-905955840 - 9407, 905955840 - 18228, k);
        encoded[92] = decodeString(-905955840 - 9402, 905955840 + 2108, k);
        encoded[93] = decodeString(-905955840 - 9401, -905955840 - -10097, k);
        encoded[94] = decodeString(-905955840 - 9404, 905955840 + 12944, k);
        encoded[95] = decodeString(-905955840 - 9403, -905955840 - -1048, k);
        // Slot 96 opens the block covering offsets 9345 through 9376. As in every full block, its
        // four runs have bases 9345, 9353, 9361 and 9369.
        encoded[96] = decodeString(-905955840 - 9350, 905955840 + 3126, k);
        encoded[97] = decodeString(-905955840 - 9349, -905955840 - 11670, k);
        encoded[98] = decodeString(-905955840 - 9352, -905955840 - 4432, k);
        encoded[99] = decodeString(-905955840 - 9351, -905955840 - -309, k);
        encoded[100] = decodeString(-905955840 - 9346, 905955840 + 5551, k);
        encoded[101] = decodeString(-905955840 - 9345, -905955840 - 3612, k);
        encoded[102] = decodeString(-905955840 - 9348, 905955840 + 9817, k);
        encoded[103] = decodeString(-905955840 - 9347, -905955840 - -8049, k);
        encoded[104] = decodeString(-905955840 - 9358, 905955840 + 13067, k);
        encoded[105] = decodeString(-905955840 - 9357, 905955840 - 18710, k);
        encoded[106] = decodeString(-905955840 - 9360, -905955840 - -2449, k);
        encoded[107] = decodeString(-905955840 - 9359, -905955840 - 51, k);
        // Slot 108 sits at position four of the run with base 9353, so its offset is 9354. The
        // arguments are -905965194 and -905955840 - -1089 = -905954751.
        encoded[108] = decodeString(-905955840 - 9354, -905955840 - -1089, k);
        encoded[109] = decodeString(-905955840 - 9353, 905955840 + 9340, k);
        encoded[110] = decodeString(-905955840 - 9356, 905955840 - 8582, k);
        encoded[111] = decodeString(-905955840 - 9355, -905955840 - 4015, k);
        encoded[112] = decodeString(-905955840 - 9366, 905955840 + 1109, k);
        encoded[113] = decodeString(-905955840 - 9365, 905955840 + 5685, k);
        encoded[114] = decodeString(-905955840 - 9368, -905955840 - -15290, k);
        encoded[115] = decodeString(-905955840 - 9367, 905955840 - 18734, k);
        encoded[116] = decodeString(-905955840 - 9362, 905955840 + 6827, k);
        encoded[117] = decodeString(-905955840 - 9361, 905955840 - 18941, k);
        encoded[118] = decodeString(-905955840 - 9364, 905955840 + 11359, k);
        encoded[119] = decodeString(-905955840 - 9363, -905955840 - -9050, k);
        encoded[120] = decodeString(-905955840 - 9374, -905955840 - -11052, k);
        encoded[121] = decodeString(-905955840 - 9373, -905955840 - -13987, k);
        encoded[122] = decodeString(-905955840 - 9376, 905955840 - 10220, k);
        encoded[123] = decodeString(-905955840 - 9375, 905955840 - 7452, k);
        encoded[124] = decodeString(-905955840 - 9370, 905955840 + 4718, k);
        // The second argument here, -905955840 - -13120 = -905942720, is identical to the one slot
        // 262 passes. Only their first arguments, 9369 and 9700, separate the two calls.
        encoded[125] = decodeString(-905955840 - 9369, -905955840 - -13120, k);
        encoded[126] = decodeString(-905955840 - 9372, -905955840 - 228, k);
        encoded[127] = decodeString(-905955840 - 9371, -905955840 - 5766, k);
        // Slot 128 opens the block covering offsets 9313 through 9344. Blocks continue to step
        // down by 32 every 32 slots until slot 255.
        encoded[128] = decodeString(-905955840 - 9318, -905955840 - 7490, k);
        encoded[129] = decodeString(-905955840 - 9317, -905955840 - 2087, k);
        encoded[130] = decodeString(-905955840 - 9320, -905955840 - -2161, k);
        encoded[131] = decodeString(-905955840 - 9319, -905955840 - -1618, k);
        encoded[132] = decodeString(-905955840 - 9314, 905955840 + 1344, k);
        encoded[133] = decodeString(-905955840 - 9313, -905955840 - 8666, k);
        encoded[134] = decodeString(-905955840 - 9316, -905955840 - -1284, k);
        encoded[135] = decodeString(-905955840 - 9315, -905955840 - -2962, k);
        encoded[136] = decodeString(-905955840 - 9326, -905955840 - -6797, k);
        encoded[137] = decodeString(-905955840 - 9325, 905955840 - 9023, k);
        encoded[138] = decodeString(-905955840 - 9328, 905955840 - 15098, k);
        encoded[139] = decodeString(-905955840 - 9327, 905955840 - 3965, k);
        // Slot 140 is position four of the run with base 9321, giving offset 9322. The arguments
        // are -905965162 and -905955840 - -7675 = -905948165.
        encoded[140] = decodeString(-905955840 - 9322, -905955840 - -7675, k);
        encoded[141] = decodeString(-905955840 - 9321, -905955840 - 7353, k);
        encoded[142] = decodeString(-905955840 - 9324, 905955840 + 1852, k);
        encoded[143] = decodeString(-905955840 - 9323, -905955840 - 9267, k);
        encoded[144] = decodeString(-905955840 - 9334, 905955840 - 15738, k);
        encoded[145] = decodeString(-905955840 - 9333, 905955840 - 9431, k);
        encoded[146] = decodeString(-905955840 - 9336, 905955840 + 2286, k);
        encoded[147] = decodeString(-905955840 - 9335, -905955840 - -8065, k);
        encoded[148] = decodeString(-905955840 - 9330, -905955840 - -12631, k);
        encoded[149] = decodeString(-905955840 - 9329, -905955840 - -9521, k);
        encoded[150] = decodeString(-905955840 - 9332, -905955840 - 8999, k);
        encoded[151] = decodeString(-905955840 - 9331, 905955840 - 15652, k);
        // The second argument 905955840 - 6312 = 905949528 appears again for slot 249. This is
        // another pair that differs only in its first argument, here 9342 versus 9245.
        encoded[152] = decodeString(-905955840 - 9342, 905955840 - 6312, k);
        encoded[153] = decodeString(-905955840 - 9341, 905955840 - 9350, k);
        encoded[154] = decodeString(-905955840 - 9344, -905955840 - -5290, k);
        encoded[155] = decodeString(-905955840 - 9343, -905955840 - 12200, k);
        encoded[156] = decodeString(-905955840 - 9338, -905955840 - -8945, k);
        encoded[157] = decodeString(-905955840 - 9337, -905955840 - 10401, k);
        encoded[158] = decodeString(-905955840 - 9340, 905955840 - 5025, k);
        encoded[159] = decodeString(-905955840 - 9339, 905955840 - 2477, k);
        // Slot 160 opens the block covering offsets 9281 through 9312. Its first run has base
        // 9281, so this call takes 9286.
        encoded[160] = decodeString(-905955840 - 9286, 905955840 - 12371, k);
        encoded[161] = decodeString(-905955840 - 9285, 905955840 + 5368, k);
        encoded[162] = decodeString(-905955840 - 9288, 905955840 + 4575, k);
        encoded[163] = decodeString(-905955840 - 9287, 905955840 - 17298, k);
        encoded[164] = decodeString(-905955840 - 9282, -905955840 - -13979, k);
        encoded[165] = decodeString(-905955840 - 9281, 905955840 + 5512, k);
        encoded[166] = decodeString(-905955840 - 9284, -905955840 - 8597, k);
        encoded[167] = decodeString(-905955840 - 9283, 905955840 + 13199, k);
        encoded[168] = decodeString(-905955840 - 9294, -905955840 - -7558, k);
        encoded[169] = decodeString(-905955840 - 9293, 905955840 - 14718, k);
        encoded[170] = decodeString(-905955840 - 9296, 905955840 + 4211, k);
        encoded[171] = decodeString(-905955840 - 9295, 905955840 + 4968, k);
        encoded[172] = decodeString(-905955840 - 9290, -905955840 - -1470, k);
        encoded[173] = decodeString(-905955840 - 9289, 905955840 + 13607, k);
        encoded[174] = decodeString(-905955840 - 9292, -905955840 - 13396, k);
        encoded[175] = decodeString(-905955840 - 9291, 905955840 + 2771, k);
        // Slot 176 is position zero of the run with base 9297, so it takes 9302. The arguments are
        // -905965142 and -905955840 - -10991 = -905944849.
        encoded[176] = decodeString(-905955840 - 9302, -905955840 - -10991, k);
        encoded[177] = decodeString(-905955840 - 9301, -905955840 - -5584, k);
        encoded[178] = decodeString(-905955840 - 9304, 905955840 - 269, k);
        encoded[179] = decodeString(-905955840 - 9303, -905955840 - 11020, k);
        encoded[180] = decodeString(-905955840 - 9298, 905955840 - 13710, k);
        encoded[181] = decodeString(-905955840 - 9297, 905955840 + 5233, k);
        encoded[182] = decodeString(-905955840 - 9300, -905955840 - 13138, k);
        encoded[183] = decodeString(-905955840 - 9299, -905955840 - -11353, k);
        encoded[184] = decodeString(-905955840 - 9310, 905955840 - 14910, k);
        encoded[185] = decodeString(-905955840 - 9309, 905955840 - 1232, k);
        encoded[186] = decodeString(-905955840 - 9312, 905955840 + 2712, k);
        encoded[187] = decodeString(-905955840 - 9311, -905955840 - -13772, k);
        encoded[188] = decodeString(-905955840 - 9306, 905955840 - 1954, k);
        encoded[189] = decodeString(-905955840 - 9305, 905955840 - 17659, k);
        encoded[190] = decodeString(-905955840 - 9308, -905955840 - 7645, k);
        encoded[191] = decodeString(-905955840 - 9307, 905955840 - 4593, k);
        // Slot 192 opens the block covering offsets 9249 through 9280. That leaves one more block
        // before slot 255.
        encoded[192] = decodeString(-905955840 - 9254, -905955840 - -10779, k);
        encoded[193] = decodeString(-905955840 - 9253, -905955840 - -12697, k);
        encoded[194] = decodeString(-905955840 - 9256, -905955840 - -7471, k);
        encoded[195] = decodeString(-905955840 - 9255, -905955840 - 8269, k);
        encoded[196] = decodeString(-905955840 - 9250, -905955840 - -1539, k);
        encoded[197] = decodeString(-905955840 - 9249, 905955840 + 4876, k);
        encoded[198] = decodeString(-905955840 - 9252, 905955840 - 11167, k);
        encoded[199] = decodeString(-905955840 - 9251, -905955840 - 10020, k);
        // Slot 200 has one of the smallest second-argument offsets in the table: 905955840 + 12 =
        // 905955852.
        encoded[200] = decodeString(-905955840 - 9262, 905955840 + 12, k);
        encoded[201] = decodeString(-905955840 - 9261, 905955840 - 15799, k);
        encoded[202] = decodeString(-905955840 - 9264, 905955840 + 6364, k);
        encoded[203] = decodeString(-905955840 - 9263, -905955840 - 2734, k);
        encoded[204] = decodeString(-905955840 - 9258, -905955840 - -14485, k);
        encoded[205] = decodeString(-905955840 - 9257, 905955840 - 14597, k);
        encoded[206] = decodeString(-905955840 - 9260, 905955840 + 3911, k);
        encoded[207] = decodeString(-905955840 - 9259, -905955840 - 6508, k);
        encoded[208] = decodeString(-905955840 - 9270, 905955840 - 7955, k);
        encoded[209] = decodeString(-905955840 - 9269, 905955840 - 1376, k);
        encoded[210] = decodeString(-905955840 - 9272, 905955840 - 1752, k);
        encoded[211] = decodeString(-905955840 - 9271, -905955840 - 10948, k);
        // Slot 212 is position four of the run with base 9265, giving 9266. The arguments are
        // -905965106 and -905955840 - -9413 = -905946427.
        encoded[212] = decodeString(-905955840 - 9266, -905955840 - -9413, k);
        encoded[213] = decodeString(-905955840 - 9265, -905955840 - 13246, k);
        encoded[214] = decodeString(-905955840 - 9268, -905955840 - 8153, k);
        encoded[215] = decodeString(-905955840 - 9267, 905955840 + 10246, k);
        encoded[216] = decodeString(-905955840 - 9278, -905955840 - -2084, k);
        encoded[217] = decodeString(-905955840 - 9277, 905955840 - 10854, k);
        encoded[218] = decodeString(-905955840 - 9280, 905955840 + 1450, k);
        encoded[219] = decodeString(-905955840 - 9279, 905955840 + 896, k);
        encoded[220] = decodeString(-905955840 - 9274, -905955840 - -14509, k);
        encoded[221] = decodeString(-905955840 - 9273, -905955840 - 8291, k);
        encoded[222] = decodeString(-905955840 - 9276, 905955840 - 12719, k);
        encoded[223] = decodeString(-905955840 - 9275, 905955840 - 11002, k);
        // Slot 224 opens the last block of the first half, covering offsets 9217 through 9248.
        // Across slots 0 to 255, the eight blocks together cover 9217 to 9472 with no gaps and no
        // repeats.
        encoded[224] = decodeString(-905955840 - 9222, -905955840 - -4258, k);
        encoded[225] = decodeString(-905955840 - 9221, -905955840 - 12655, k);
        encoded[226] = decodeString(-905955840 - 9224, 905955840 + 5049, k);
        encoded[227] = decodeString(-905955840 - 9223, 905955840 + 4040, k);
        encoded[228] = decodeString(-905955840 - 9218, 905955840 - 18239, k);
        encoded[229] = decodeString(-905955840 - 9217, 905955840 - 3018, k);
        encoded[230] = decodeString(-905955840 - 9220, 905955840 - 17827, k);
        encoded[231] = decodeString(-905955840 - 9219, 905955840 + 3875, k);
        encoded[232] = decodeString(-905955840 - 9230, 905955840 + 2255, k);
        encoded[233] = decodeString(-905955840 - 9229, -905955840 - 310, k);
        encoded[234] = decodeString(-905955840 - 9232, 905955840 - 8860, k);
        encoded[235] = decodeString(-905955840 - 9231, -905955840 - -17404, k);
        encoded[236] = decodeString(-905955840 - 9226, -905955840 - 8658, k);
        encoded[237] = decodeString(-905955840 - 9225, 905955840 - 5633, k);
        encoded[238] = decodeString(-905955840 - 9228, 905955840 - 9820, k);
        encoded[239] = decodeString(-905955840 - 9227, -905955840 - -2798, k);
        // Slot 240 is position zero of the run with base 9233, so it takes 9238. The arguments are
        // -905965078 and 905955840 - 18818 = 905937022.
        encoded[240] = decodeString(-905955840 - 9238, 905955840 - 18818, k);
        encoded[241] = decodeString(-905955840 - 9237, -905955840 - 10790, k);
        encoded[242] = decodeString(-905955840 - 9240, 905955840 - 11824, k);
        encoded[243] = decodeString(-905955840 - 9239, -905955840 - -18701, k);
        encoded[244] = decodeString(-905955840 - 9234, 905955840 + 1563, k);
        encoded[245] = decodeString(-905955840 - 9233, -905955840 - -8845, k);
        encoded[246] = decodeString(-905955840 - 9236, -905955840 - -9921, k);
        encoded[247] = decodeString(-905955840 - 9235, -905955840 - -11249, k);
        encoded[248] = decodeString(-905955840 - 9246, 905955840 - 14252, k);
        encoded[249] = decodeString(-905955840 - 9245, 905955840 - 6312, k);
        encoded[250] = decodeString(-905955840 - 9248, 905955840 - 18423, k);
        encoded[251] = decodeString(-905955840 - 9247, -905955840 - 13128, k);
        encoded[252] = decodeString(-905955840 - 9242, -905955840 - -7000, k);
        encoded[253] = decodeString(-905955840 - 9241, -905955840 - -13609, k);
        encoded[254] = decodeString(-905955840 - 9244, -905955840 - 10151, k);
        encoded[255] = decodeString(-905955840 - 9243, -905955840 - -11710, k);
        // At slot 256 the offsets jump up to 9697 through 9728. From here, blocks again step down
        // by 32 until slot 511, so slots 256 to 511 cover 9473 to 9728, directly above the first
        // half with no overlap. Traced: -905955840 - 9702 = -905965542 and 905955840 + 12040 =
        // 905967880.
        encoded[256] = decodeString(-905955840 - 9702, 905955840 + 12040, k);
        encoded[257] = decodeString(-905955840 - 9701, -905955840 - 330, k);
        encoded[258] = decodeString(-905955840 - 9704, -905955840 - -12354, k);
        encoded[259] = decodeString(-905955840 - 9703, -905955840 - 13545, k);
        encoded[260] = decodeString(-905955840 - 9698, -905955840 - 2455, k);
        encoded[261] = decodeString(-905955840 - 9697, -905955840 - -13705, k);
        // Slot 262 passes -905942720 as its second argument, the same value slot 125 passes.
        encoded[262] = decodeString(-905955840 - 9700, -905955840 - -13120, k);
        encoded[263] = decodeString(-905955840 - 9699, -905955840 - -11644, k);
        encoded[264] = decodeString(-905955840 - 9710, 905955840 + 7328, k);
        encoded[265] = decodeString(-905955840 - 9709, -905955840 - -13257, k);
        encoded[266] = decodeString(-905955840 - 9712, -905955840 - -5660, k);
        encoded[267] = decodeString(-905955840 - 9711, 905955840 + 9573, k);
        encoded[268] = decodeString(-905955840 - 9706, 905955840 + 10354, k);
        encoded[269] = decodeString(-905955840 - 9705, 905955840 - 18727, k);
        encoded[270] = decodeString(-905955840 - 9708, -905955840 - -6775, k);
        encoded[271] = decodeString(-905955840 - 9707, -905955840 - 12208, k);
        encoded[272] = decodeString(-905955840 - 9718, -905955840 - 7038, k);
        encoded[273] = decodeString(-905955840 - 9717, -905955840 - 10375, k);
        encoded[274] = decodeString(-905955840 - 9720, -905955840 - 10749, k);
        encoded[275] = decodeString(-905955840 - 9719, -905955840 - -14898, k);
        // Slot 276 is position four of the run with base 9713, giving 9714. The arguments are
        // -905965554 and 905955840 + 4360 = 905960200.
        encoded[276] = decodeString(-905955840 - 9714, 905955840 + 4360, k);
        encoded[277] = decodeString(-905955840 - 9713, 905955840 - 6158, k);
        encoded[278] = decodeString(-905955840 - 9716, -905955840 - -12000, k);
        encoded[279] = decodeString(-905955840 - 9715, 905955840 + 5188, k);
        encoded[280] = decodeString(-905955840 - 9726, 905955840 - 2134, k);
        encoded[281] = decodeString(-905955840 - 9725, 905955840 - 13565, k);
        encoded[282] = decodeString(-905955840 - 9728, 905955840 - 807, k);
        encoded[283] = decodeString(-905955840 - 9727, -905955840 - 11163, k);
        encoded[284] = decodeString(-905955840 - 9722, -905955840 - -3693, k);
        encoded[285] = decodeString(-905955840 - 9721, 905955840 - 2056, k);
        encoded[286] = decodeString(-905955840 - 9724, -905955840 - -6255, k);
        encoded[287] = decodeString(-905955840 - 9723, -905955840 - 6191, k);
        // Slot 288 opens the block covering offsets 9665 through 9696, 32 below the block that
        // began at slot 256.
        encoded[288] = decodeString(-905955840 - 9670, 905955840 + 10772, k);
        encoded[289] = decodeString(-905955840 - 9669, 905955840 - 9002, k);
        encoded[290] = decodeString(-905955840 - 9672, 905955840 - 7372, k);
        encoded[291] = decodeString(-905955840 - 9671, -905955840 - 10670, k);
        encoded[292] = decodeString(-905955840 - 9666, 905955840 - 8931, k);
        encoded[293] = decodeString(-905955840 - 9665, -905955840 - 10424, k);
        encoded[294] = decodeString(-905955840 - 9668, -905955840 - 10114, k);
        encoded[295] = decodeString(-905955840 - 9667, 905955840 + 9329, k);
        encoded[296] = decodeString(-905955840 - 9678, -905955840 - -18910, k);
        encoded[297] = decodeString(-905955840 - 9677, 905955840 + 6290, k);
        encoded[298] = decodeString(-905955840 - 9680, 905955840 - 12470, k);
        encoded[299] = decodeString(-905955840 - 9679, -905955840 - -7731, k);
        encoded[300] = decodeString(-905955840 - 9674, -905955840 - -5910, k);
        encoded[301] = decodeString(-905955840 - 9673, -905955840 - -4733, k);
        encoded[302] = decodeString(-905955840 - 9676, 905955840 - 10269, k);
        encoded[303] = decodeString(-905955840 - 9675, 905955840 - 2669, k);
        encoded[304] = decodeString(-905955840 - 9686, 905955840 + 10283, k);
        encoded[305] = decodeString(-905955840 - 9685, -905955840 - -2688, k);
        encoded[306] = decodeString(-905955840 - 9688, -905955840 - 11156, k);
        encoded[307] = decodeString(-905955840 - 9687, -905955840 - 7790, k);
        // Slot 308 is position four of the run with base 9681, giving 9682. The arguments are
        // -905965522 and -905955840 - -6658 = -905949182.
        encoded[308] = decodeString(-905955840 - 9682, -905955840 - -6658, k);
        encoded[309] = decodeString(-905955840 - 9681, -905955840 - -7149, k);
        encoded[310] = decodeString(-905955840 - 9684, -905955840 - -561, k);
        encoded[311] = decodeString(-905955840 - 9683, 905955840 - 1105, k);
        encoded[312] = decodeString(-905955840 - 9694, -905955840 - -9727, k);
        encoded[313] = decodeString(-905955840 - 9693, -905955840 - -6986, k);
        encoded[314] = decodeString(-905955840 - 9696, -905955840 - 12801, k);
        encoded[315] = decodeString(-905955840 - 9695, 905955840 + 343, k);
        encoded[316] = decodeString(-905955840 - 9690, 905955840 + 12807, k);
        encoded[317] = decodeString(-905955840 - 9689, -905955840 - -523, k);
        encoded[318] = decodeString(-905955840 - 9692, -905955840 - 9629, k);
        encoded[319] = decodeString(-905955840 - 9691, 905955840 - 5012, k);
        // Slot 320 opens the block covering offsets 9633 through 9664. Its runs start at 9633,
        // 9641, 9649 and 9657.
        encoded[320] = decodeString(-905955840 - 9638, -905955840 - 11721, k);
        encoded[321] = decodeString(-905955840 - 9637, -905955840 - 4541, k);
        encoded[322] = decodeString(-905955840 - 9640, 905955840 - 8254, k);
        encoded[323] = decodeString(-905955840 - 9639, 905955840 - 9742, k);
        encoded[324] = decodeString(-905955840 - 9634, 905955840 - 9588, k);
        encoded[325] = decodeString(-905955840 - 9633, -905955840 - -388, k);
        encoded[326] = decodeString(-905955840 - 9636, 905955840 + 2034, k);
        encoded[327] = decodeString(-905955840 - 9635, 905955840 - 7331, k);
        encoded[328] = decodeString(-905955840 - 9646, 905955840 - 17181, k);
        encoded[329] = decodeString(-905955840 - 9645, 905955840 - 18016, k);
        encoded[330] = decodeString(-905955840 - 9648, -905955840 - 3121, k);
        encoded[331] = decodeString(-905955840 - 9647, 905955840 + 4605, k);
        encoded[332] = decodeString(-905955840 - 9642, -905955840 - -8926, k);
        encoded[333] = decodeString(-905955840 - 9641, -905955840 - 32, k);
        encoded[334] = decodeString(-905955840 - 9644, -905955840 - -13595, k);
        encoded[335] = decodeString(-905955840 - 9643, -905955840 - 7994, k);
        encoded[336] = decodeString(-905955840 - 9654, 905955840 - 855, k);
        encoded[337] = decodeString(-905955840 - 9653, -905955840 - -3057, k);
        encoded[338] = decodeString(-905955840 - 9656, -905955840 - 4834, k);
        encoded[339] = decodeString(-905955840 - 9655, 905955840 - 2367, k);
        // Slot 340 is position four of the run with base 9649, giving 9650. The arguments are
        // -905965490 and -905955840 - 12895 = -905968735.
        encoded[340] = decodeString(-905955840 - 9650, -905955840 - 12895, k);
        encoded[341] = decodeString(-905955840 - 9649, -905955840 - 1264, k);
        encoded[342] = decodeString(-905955840 - 9652, 905955840 - 778, k);
        encoded[343] = decodeString(-905955840 - 9651, -905955840 - -4421, k);
        encoded[344] = decodeString(-905955840 - 9662, 905955840 - 8561, k);
        encoded[345] = decodeString(-905955840 - 9661, -905955840 - -7591, k);
        encoded[346] = decodeString(-905955840 - 9664, 905955840 - 13600, k);
        encoded[347] = decodeString(-905955840 - 9663, -905955840 - -3159, k);
        encoded[348] = decodeString(-905955840 - 9658, -905955840 - -3685, k);
        encoded[349] = decodeString(-905955840 - 9657, -905955840 - -5377, k);
        encoded[350] = decodeString(-905955840 - 9660, -905955840 - -18138, k);
        encoded[351] = decodeString(-905955840 - 9659, 905955840 - 3061, k);
        // Slot 352 opens the block covering offsets 9601 through 9632.
        encoded[352] = decodeString(-905955840 - 9606, -905955840 - -6584, k);
        encoded[353] = decodeString(-905955840 - 9605, -905955840 - -656, k);
        encoded[354] = decodeString(-905955840 - 9608, 905955840 + 5045, k);
        encoded[355] = decodeString(-905955840 - 9607, -905955840 - -9719, k);
        encoded[356] = decodeString(-905955840 - 9602, 905955840 - 1421, k);
        encoded[357] = decodeString(-905955840 - 9601, -905955840 - -1776, k);
        encoded[358] = decodeString(-905955840 - 9604, -905955840 - -16811, k);
        encoded[359] = decodeString(-905955840 - 9603, -905955840 - 4729, k);
        encoded[360] = decodeString(-905955840 - 9614, -905955840 - 5584, k);
        encoded[361] = decodeString(-905955840 - 9613, 905955840 - 10234, k);
        encoded[362] = decodeString(-905955840 - 9616, 905955840 + 12041, k);
        encoded[363] = decodeString(-905955840 - 9615, -905955840 - -12142, k);
        encoded[364] = decodeString(-905955840 - 9610, -905955840 - 9903, k);
        encoded[365] = decodeString(-905955840 - 9609, 905955840 - 3459, k);
        encoded[366] = decodeString(-905955840 - 9612, -905955840 - 3075, k);
        encoded[367] = decodeString(-905955840 - 9611, 905955840 + 12244, k);
        // The second argument 905955840 - 17490 = 905938350 is shared with slot 515, so the two
        // calls differ only in their first arguments, 9622 and 8935.
        encoded[368] = decodeString(-905955840 - 9622, 905955840 - 17490, k);
        encoded[369] = decodeString(-905955840 - 9621, -905955840 - -16872, k);
        encoded[370] = decodeString(-905955840 - 9624, 905955840 + 6158, k);
        encoded[371] = decodeString(-905955840 - 9623, -905955840 - 10892, k);
        // Slot 372 is position four of the run with base 9617, giving 9618. The arguments are
        // -905965458 and 905955840 - 15380 = 905940460.
        encoded[372] = decodeString(-905955840 - 9618, 905955840 - 15380, k);
        encoded[373] = decodeString(-905955840 - 9617, -905955840 - -5024, k);
        encoded[374] = decodeString(-905955840 - 9620, -905955840 - 8688, k);
        encoded[375] = decodeString(-905955840 - 9619, -905955840 - -3520, k);
        encoded[376] = decodeString(-905955840 - 9630, 905955840 + 8320, k);
        encoded[377] = decodeString(-905955840 - 9629, -905955840 - -8054, k);
        // Slot 378 has the smallest second-argument offset of all: -905955840 - 1 = -905955841.
        encoded[378] = decodeString(-905955840 - 9632, -905955840 - 1, k);
        encoded[379] = decodeString(-905955840 - 9631, 905955840 + 1120, k);
        encoded[380] = decodeString(-905955840 - 9626, 905955840 + 8024, k);
        encoded[381] = decodeString(-905955840 - 9625, -905955840 - -2383, k);
        encoded[382] = decodeString(-905955840 - 9628, 905955840 + 4479, k);
        encoded[383] = decodeString(-905955840 - 9627, 905955840 - 15547, k);
        // Slot 384 opens the block covering offsets 9569 through 9600.
        encoded[384] = decodeString(-905955840 - 9574, 905955840 - 5910, k);
        encoded[385] = decodeString(-905955840 - 9573, -905955840 - 12498, k);
        encoded[386] = decodeString(-905955840 - 9576, -905955840 - -254, k);
        encoded[387] = decodeString(-905955840 - 9575, -905955840 - 998, k);
        encoded[388] = decodeString(-905955840 - 9570, -905955840 - -5611, k);
        encoded[389] = decodeString(-905955840 - 9569, 905955840 - 15100, k);
        encoded[390] = decodeString(-905955840 - 9572, 905955840 + 4701, k);
        encoded[391] = decodeString(-905955840 - 9571, 905955840 + 3608, k);
        encoded[392] = decodeString(-905955840 - 9582, -905955840 - -8031, k);
        encoded[393] = decodeString(-905955840 - 9581, -905955840 - 202, k);
        encoded[394] = decodeString(-905955840 - 9584, -905955840 - -510, k);
        encoded[395] = decodeString(-905955840 - 9583, 905955840 - 5400, k);
        encoded[396] = decodeString(-905955840 - 9578, -905955840 - -7186, k);
        encoded[397] = decodeString(-905955840 - 9577, 905955840 + 7609, k);
        encoded[398] = decodeString(-905955840 - 9580, 905955840 - 11453, k);
        encoded[399] = decodeString(-905955840 - 9579, 905955840 - 4991, k);
        encoded[400] = decodeString(-905955840 - 9590, 905955840 - 18878, k);
        encoded[401] = decodeString(-905955840 - 9589, -905955840 - -8442, k);
        encoded[402] = decodeString(-905955840 - 9592, -905955840 - 10578, k);
        encoded[403] = decodeString(-905955840 - 9591, 905955840 - 15245, k);
        // Slot 404 is position four of the run with base 9585, giving 9586. The arguments are
        // -905965426 and -905955840 - 8893 = -905964733.
        encoded[404] = decodeString(-905955840 - 9586, -905955840 - 8893, k);
        encoded[405] = decodeString(-905955840 - 9585, -905955840 - -1567, k);
        encoded[406] = decodeString(-905955840 - 9588, -905955840 - 10814, k);
        encoded[407] = decodeString(-905955840 - 9587, -905955840 - -4285, k);
        encoded[408] = decodeString(-905955840 - 9598, 905955840 - 3946, k);
        encoded[409] = decodeString(-905955840 - 9597, 905955840 - 7113, k);
        encoded[410] = decodeString(-905955840 - 9600, -905955840 - -10304, k);
        encoded[411] = decodeString(-905955840 - 9599, 905955840 - 15231, k);
        encoded[412] = decodeString(-905955840 - 9594, -905955840 - 1052, k);
        encoded[413] = decodeString(-905955840 - 9593, -905955840 - -10545, k);
        encoded[414] = decodeString(-905955840 - 9596, 905955840 + 8008, k);
        encoded[415] = decodeString(-905955840 - 9595, 905955840 + 13623, k);
        // Slot 416 opens the block covering offsets 9537 through 9568.
        encoded[416] = decodeString(-905955840 - 9542, 905955840 - 2383, k);
        encoded[417] = decodeString(-905955840 - 9541, -905955840 - 943, k);
        encoded[418] = decodeString(-905955840 - 9544, 905955840 + 13399, k);
        encoded[419] = decodeString(-905955840 - 9543, -905955840 - -2867, k);
        encoded[420] = decodeString(-905955840 - 9538, -905955840 - -17732, k);
        encoded[421] = decodeString(-905955840 - 9537, 905955840 - 12819, k);
        encoded[422] = decodeString(-905955840 - 9540, -905955840 - -2212, k);
        encoded[423] = decodeString(-905955840 - 9539, 905955840 - 13993, k);
        encoded[424] = decodeString(-905955840 - 9550, 905955840 + 8673, k);
        encoded[425] = decodeString(-905955840 - 9549, -905955840 - -12005, k);
        encoded[426] = decodeString(-905955840 - 9552, 905955840 - 15826, k);
        encoded[427] = decodeString(-905955840 - 9551, -905955840 - -11679, k);
        encoded[428] = decodeString(-905955840 - 9546, 905955840 - 9169, k);
        encoded[429] = decodeString(-905955840 - 9545, 905955840 + 12910, k);
        encoded[430] = decodeString(-905955840 - 9548, 905955840 - 10647, k);
        encoded[431] = decodeString(-905955840 - 9547, -905955840 - 11066, k);
        encoded[432] = decodeString(-905955840 - 9558, 905955840 - 17931, k);
        encoded[433] = decodeString(-905955840 - 9557, 905955840 - 17741, k);
        encoded[434] = decodeString(-905955840 - 9560, -905955840 - -3529, k);
        encoded[435] = decodeString(-905955840 - 9559, -905955840 - 2374, k);
        // Slot 436 is position four of the run with base 9553, giving 9554. The arguments are
        // -905965394 and 905955840 + 7787 = 905963627.
        encoded[436] = decodeString(-905955840 - 9554, 905955840 + 7787, k);
        encoded[437] = decodeString(-905955840 - 9553, -905955840 - -12770, k);
        encoded[438] = decodeString(-905955840 - 9556, -905955840 - 8703, k);
        encoded[439] = decodeString(-905955840 - 9555, -905955840 - -7760, k);
        encoded[440] = decodeString(-905955840 - 9566, 905955840 + 12817, k);
        encoded[441] = decodeString(-905955840 - 9565, -905955840 - 13030, k);
        encoded[442] = decodeString(-905955840 - 9568, 905955840 + 207, k);
        encoded[443] = decodeString(-905955840 - 9567, 905955840 + 11754, k);
        encoded[444] = decodeString(-905955840 - 9562, -905955840 - 1376, k);
        encoded[445] = decodeString(-905955840 - 9561, 905955840 - 4835, k);
        encoded[446] = decodeString(-905955840 - 9564, 905955840 + 13610, k);
        encoded[447] = decodeString(-905955840 - 9563, -905955840 - 7591, k);
        // Slot 448 opens the block covering offsets 9505 through 9536, the second-to-last full
        // block.
        encoded[448] = decodeString(-905955840 - 9510, 905955840 - 18036, k);
        encoded[449] = decodeString(-905955840 - 9509, -905955840 - -10840, k);
        encoded[450] = decodeString(-905955840 - 9512, -905955840 - -13966, k);
        encoded[451] = decodeString(-905955840 - 9511, -905955840 - -16385, k);
        encoded[452] = decodeString(-905955840 - 9506, 905955840 - 1729, k);
        encoded[453] = decodeString(-905955840 - 9505, -905955840 - 13130, k);
        encoded[454] = decodeString(-905955840 - 9508, -905955840 - 8750, k);
        encoded[455] = decodeString(-905955840 - 9507, 905955840 - 11943, k);
        encoded[456] = decodeString(-905955840 - 9518, -905955840 - -5965, k);
        encoded[457] = decodeString(-905955840 - 9517, -905955840 - -10739, k);
        encoded[458] = decodeString(-905955840 - 9520, -905955840 - -14333, k);
        encoded[459] = decodeString(-905955840 - 9519, -905955840 - -15325, k);
        encoded[460] = decodeString(-905955840 - 9514, -905955840 - -17886, k);
        encoded[461] = decodeString(-905955840 - 9513, 905955840 + 7538, k);
        encoded[462] = decodeString(-905955840 - 9516, 905955840 - 549, k);
        encoded[463] = decodeString(-905955840 - 9515, -905955840 - -11078, k);
        encoded[464] = decodeString(-905955840 - 9526, 905955840 - 11256, k);
        encoded[465] = decodeString(-905955840 - 9525, 905955840 + 12152, k);
        encoded[466] = decodeString(-905955840 - 9528, 905955840 - 9318, k);
        encoded[467] = decodeString(-905955840 - 9527, -905955840 - -3475, k);
        // Slot 468 is position four of the run with base 9521, giving 9522. The arguments are
        // -905965362 and -905955840 - 5246 = -905961086.
        encoded[468] = decodeString(-905955840 - 9522, -905955840 - 5246, k);
        encoded[469] = decodeString(-905955840 - 9521, 905955840 + 5640, k);
        encoded[470] = decodeString(-905955840 - 9524, 905955840 + 430, k);
        encoded[471] = decodeString(-905955840 - 9523, 905955840 - 17309, k);
        encoded[472] = decodeString(-905955840 - 9534, -905955840 - 1076, k);
        encoded[473] = decodeString(-905955840 - 9533, -905955840 - -10923, k);
        encoded[474] = decodeString(-905955840 - 9536, 905955840 - 15117, k);
        encoded[475] = decodeString(-905955840 - 9535, -905955840 - 10808, k);
        encoded[476] = decodeString(-905955840 - 9530, 905955840 + 6739, k);
        encoded[477] = decodeString(-905955840 - 9529, 905955840 + 1012, k);
        encoded[478] = decodeString(-905955840 - 9532, -905955840 - -6012, k);
        encoded[479] = decodeString(-905955840 - 9531, -905955840 - 11184, k);
        // Slot 480 opens the last full block, covering offsets 9473 through 9504. Its lowest
        // offset sits just above the 9472 that ends the first block.
        encoded[480] = decodeString(-905955840 - 9478, -905955840 - -14961, k);
        encoded[481] = decodeString(-905955840 - 9477, -905955840 - 5682, k);
        encoded[482] = decodeString(-905955840 - 9480, -905955840 - -3222, k);
        encoded[483] = decodeString(-905955840 - 9479, -905955840 - 6271, k);
        encoded[484] = decodeString(-905955840 - 9474, 905955840 + 847, k);
        encoded[485] = decodeString(-905955840 - 9473, 905955840 + 9624, k);
        encoded[486] = decodeString(-905955840 - 9476, -905955840 - 588, k);
        encoded[487] = decodeString(-905955840 - 9475, -905955840 - 1992, k);
        encoded[488] = decodeString(-905955840 - 9486, 905955840 + 10575, k);
        encoded[489] = decodeString(-905955840 - 9485, -905955840 - -18377, k);
        encoded[490] = decodeString(-905955840 - 9488, 905955840 + 860, k);
        encoded[491] = decodeString(-905955840 - 9487, 905955840 - 4378, k);
        encoded[492] = decodeString(-905955840 - 9482, 905955840 - 12885, k);
        encoded[493] = decodeString(-905955840 - 9481, 905955840 - 15394, k);
        encoded[494] = decodeString(-905955840 - 9484, 905955840 - 18646, k);
        encoded[495] = decodeString(-905955840 - 9483, -905955840 - -4695, k);
        encoded[496] = decodeString(-905955840 - 9494, 905955840 - 1097, k);
        encoded[497] = decodeString(-905955840 - 9493, -905955840 - -13058, k);
        encoded[498] = decodeString(-905955840 - 9496, -905955840 - -15784, k);
        encoded[499] = decodeString(-905955840 - 9495, 905955840 + 10498, k);
        // Slot 500 is position four of the run with base 9489, giving 9490. The arguments are
        // -905965330 and -905955840 - 8563 = -905964403.
        encoded[500] = decodeString(-905955840 - 9490, -905955840 - 8563, k);
        encoded[501] = decodeString(-905955840 - 9489, 905955840 + 9846, k);
        encoded[502] = decodeString(-905955840 - 9492, -905955840 - 5042, k);
        encoded[503] = decodeString(-905955840 - 9491, -905955840 - -11206, k);
        encoded[504] = decodeString(-905955840 - 9502, 905955840 - 1662, k);
        encoded[505] = decodeString(-905955840 - 9501, -905955840 - -11510, k);
        encoded[506] = decodeString(-905955840 - 9504, 905955840 - 18796, k);
        encoded[507] = decodeString(-905955840 - 9503, -905955840 - -12132, k);
        encoded[508] = decodeString(-905955840 - 9498, 905955840 - 10458, k);
        encoded[509] = decodeString(-905955840 - 9497, -905955840 - -5878, k);
        encoded[510] = decodeString(-905955840 - 9500, -905955840 - -3386, k);
        encoded[511] = decodeString(-905955840 - 9499, -905955840 - 11164, k);
        // Slot 512 starts a short tail whose offsets, 8929 to 8944, lie below every earlier block.
        // It keeps the same in-run shuffle with b = 8929. Traced: -905955840 - 8934 = -905964774
        // and 905955840 + 1727 = 905957567.
        encoded[512] = decodeString(-905955840 - 8934, 905955840 + 1727, k);
        encoded[513] = decodeString(-905955840 - 8933, 905955840 + 772, k);
        encoded[514] = decodeString(-905955840 - 8936, -905955840 - 874, k);
        encoded[515] = decodeString(-905955840 - 8935, 905955840 - 17490, k);
        encoded[516] = decodeString(-905955840 - 8930, 905955840 + 3250, k);
        encoded[517] = decodeString(-905955840 - 8929, 905955840 + 7541, k);
        encoded[518] = decodeString(-905955840 - 8932, 905955840 - 4184, k);
        encoded[519] = decodeString(-905955840 - 8931, -905955840 - 10166, k);
        // Slot 520 starts the final run with b = 8937. It holds only six slots, taking b+5, b+4,
        // b+7, b+6, b+1 and b in order.
        encoded[520] = decodeString(-905955840 - 8942, -905955840 - 7822, k);
        encoded[521] = decodeString(-905955840 - 8941, 905955840 - 5860, k);
        encoded[522] = decodeString(-905955840 - 8944, -905955840 - -4622, k);
        encoded[523] = decodeString(-905955840 - 8943, 905955840 + 3507, k);
        encoded[524] = decodeString(-905955840 - 8938, -905955840 - -8673, k);
        // Slot 525 is the highest index written, so encoded needs at least 526 elements. Traced:
        // -905955840 - 8937 = -905964777 and -905955840 - 3168 = -905959008. If this call returns
        // normally, every encoded index from 0 to 525 has been assigned exactly once in this
        // method.
        encoded[525] = decodeString(-905955840 - 8937, -905955840 - 3168, k);
    }
}
