/*
 * Looks up whether each of four ad placements is enabled, and its placement ID, by passing a fixed
 * key to the shared HBAdManagerHolder.INSTANCE. Every check/ID pair (Banner, InterstitialFull,
 * RecordExpress, Splash) uses the same key string, so renaming a key means changing both methods
 * of that pair.
 */
package com.torbedor.aihealth;

import com.simplelife.cnframework.ad.HBAdManagerHolder;

public final class AdPlacements {
    /**
     * None of the static methods read this instance.
     */
    public static final AdPlacements INSTANCE = new AdPlacements();


    /**
     * Returns the value from placementAdEnable as is, with no caching, so each call asks the ad
     * manager again.
     */
    public static boolean isBannerAdEnabled() {
        return HBAdManagerHolder.INSTANCE.placementAdEnable("Banner");
    }

    public static String getBannerPlacementId() {
        return HBAdManagerHolder.INSTANCE.getPlacementId("Banner");
    }

    public static boolean isInterstitialFullAdEnabled() {
        return HBAdManagerHolder.INSTANCE.placementAdEnable("InterstitialFull");
    }

    public static String getInterstitialFullPlacementId() {
        return HBAdManagerHolder.INSTANCE.getPlacementId("InterstitialFull");
    }

    public static boolean isRecordExpressAdEnabled() {
        return HBAdManagerHolder.INSTANCE.placementAdEnable("RecordExpress");
    }

    public static String getRecordExpressPlacementId() {
        return HBAdManagerHolder.INSTANCE.getPlacementId("RecordExpress");
    }

    /**
     * The key string here must match the one in getSplashPlacementId below.
     */
    public static boolean isSplashAdEnabled() {
        return HBAdManagerHolder.INSTANCE.placementAdEnable("Splash");
    }

    public static String getSplashPlacementId() {
        return HBAdManagerHolder.INSTANCE.getPlacementId("Splash");
    }


}
