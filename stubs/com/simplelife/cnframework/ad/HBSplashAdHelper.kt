// Stand-in for the maker's framework object HBSplashAdHelper: shows no splash ad, hides its container and calls onFinish.
package com.simplelife.cnframework.ad

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

object HBSplashAdHelper {
    fun loadSplashAd(context: Activity, placementId: String, adContainer: FrameLayout, progressBar: ProgressBar, onFinish: () -> Unit) =
        hideSplashAdContainer(adContainer, progressBar, onFinish)

    fun hideSplashAdContainer(adContainer: FrameLayout, progressBar: ProgressBar, onFinish: () -> Unit) {
        adContainer.visibility = View.GONE
        progressBar.visibility = View.GONE
        onFinish()
    }

    fun destroy() {}
}
