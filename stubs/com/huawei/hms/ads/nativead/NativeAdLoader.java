// Stand-in for Huawei HMS Ads NativeAdLoader: loads no ad, so the loaded listener is never called.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import com.huawei.hms.ads.AdParam;

public class NativeAdLoader {
    public static class Builder {
        public Builder(Context context, String adId) {}
        public Builder setNativeAdOptions(NativeAdConfiguration configuration) { return this; }
        public Builder setNativeAdLoadedListener(NativeAd.NativeAdLoadedListener listener) { return this; }
        public NativeAdLoader build() { return new NativeAdLoader(); }
    }

    public void loadAd(AdParam param) {}
}
