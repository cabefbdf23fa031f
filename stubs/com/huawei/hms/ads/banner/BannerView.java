// Stand-in for Huawei HMS Ads BannerView: an empty view; loadAd shows nothing.
package com.huawei.hms.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;

public class BannerView extends FrameLayout {
    private String adId;
    private BannerAdSize bannerAdSize;

    public BannerView(Context context) { super(context); }
    public BannerView(Context context, AttributeSet attrs) { super(context, attrs); }

    public String getAdId() { return adId; }
    public void setAdId(String adId) { this.adId = adId; }
    public BannerAdSize getBannerAdSize() { return bannerAdSize; }
    public void setBannerAdSize(BannerAdSize size) { bannerAdSize = size; }
    public void setBannerRefresh(long seconds) {}
    /**
     * The real BannerView requests and shows an ad; here nothing is loaded.
     */
    public void loadAd(AdParam param) {}
    public void destroy() { removeAllViews(); }
}
