/*
 * The chat native ad slot reuses the record express placement ID.
 */
package com.torbedor.aihealth

object AdConfig {
    fun chatNativeAdId(): String = AdPlacements.getRecordExpressPlacementId()
}
