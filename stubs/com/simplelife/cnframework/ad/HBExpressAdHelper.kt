// Stand-in for the maker's framework object HBExpressAdHelper: shows no express ad and calls onClose so the caller hides the slot.
package com.simplelife.cnframework.ad

import android.app.Activity
import android.view.ViewGroup

object HBExpressAdHelper {
    fun showExpressAd(activity: Activity, adId: String, displayWidthPixels: Int, displayHeightPixels: Int, container: ViewGroup, onClose: () -> Unit) =
        onClose()
}
