// Stand-in for the maker's framework class HBDisplayUtil: dp/sp conversion and screen sizes.
package com.simplelife.cnframework.utils;

import android.content.Context;
import android.util.TypedValue;

public class HBDisplayUtil {
    public static float dp2Px(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static float sp2Px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int screenWithOutNavigationBarHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
