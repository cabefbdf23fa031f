// Stand-in for the maker's framework class HBMathUtil: rounding to one decimal.
package com.simplelife.cnframework.utils;

public class HBMathUtil {
    public static float roundToOneDecimal(float value) {
        return Math.round(value * 10f) / 10f;
    }
}
