// Stand-in for Huawei HMS Ads DislikeAdListener: called when the user closes a native ad.
package com.huawei.hms.ads.nativead;

public interface DislikeAdListener {
    void onAdDisliked();
}
