/*
 * Shows chat-screen banner ads and keeps track of them in process-wide maps. bind picks the TT
 * helper when it is enabled, otherwise the Huawei BannerView, and tags the banner layout with the
 * screen's tag. That tag lets a repeated bind for the same visible screen be skipped and lets late
 * load callbacks be ignored. unbind tears down one screen's containers, and destroyAll releases
 * every tracked banner.
 */
package com.torbedor.aihealth.modules.ai

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.huawei.hms.ads.AdParam
import com.huawei.hms.ads.BannerAdSize
import com.huawei.hms.ads.banner.BannerView
import com.torbedor.aihealth.AdPlacements
import com.simplelife.cnframework.ad.HBAdManagerHolder
import com.simplelife.cnframework.ad.HBBannerAdHelper
import com.simplelife.cnframework.user.HBUserInfoManager

object AIChatBannerAdHelper {

    private val bannerViewsByContainer = LinkedHashMap<ViewGroup, BannerView>()
    private val ttContainers = linkedSetOf<ViewGroup>()

    fun bind(
        activity: Activity,
        screenTag: String,
        bannerLayout: ViewGroup,
        ttBannerContainer: ViewGroup,
        hwBannerContainer: ViewGroup
    ) {
        // Members, or a disabled banner placement, get the layout hidden; the tag is still set so
        // the bind is recorded.
        if (HBUserInfoManager.isMemberUser || !AdPlacements.isBannerAdEnabled()) {
            unbind(bannerLayout, ttBannerContainer, hwBannerContainer)
            bannerLayout.tag = screenTag
            return
        }

        // The same screen already showing a banner keeps it rather than reloading.
        if (bannerLayout.tag == screenTag && bannerLayout.visibility == View.VISIBLE) {
            return
        }

        unbind(bannerLayout, ttBannerContainer, hwBannerContainer)
        bannerLayout.tag = screenTag

        // TT is checked first; when neither network is enabled the layout stays hidden after
        // unbind.
        when {
            HBAdManagerHolder.ttAdEnable() -> {
                ttContainers.add(ttBannerContainer)
                HBBannerAdHelper.loadBannerAd(
                    activity,
                    AdPlacements.getBannerPlacementId(),
                    ttBannerContainer
                ) {
                    // The load may finish after the layout was rebound or unbound; showing only
                    // while the tag still matches and the user is not a member prevents a stale
                    // reveal.
                    if (bannerLayout.tag == screenTag && !HBUserInfoManager.isMemberUser) {
                        bannerLayout.visibility = View.VISIBLE
                    }
                }
            }

            HBAdManagerHolder.hwAdEnable() -> {
                val bannerView = BannerView(activity)
                bannerView.adId = AdPlacements.getBannerPlacementId()
                bannerView.bannerAdSize = BannerAdSize.BANNER_SIZE_SMART
                // Refreshes the Huawei banner every 60 seconds.
                bannerView.setBannerRefresh(60)
                bannerViewsByContainer[hwBannerContainer] = bannerView
                hwBannerContainer.addView(bannerView)
                // Unlike the TT branch, the layout is shown before the ad finishes loading.
                bannerLayout.visibility = View.VISIBLE
                val adRequest = AdParam.Builder().build()
                bannerView.loadAd(adRequest)
            }
        }
    }

    fun unbind(
        bannerLayout: ViewGroup,
        ttBannerContainer: ViewGroup,
        hwBannerContainer: ViewGroup
    ) {
        bannerLayout.visibility = View.GONE
        bannerLayout.tag = null
        HBBannerAdHelper.destroy(ttBannerContainer)
        ttContainers.remove(ttBannerContainer)
        bannerViewsByContainer.remove(hwBannerContainer)?.destroy()
        hwBannerContainer.removeAllViews()
    }

    fun destroyAll() {
        // Iterates over a copy so the collection is not traversed while destroy runs.
        bannerViewsByContainer.values.toList().forEach(BannerView::destroy)
        bannerViewsByContainer.clear()
        ttContainers.toList().forEach(HBBannerAdHelper::destroy)
        ttContainers.clear()
    }
}
