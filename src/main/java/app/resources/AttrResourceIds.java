/*
 * Supplies lookup tables for styled attributes: each STYLEABLE_nn array holds attribute resource
 * ids, and each STYLEABLE_nn_INDEX_k constant is a zero-based slot in the array with the same nn.
 * The compiler does not link an index to its array; they are paired only by name. An index must
 * therefore be used with its own array and stay below that array's length. When such an array is
 * passed to obtainStyledAttributes, the returned TypedArray keeps the same order, so these
 * constants also address its values. The class is abstract and holds only static members, which
 * are reached through the class name.
 */
package app.resources;

// Aapt-generated resource class.
// Each STYLEABLE_nn array lists attribute ids; STYLEABLE_nn_INDEX_k is the position k within that array.
@SuppressWarnings("all")
public abstract class AttrResourceIds {
    /**
     * Worked example: STYLEABLE_12[5] is 2130968654, the sixth entry, because slots start at 0. A
     * static final int set from a literal is a compile-time constant, so javac copies its value
     * into each class that uses it. If this value changes, those classes keep reading the old slot
     * until they are recompiled.
     */
    public static final int STYLEABLE_12_INDEX_5 = 5;
    public static final int STYLEABLE_27_INDEX_11 = 11;
    public static final int STYLEABLE_31_INDEX_23 = 23;
    public static final int STYLEABLE_12_INDEX_6 = 6;
    /**
     * STYLEABLE_20 has two entries, so indices 0 and 1 make up its whole valid range.
     */
    public static final int STYLEABLE_20_INDEX_0 = 0;
    public static final int STYLEABLE_27_INDEX_12 = 12;
    public static final int STYLEABLE_31_INDEX_24 = 24;
    public static final int STYLEABLE_12_INDEX_7 = 7;
    public static final int STYLEABLE_20_INDEX_1 = 1;
    public static final int STYLEABLE_27_INDEX_13 = 13;
    public static final int STYLEABLE_31_INDEX_25 = 25;
    public static final int STYLEABLE_12_INDEX_8 = 8;
    public static final int STYLEABLE_27_INDEX_16 = 16;
    public static final int STYLEABLE_31_INDEX_26 = 26;
    public static final int STYLEABLE_12_INDEX_9 = 9;
    /**
     * STYLEABLE_21 has six entries, and each slot from 0 to 5 has a constant spread over the
     * following lines.
     */
    public static final int STYLEABLE_21_INDEX_0 = 0;
    public static final int STYLEABLE_27_INDEX_17 = 17;
    public static final int STYLEABLE_31_INDEX_27 = 27;
    public static final int STYLEABLE_12_INDEX_10 = 10;
    public static final int STYLEABLE_21_INDEX_1 = 1;
    public static final int STYLEABLE_27_INDEX_18 = 18;
    public static final int STYLEABLE_31_INDEX_28 = 28;
    public static final int STYLEABLE_12_INDEX_11 = 11;
    public static final int STYLEABLE_21_INDEX_2 = 2;
    public static final int STYLEABLE_27_INDEX_19 = 19;
    public static final int STYLEABLE_31_INDEX_29 = 29;
    public static final int STYLEABLE_12_INDEX_12 = 12;
    public static final int STYLEABLE_21_INDEX_3 = 3;
    public static final int STYLEABLE_27_INDEX_20 = 20;
    public static final int STYLEABLE_12_INDEX_13 = 13;
    public static final int STYLEABLE_21_INDEX_4 = 4;
    public static final int STYLEABLE_27_INDEX_21 = 21;
    /**
     * STYLEABLE_32 has five entries, but only slots 0 and 4 have constants; 4 is its last slot,
     * holding 2130969785.
     */
    public static final int STYLEABLE_32_INDEX_0 = 0;
    public static final int STYLEABLE_12_INDEX_14 = 14;
    public static final int STYLEABLE_21_INDEX_5 = 5;
    public static final int STYLEABLE_27_INDEX_23 = 23;
    public static final int STYLEABLE_32_INDEX_4 = 4;
    public static final int STYLEABLE_12_INDEX_15 = 15;
    public static final int STYLEABLE_27_INDEX_24 = 24;
    public static final int STYLEABLE_12_INDEX_18 = 18;
    /**
     * STYLEABLE_22 has 23 entries, and every slot from 0 to 22 has a constant, declared out of
     * order among the other arrays' constants.
     */
    public static final int STYLEABLE_22_INDEX_0 = 0;
    public static final int STYLEABLE_27_INDEX_26 = 26;
    /**
     * STYLEABLE_33 has three entries, covered by indices 0 to 2.
     */
    public static final int STYLEABLE_33_INDEX_0 = 0;
    public static final int STYLEABLE_12_INDEX_19 = 19;
    public static final int STYLEABLE_22_INDEX_1 = 1;
    public static final int STYLEABLE_33_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_2 = 2;
    /**
     * STYLEABLE_28 has five entries. Its slot 4 holds 2130969524, the same id found at
     * STYLEABLE_01[22] and STYLEABLE_31[17]. One attribute can sit at a different position in each
     * array, so an index constant from one array cannot stand in for another's.
     */
    public static final int STYLEABLE_28_INDEX_0 = 0;
    public static final int STYLEABLE_33_INDEX_2 = 2;
    /**
     * STYLEABLE_13 is the largest array, with 127 entries; its constants cover slots 0, 1, 86 and
     * 116 through 126.
     */
    public static final int STYLEABLE_13_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_3 = 3;
    public static final int STYLEABLE_28_INDEX_1 = 1;
    public static final int STYLEABLE_13_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_4 = 4;
    public static final int STYLEABLE_28_INDEX_2 = 2;
    public static final int STYLEABLE_34_INDEX_0 = 0;
    /**
     * Worked example: STYLEABLE_13[86] is 2130969501, which comes right after 2130969340 at slot
     * 85.
     */
    public static final int STYLEABLE_13_INDEX_86 = 86;
    public static final int STYLEABLE_22_INDEX_5 = 5;
    public static final int STYLEABLE_28_INDEX_3 = 3;
    public static final int STYLEABLE_34_INDEX_1 = 1;
    /**
     * STYLEABLE_13[116] is 2130969877; indices 116 to 126 are the array's last eleven slots,
     * ending at 2130969900.
     */
    public static final int STYLEABLE_13_INDEX_116 = 116;
    public static final int STYLEABLE_22_INDEX_6 = 6;
    public static final int STYLEABLE_28_INDEX_4 = 4;
    public static final int STYLEABLE_34_INDEX_2 = 2;
    public static final int STYLEABLE_13_INDEX_117 = 117;
    public static final int STYLEABLE_22_INDEX_7 = 7;
    public static final int STYLEABLE_13_INDEX_118 = 118;
    public static final int STYLEABLE_22_INDEX_8 = 8;
    public static final int STYLEABLE_13_INDEX_119 = 119;
    public static final int STYLEABLE_22_INDEX_9 = 9;
    /**
     * STYLEABLE_30 has 16 entries, with constants for slots 0 to 2 and 10 to 15. Its slots 12 to
     * 15 hold the same ids as STYLEABLE_12 slots 16, 17, 20 and 21.
     */
    public static final int STYLEABLE_30_INDEX_0 = 0;
    public static final int STYLEABLE_13_INDEX_120 = 120;
    public static final int STYLEABLE_22_INDEX_10 = 10;
    public static final int STYLEABLE_30_INDEX_1 = 1;
    public static final int STYLEABLE_13_INDEX_121 = 121;
    public static final int STYLEABLE_22_INDEX_11 = 11;
    public static final int STYLEABLE_30_INDEX_2 = 2;
    public static final int STYLEABLE_13_INDEX_122 = 122;
    public static final int STYLEABLE_22_INDEX_12 = 12;
    public static final int STYLEABLE_30_INDEX_10 = 10;
    public static final int STYLEABLE_13_INDEX_123 = 123;
    public static final int STYLEABLE_22_INDEX_13 = 13;
    public static final int STYLEABLE_30_INDEX_11 = 11;
    public static final int STYLEABLE_13_INDEX_124 = 124;
    public static final int STYLEABLE_22_INDEX_14 = 14;
    public static final int STYLEABLE_30_INDEX_12 = 12;
    /**
     * STYLEABLE_07 has eight entries, and each slot from 0 to 7 has a constant.
     */
    public static final int STYLEABLE_07_INDEX_5 = 5;
    public static final int STYLEABLE_13_INDEX_125 = 125;
    public static final int STYLEABLE_22_INDEX_15 = 15;
    public static final int STYLEABLE_30_INDEX_13 = 13;
    /**
     * STYLEABLE_01 has 29 entries; constants exist for a subset of them, reaching up to 28, its
     * last slot.
     */
    public static final int STYLEABLE_01_INDEX_1 = 1;
    public static final int STYLEABLE_07_INDEX_6 = 6;
    public static final int STYLEABLE_13_INDEX_126 = 126;
    public static final int STYLEABLE_22_INDEX_16 = 16;
    public static final int STYLEABLE_30_INDEX_14 = 14;
    /**
     * STYLEABLE_05 slot 5 holds 2130969832, which is slot 28 of STYLEABLE_01. Reading that one
     * attribute therefore needs INDEX_5 with one array and INDEX_28 with the other.
     */
    public static final int STYLEABLE_05_INDEX_5 = 5;
    public static final int STYLEABLE_07_INDEX_7 = 7;
    public static final int STYLEABLE_22_INDEX_17 = 17;
    public static final int STYLEABLE_30_INDEX_15 = 15;
    public static final int STYLEABLE_01_INDEX_12 = 12;
    /**
     * STYLEABLE_02 holds a single id, so 0 is its only valid index; that id, 16842931, is also
     * slot 0 of STYLEABLE_19.
     */
    public static final int STYLEABLE_02_INDEX_0 = 0;
    public static final int STYLEABLE_01_INDEX_7 = 7;
    public static final int STYLEABLE_01_INDEX_27 = 27;
    public static final int STYLEABLE_05_INDEX_4 = 4;
    public static final int STYLEABLE_14_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_18 = 18;
    public static final int STYLEABLE_01_INDEX_9 = 9;
    public static final int STYLEABLE_22_INDEX_19 = 19;
    /**
     * STYLEABLE_31 has 30 entries; its constants cover slot 0 and slots 2 through 29, the last
     * slot.
     */
    public static final int STYLEABLE_31_INDEX_0 = 0;
    public static final int STYLEABLE_01_INDEX_28 = 28;
    /**
     * STYLEABLE_09 has four entries; the constants here cover slots 1 to 3.
     */
    public static final int STYLEABLE_09_INDEX_1 = 1;
    public static final int STYLEABLE_15_INDEX_0 = 0;
    public static final int STYLEABLE_22_INDEX_20 = 20;
    public static final int STYLEABLE_31_INDEX_2 = 2;
    public static final int STYLEABLE_01_INDEX_17 = 17;
    public static final int STYLEABLE_03_INDEX_0 = 0;
    public static final int STYLEABLE_09_INDEX_2 = 2;
    public static final int STYLEABLE_15_INDEX_1 = 1;
    public static final int STYLEABLE_22_INDEX_21 = 21;
    public static final int STYLEABLE_31_INDEX_3 = 3;
    public static final int STYLEABLE_01_INDEX_10 = 10;
    public static final int STYLEABLE_09_INDEX_3 = 3;
    public static final int STYLEABLE_15_INDEX_2 = 2;
    public static final int STYLEABLE_22_INDEX_22 = 22;
    public static final int STYLEABLE_31_INDEX_4 = 4;
    public static final int STYLEABLE_15_INDEX_3 = 3;
    public static final int STYLEABLE_31_INDEX_5 = 5;
    public static final int STYLEABLE_05_INDEX_2 = 2;
    public static final int STYLEABLE_07_INDEX_1 = 1;
    public static final int STYLEABLE_01_INDEX_15 = 15;
    public static final int STYLEABLE_10_INDEX_0 = 0;
    /**
     * STYLEABLE_23 has nine entries; only slots 1, 5, 7 and 8 get constants, and 8 is its last
     * slot.
     */
    public static final int STYLEABLE_23_INDEX_1 = 1;
    public static final int STYLEABLE_31_INDEX_6 = 6;
    public static final int STYLEABLE_10_INDEX_1 = 1;
    public static final int STYLEABLE_16_INDEX_0 = 0;
    public static final int STYLEABLE_23_INDEX_5 = 5;
    public static final int STYLEABLE_31_INDEX_7 = 7;
    public static final int STYLEABLE_10_INDEX_2 = 2;
    public static final int STYLEABLE_16_INDEX_1 = 1;
    public static final int STYLEABLE_23_INDEX_7 = 7;
    public static final int STYLEABLE_31_INDEX_8 = 8;
    public static final int STYLEABLE_10_INDEX_3 = 3;
    public static final int STYLEABLE_16_INDEX_2 = 2;
    public static final int STYLEABLE_23_INDEX_8 = 8;
    public static final int STYLEABLE_31_INDEX_9 = 9;
    public static final int STYLEABLE_16_INDEX_3 = 3;
    public static final int STYLEABLE_31_INDEX_10 = 10;
    public static final int STYLEABLE_07_INDEX_3 = 3;
    /**
     * STYLEABLE_11 has seven entries, and all seven slots from 0 to 6 have constants.
     */
    public static final int STYLEABLE_11_INDEX_0 = 0;
    /**
     * STYLEABLE_24 has three entries; slots 0 and 2 are given constants.
     */
    public static final int STYLEABLE_24_INDEX_0 = 0;
    public static final int STYLEABLE_31_INDEX_11 = 11;
    public static final int STYLEABLE_11_INDEX_1 = 1;
    public static final int STYLEABLE_24_INDEX_2 = 2;
    public static final int STYLEABLE_31_INDEX_12 = 12;
    public static final int STYLEABLE_05_INDEX_3 = 3;
    public static final int STYLEABLE_07_INDEX_0 = 0;
    public static final int STYLEABLE_05_INDEX_0 = 0;
    public static final int STYLEABLE_01_INDEX_26 = 26;
    public static final int STYLEABLE_11_INDEX_2 = 2;
    /**
     * STYLEABLE_18 has nine entries, with a constant for each slot from 0 to 8.
     */
    public static final int STYLEABLE_18_INDEX_0 = 0;
    public static final int STYLEABLE_31_INDEX_13 = 13;
    public static final int STYLEABLE_11_INDEX_3 = 3;
    public static final int STYLEABLE_18_INDEX_1 = 1;
    public static final int STYLEABLE_31_INDEX_14 = 14;
    public static final int STYLEABLE_01_INDEX_2 = 2;
    public static final int STYLEABLE_11_INDEX_4 = 4;
    public static final int STYLEABLE_18_INDEX_2 = 2;
    public static final int STYLEABLE_26_INDEX_0 = 0;
    public static final int STYLEABLE_31_INDEX_15 = 15;
    public static final int STYLEABLE_01_INDEX_14 = 14;
    public static final int STYLEABLE_01_INDEX_25 = 25;
    public static final int STYLEABLE_01_INDEX_3 = 3;
    public static final int STYLEABLE_11_INDEX_5 = 5;
    public static final int STYLEABLE_18_INDEX_3 = 3;
    public static final int STYLEABLE_26_INDEX_1 = 1;
    public static final int STYLEABLE_31_INDEX_16 = 16;
    public static final int STYLEABLE_01_INDEX_22 = 22;
    public static final int STYLEABLE_01_INDEX_13 = 13;
    public static final int STYLEABLE_07_INDEX_4 = 4;
    public static final int STYLEABLE_07_INDEX_2 = 2;
    public static final int STYLEABLE_11_INDEX_6 = 6;
    public static final int STYLEABLE_18_INDEX_4 = 4;
    public static final int STYLEABLE_31_INDEX_17 = 17;
    public static final int STYLEABLE_18_INDEX_5 = 5;
    /**
     * STYLEABLE_27 has 27 entries; index 26 reaches its last slot, 2130969883.
     */
    public static final int STYLEABLE_27_INDEX_1 = 1;
    public static final int STYLEABLE_31_INDEX_18 = 18;
    public static final int STYLEABLE_01_INDEX_0 = 0;
    public static final int STYLEABLE_12_INDEX_1 = 1;
    public static final int STYLEABLE_18_INDEX_6 = 6;
    public static final int STYLEABLE_27_INDEX_2 = 2;
    public static final int STYLEABLE_31_INDEX_19 = 19;
    public static final int STYLEABLE_01_INDEX_20 = 20;
    public static final int STYLEABLE_12_INDEX_2 = 2;
    public static final int STYLEABLE_18_INDEX_7 = 7;
    public static final int STYLEABLE_27_INDEX_5 = 5;
    public static final int STYLEABLE_31_INDEX_20 = 20;
    public static final int STYLEABLE_12_INDEX_3 = 3;
    public static final int STYLEABLE_18_INDEX_8 = 8;
    public static final int STYLEABLE_27_INDEX_6 = 6;
    public static final int STYLEABLE_31_INDEX_21 = 21;
    public static final int STYLEABLE_12_INDEX_4 = 4;
    public static final int STYLEABLE_27_INDEX_10 = 10;
    public static final int STYLEABLE_31_INDEX_22 = 22;
    /**
     * Each array here lists its ids in ascending numeric order. In the standard resource id
     * layout, values from 16842752 (0x01010000) belong to the platform package and values from
     * 2130968576 (0x7f040000) belong to the app package, so platform attributes come first.
     * Inserting or removing an id shifts every slot after it, and each INDEX constant for those
     * slots must move too. For example, an id added before slot 5 of STYLEABLE_12 would leave
     * STYLEABLE_12_INDEX_5 reading the attribute that used to be at slot 4.
     */
    public static final int[] STYLEABLE_01 = new int[]{2130968656, 2130968663, 2130968664, 2130968933, 2130968934, 2130968935, 2130968936,
            2130968937, 2130968938, 2130968977, 2130968997, 2130968998, 2130969030, 2130969155, 2130969163,
            2130969169, 2130969170, 2130969174, 2130969194, 2130969218, 2130969341, 2130969474, 2130969524,
            2130969531, 2130969532, 2130969672, 2130969676, 2130969818, 2130969832};
    public static final int[] STYLEABLE_02 = new int[]{16842931};
    public static final int[] STYLEABLE_03 = new int[]{16843071};
    /**
     * A zero-length array: any index into it throws ArrayIndexOutOfBoundsException, and used as a
     * styleable it requests no attributes.
     */
    public static final int[] STYLEABLE_04 = new int[0];
    /**
     * Six entries; slots 0, 1, 3, 4 and 5 repeat the ids at STYLEABLE_01 slots 0, 1, 13, 26 and
     * 28.
     */
    public static final int[] STYLEABLE_05 = new int[]{2130968656, 2130968663, 2130968848, 2130969155, 2130969676, 2130969832};
    public static final int[] STYLEABLE_06 = new int[]{2130969060, 2130969200};
    public static final int[] STYLEABLE_07 = new int[]{16842994, 2130968763, 2130968766, 2130969330, 2130969331, 2130969470, 2130969615,
            2130969623};
    /**
     * Also zero-length, like STYLEABLE_04, so no index is valid for it.
     */
    public static final int[] STYLEABLE_08 = new int[0];
    public static final int[] STYLEABLE_09 = new int[]{16843033, 2130969642, 2130969815, 2130969816};
    public static final int[] STYLEABLE_10 = new int[]{16843074, 2130969809, 2130969810, 2130969811};
    public static final int[] STYLEABLE_11 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * Its first id, 16842804, is also the first entry of STYLEABLE_11 and STYLEABLE_27.
     */
    public static final int[] STYLEABLE_12 = new int[]{16842804, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969016, 2130969017, 2130969018, 2130969019, 2130969034, 2130969093,
            2130969129, 2130969138, 2130969244, 2130969323, 2130969720, 2130969775};
    /**
     * 127 entries, slots 0 to 126; the first two are platform ids and the rest are app ids.
     */
    public static final int[] STYLEABLE_13 = new int[]{16842839, 16842926, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
            2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968594,
            2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602,
            2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610,
            2130968611, 2130968612, 2130968618, 2130968623, 2130968624, 2130968625, 2130968626, 2130968647,
            2130968703, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968768, 2130968769,
            2130968795, 2130968806, 2130968861, 2130968862, 2130968863, 2130968865, 2130968866, 2130968867,
            2130968868, 2130968893, 2130968895, 2130968917, 2130968948, 2130968994, 2130968995, 2130968996,
            2130969000, 2130969005, 2130969023, 2130969024, 2130969027, 2130969028, 2130969029, 2130969169,
            2130969187, 2130969326, 2130969327, 2130969328, 2130969329, 2130969332, 2130969333, 2130969334,
            2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969501, 2130969502,
            2130969503, 2130969523, 2130969525, 2130969551, 2130969553, 2130969554, 2130969555, 2130969586,
            2130969587, 2130969588, 2130969589, 2130969634, 2130969635, 2130969684, 2130969743, 2130969745,
            2130969746, 2130969747, 2130969749, 2130969750, 2130969751, 2130969752, 2130969763, 2130969764,
            2130969835, 2130969836, 2130969838, 2130969839, 2130969877, 2130969891, 2130969892, 2130969893,
            2130969894, 2130969895, 2130969896, 2130969897, 2130969898, 2130969899, 2130969900};
    public static final int[] STYLEABLE_14 = new int[]{2130968627};
    public static final int[] STYLEABLE_15 = new int[]{16843016, 2130968792, 2130968793, 2130968794};
    public static final int[] STYLEABLE_16 = new int[]{16843015, 2130968760, 2130968770, 2130968771};
    public static final int[] STYLEABLE_17 = new int[]{2130968640, 2130968641, 2130968683, 2130968860, 2130969015, 2130969146, 2130969633, 2130969786};
    public static final int[] STYLEABLE_18 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968998, 2130969003, 2130969404, 2130969610};
    /**
     * Four entries, all platform ids; slot 0 matches the single entry of STYLEABLE_02.
     */
    public static final int[] STYLEABLE_19 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] STYLEABLE_20 = new int[]{16843436, 16843437};
    public static final int[] STYLEABLE_21 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 entries: 13 platform ids at slots 0 to 12, then ten app ids at slots 13 to 22.
     */
    public static final int[] STYLEABLE_22 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968593, 2130968613, 2130968615, 2130968629, 2130968932,
            2130969180, 2130969181, 2130969481, 2130969608, 2130969841};
    public static final int[] STYLEABLE_23 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969529, 2130969666};
    public static final int[] STYLEABLE_24 = new int[]{16843126, 16843465, 2130969491};
    public static final int[] STYLEABLE_25 = new int[]{2130969652};
    public static final int[] STYLEABLE_26 = new int[]{2130969493, 2130969499};
    /**
     * 27 entries: seven platform ids at slots 0 to 6, then app ids at slots 7 to 26.
     */
    public static final int[] STYLEABLE_27 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968633, 2130968634,
            2130968649, 2130968841, 2130968922, 2130968988, 2130969149, 2130969154, 2130969162, 2130969182,
            2130969246, 2130969548, 2130969549, 2130969583, 2130969584, 2130969585, 2130969671, 2130969680,
            2130969870, 2130969883};
    public static final int[] STYLEABLE_28 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969524};
    /**
     * 14 entries: three platform ids followed by eleven app ids.
     */
    public static final int[] STYLEABLE_29 = new int[]{16843044, 16843045, 16843074, 2130969614, 2130969636, 2130969682, 2130969683, 2130969685,
            2130969803, 2130969804, 2130969805, 2130969846, 2130969856, 2130969857};
    /**
     * 16 entries: platform ids at slots 0 to 11, app ids at slots 12 to 15.
     */
    public static final int[] STYLEABLE_30 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969129, 2130969138, 2130969720, 2130969775};
    /**
     * 30 entries: platform ids at slots 0 and 1, app ids from 2 to 29; slots 5 to 10 repeat the
     * ids at STYLEABLE_01 slots 3 to 8.
     */
    public static final int[] STYLEABLE_31 = new int[]{16842927, 16843072, 2130968761, 2130968849, 2130968850, 2130968933, 2130968934, 2130968935,
            2130968936, 2130968937, 2130968938, 2130969341, 2130969343, 2130969397, 2130969405, 2130969471,
            2130969472, 2130969524, 2130969672, 2130969674, 2130969675, 2130969818, 2130969822, 2130969823,
            2130969824, 2130969825, 2130969826, 2130969827, 2130969829, 2130969830};
    public static final int[] STYLEABLE_32 = new int[]{16842752, 16842970, 2130969495, 2130969498, 2130969785};
    public static final int[] STYLEABLE_33 = new int[]{16842964, 2130968665, 2130968666};
    public static final int[] STYLEABLE_34 = new int[]{16842960, 16842994, 16842995};
  }
