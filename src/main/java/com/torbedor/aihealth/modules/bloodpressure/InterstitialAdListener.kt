/*
 * Receives interstitial ad dismissal and failure callbacks from HBInterstitialAdHelper and ignores
 * both.
 */
package com.torbedor.aihealth.modules.bloodpressure

import com.simplelife.cnframework.ad.HBInterstitialAdHelper

class InterstitialAdListener : HBInterstitialAdHelper.AdShowedListener() {
    override fun onDismissed() {

    }

    override fun onFailed() {

    }
}
