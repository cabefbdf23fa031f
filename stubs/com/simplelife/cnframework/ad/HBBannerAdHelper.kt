// Stand-in for the maker's framework object HBBannerAdHelper: loads no banner (onLoaded is never called) and clears the container on destroy.
package com.simplelife.cnframework.ad

import android.app.Activity
import android.view.ViewGroup

object HBBannerAdHelper {
    fun loadBannerAd(activity: Activity, placementId: String, container: ViewGroup, onLoaded: () -> Unit) {}

    fun destroy(container: ViewGroup) = container.removeAllViews()
}
