// Stand-in for the maker's framework object NativeViewFactory: builds no native ad view (returns null).
package com.simplelife.cnframework.ad

import android.view.View
import android.view.ViewGroup
import com.huawei.hms.ads.nativead.NativeAd

object NativeViewFactory {
    fun createNativeView(nativeAd: NativeAd, parent: ViewGroup): View? = null
}
