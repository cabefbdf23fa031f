// Stand-in for Huawei HMS Ads BannerAdSize: banner size constants.
package com.huawei.hms.ads;

public class BannerAdSize {
    public static final BannerAdSize BANNER_SIZE_SMART = new BannerAdSize();
}
