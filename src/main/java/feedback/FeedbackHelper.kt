/*
 * Gives a short haptic tick, gated by a stored switch that defaults to on. vibrate reads the
 * switch on every call and, when it is on, asks the system vibrator for a 30 ms one-shot at
 * default strength. performFeedback, tryShow and showFeedback only forward to vibrate.
 */
package feedback

import android.app.Activity
import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import com.simplelife.cnframework.mmkv.HBMMKV

object FeedbackHelper {
    private const val MMKV_ENABLE_VIBRATION = "MMKV_ENABLE_VIBRATION"

    fun isEnabled() = HBMMKV.getBoolean(MMKV_ENABLE_VIBRATION, true)

    fun setEnabled(enabled: Boolean) = HBMMKV.putBoolean(MMKV_ENABLE_VIBRATION, enabled)

    fun vibrate(context: Context) {
        if (!isEnabled()) return
        // With no Vibrator service the lookup yields null and the call is skipped.
        context.getSystemService(Vibrator::class.java)?.vibrate(VibrationEffect.createOneShot(30, VibrationEffect.DEFAULT_AMPLITUDE))
    }

    fun performFeedback(context: Context) = vibrate(context)

    fun tryShow(activity: Activity) = vibrate(activity)

    fun showFeedback(activity: Activity) = vibrate(activity)
}
