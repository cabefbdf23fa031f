// Stand-in for Huawei HMS Ads NativeAd: a loaded native ad (never produced here, as no ad loads).
package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.AdFeedbackListener;

public class NativeAd {
    public interface NativeAdLoadedListener { void onNativeAdLoaded(NativeAd ad); }

    public int getCreativeType() { return 0; }
    public void setAdFeedbackListener(AdFeedbackListener listener) {}
    public void setDislikeAdListener(DislikeAdListener listener) {}
    public void destroy() {}
}
