package com.torbedor.aihealth;

import com.simplelife.cnframework.ad.HBAdManagerHolder;

public final class AdPlacements {
    /**
     * Single shared instance; the class holds no state of its own.
     */
    public static final AdPlacements INSTANCE = new AdPlacements();


    /**
     * Each enabled check and its placement ID getter must pass the same name to HBAdManagerHolder.
     * A spelling mismatch would query two different placements.
     */
    public final boolean isBannerAdEnabled() {
        return HBAdManagerHolder.INSTANCE.placementAdEnable("Banner");
    }

    public final String getBannerPlacementId() {
        return HBAdManagerHolder.INSTANCE.getPlacementId("Banner");
    }

    public final boolean isInterstitialFullAdEnabled() {
        return HBAdManagerHolder.INSTANCE.placementAdEnable("InterstitialFull");
    }

    public final String getInterstitialFullPlacementId() {
        return HBAdManagerHolder.INSTANCE.getPlacementId("InterstitialFull");
    }

    public final boolean isRecordExpressAdEnabled() {
        return HBAdManagerHolder.INSTANCE.placementAdEnable("RecordExpress");
    }

    public final String getRecordExpressPlacementId() {
        return HBAdManagerHolder.INSTANCE.getPlacementId("RecordExpress");
    }

    public final boolean isSplashAdEnabled() {
        return HBAdManagerHolder.INSTANCE.placementAdEnable("Splash");
    }

    public final String getSplashPlacementId() {
        return HBAdManagerHolder.INSTANCE.getPlacementId("Splash");
    }


}
