// Stand-in for Huawei HMS Ads AdFeedbackListener: like/dislike feedback on an ad.
package com.huawei.hms.ads;

public interface AdFeedbackListener {
    void onAdDisliked();
    void onAdLiked();
    void onAdFeedbackShowFailed();
}
