// Stand-in for the maker's framework object HBInterstitialAdHelper: loads nothing; showing reports onFailed (no ad).
package com.simplelife.cnframework.ad

import android.app.Activity

object HBInterstitialAdHelper {
    abstract class AdShowedListener {
        open fun onDismissed() {}
        open fun onFailed() {}
    }

    fun loadInterstitialAd(activity: Activity, placementId: String) {}

    fun showInterstitialAd(activity: Activity, placementId: String, listener: AdShowedListener) = listener.onFailed()

    fun destroy() {}
}
