/*
 * Static tables of attribute ids, one array per styleable, each listing its ids in ascending
 * numeric order.
 */
package com.dornedex;

/**
 * Attribute id arrays of the app's styleables.
 */
public final class StyleableIds {
    /**
     * final fixes only which array each field points to; Java still allows assignment to the
     * entries.
     */
    public static final int[] attrIdsA = {
            2130968648, 2130968650, 2130968651, 2130968652,
                    2130968653
    };
    public static final int[] attrIdsB = {
            2130969700, 2130970012, 2130970013, 2130970048,
                    2130970049
    };
    public static final int[] attrIdsC = {
            2130968845, 2130969640
    };
    public static final int[] attrIdsD = {
            2130969239, 2130969286, 2130969287, 2130970103
    };
    public static final int[] attrIdsE = {
            2130970156, 2130970176, 2130970178
    };
    public static final int[] attrIdsF = {
            2130968732
    };
    /**
     * attrIdsG and attrIdsH hold the same six ids in the same order but are distinct arrays, so a
     * write into one leaves the other unchanged.
     */
    public static final int[] attrIdsG = {
            16842948, 2130968616, 2130968618, 2130969269, 2130969270,
                    2130969469
    };
    public static final int[] attrIdsH = {
            16842948, 2130968616, 2130968618, 2130969269, 2130969270,
                    2130969469
    };
    public static final int[] attrIdsI = {
            2130969266, 2130970177
    };
    public static final int[] attrIdsJ = {
            2130968840, 2130968841, 2130969717, 2130969718, 2130969719,
                    2130969720
    };
    public static final int[] attrIdsK = {
            2130968844, 2130969085, 2130969109, 2130969113, 2130969439,
                    2130969440, 2130969694
    };
    public static final int[] attrIdsL = {
            2130969699
    };
    public static final int[] attrIdsM = {
            2130969701, 2130970158, 2130970183
    };
}
