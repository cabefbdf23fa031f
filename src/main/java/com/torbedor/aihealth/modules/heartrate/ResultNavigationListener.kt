/*
 * When the attached animation ends, opens HeartRateResultActivity with the record under
 * EXTRA_HEART_RATE_RECORD. It then finishes the add activity so that screen is not left beneath
 * the result.
 */
package com.torbedor.aihealth.modules.heartrate

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord
import com.simplelife.cnframework.common.SingleTopIntent

class ResultNavigationListener(
    private val activity: HeartRateAddActivity,
    private val record: HeartRateRecord
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        activity.startActivity(
            SingleTopIntent(activity, HeartRateResultActivity::class.java)
                .putExtra("EXTRA_HEART_RATE_RECORD", record)
        )
        activity.finish()
    }
}
