// Stand-in for the maker's framework R: its two colours, pointing at app resources (values/stubs.xml).
package com.simplelife.cnframework;

public final class R {
    public static final class color {
        public static final int white = com.torbedor.aihealth.R.color.hb_white;
        public static final int black_70 = com.torbedor.aihealth.R.color.hb_black_70;
    }
}
