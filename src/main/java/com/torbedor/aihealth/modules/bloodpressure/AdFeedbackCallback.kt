/*
 * Receives HMS native ad feedback events (liked, disliked, show failed) and ignores all three.
 */
package com.torbedor.aihealth.modules.bloodpressure

import com.huawei.hms.ads.AdFeedbackListener

class AdFeedbackCallback : AdFeedbackListener {
    override fun onAdDisliked() {

    }

    override fun onAdLiked() {

    }

    override fun onAdFeedbackShowFailed() {

    }
}
