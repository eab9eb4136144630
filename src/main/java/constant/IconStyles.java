/*
 * Constant tables of drawable resource ids: nine public arrays, STYLE_1 through STYLE_9, each
 * listing six icons ordered by the trailing number of their resource names, so the same index
 * picks the same slot in every style.
 */
package constant;

import boranshi.bobo.abcr.R;

/**
 * The nine icon styles, in the order of R.array.styleClassify; each holds the drawable ids of its icons.
 */
public final class IconStyles {
    /**
     * The array reference is fixed but its elements are not; valid indices run 0 to 5, and index i
     * holds ic_style1_(i+1), so index 0 gives ic_style1_1.
     */
    public static final int[] STYLE_1 = {R.drawable.ic_style1_1, R.drawable.ic_style1_2, R.drawable.ic_style1_3, R.drawable.ic_style1_4, R.drawable.ic_style1_5, R.drawable.ic_style1_6};
    public static final int[] STYLE_2 = {R.drawable.ic_style2_1, R.drawable.ic_style2_2, R.drawable.ic_style2_3, R.drawable.ic_style2_4, R.drawable.ic_style2_5, R.drawable.ic_style2_6};
    public static final int[] STYLE_3 = {R.drawable.ic_style3_1, R.drawable.ic_style3_2, R.drawable.ic_style3_3, R.drawable.ic_style3_4, R.drawable.ic_style3_5, R.drawable.ic_style3_6};
    public static final int[] STYLE_4 = {R.drawable.ic_style4_1, R.drawable.ic_style4_2, R.drawable.ic_style4_3, R.drawable.ic_style4_4, R.drawable.ic_style4_5, R.drawable.ic_style4_6};
    public static final int[] STYLE_5 = {R.drawable.ic_style5_1, R.drawable.ic_style5_2, R.drawable.ic_style5_3, R.drawable.ic_style5_4, R.drawable.ic_style5_5, R.drawable.ic_style5_6};
    public static final int[] STYLE_6 = {R.drawable.ic_style6_1, R.drawable.ic_style6_2, R.drawable.ic_style6_3, R.drawable.ic_style6_4, R.drawable.ic_style6_5, R.drawable.ic_style6_6};
    public static final int[] STYLE_7 = {R.drawable.ic_style7_1, R.drawable.ic_style7_2, R.drawable.ic_style7_3, R.drawable.ic_style7_4, R.drawable.ic_style7_5, R.drawable.ic_style7_6};
    public static final int[] STYLE_8 = {R.drawable.ic_style8_1, R.drawable.ic_style8_2, R.drawable.ic_style8_3, R.drawable.ic_style8_4, R.drawable.ic_style8_5, R.drawable.ic_style8_6};
    /**
     * The ninth and last table, with the same six-slot layout as the others.
     */
    public static final int[] STYLE_9 = {R.drawable.ic_style9_1, R.drawable.ic_style9_2, R.drawable.ic_style9_3, R.drawable.ic_style9_4, R.drawable.ic_style9_5, R.drawable.ic_style9_6};
}
