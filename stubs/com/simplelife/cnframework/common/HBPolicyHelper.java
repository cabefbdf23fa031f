// Stand-in for the maker's framework class HBPolicyHelper: whether the user agreed to the privacy policy (stored in HBMMKV).
package com.simplelife.cnframework.common;

import com.simplelife.cnframework.mmkv.HBMMKV;

public class HBPolicyHelper {
    private static final String KEY = "MMKV_HB_AGREED_POLICY";

    public static boolean getAgreedPolicy() {
        return HBMMKV.getBoolean(KEY, false);
    }

    public static void setAgreedPolicy(boolean agreed) {
        HBMMKV.putBoolean(KEY, agreed);
    }
}
