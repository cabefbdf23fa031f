/*
 * Shows a one-time five-star rating dialog. The companion's showRatingIfNeeded checks a stored
 * flag, sets it, then shows the dialog, so later calls do nothing once the flag is stored. Inside
 * the dialog, a star tap records its rank and enables the rate button. Pressing that button with
 * five stars opens the store page for the app's package; fewer stars show a thanks toast. Either
 * way the dialog then closes.
 */
package dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.binding.AlertRateBinding
import com.simplelife.cnframework.HBActivity
import com.simplelife.cnframework.HBAlertDialog
import com.simplelife.cnframework.mmkv.HBMMKV
import com.torbedor.aihealth.R

class AppRatingHelper(private val activity: Activity) : HBAlertDialog(activity) {
    /**
     * Star count picked, 1 to 5. It stays 0 until the first star tap, which is also when the rate
     * button becomes enabled.
     */
    private var rating = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AlertRateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val stars = listOf(binding.starCheckView1, binding.starCheckView2, binding.starCheckView3, binding.starCheckView4, binding.starCheckView5)
        binding.rateTextView.isEnabled = false
        stars.forEachIndexed { i, star ->
            star.setOnClickListener {
                rating = i + 1
                // Fills stars up to the tapped one: tapping the third star (i = 2) checks indices
                // 0, 1 and 2 and unchecks 3 and 4.
                stars.forEachIndexed { j, s -> s.isChecked = j <= i }
                binding.rateTextView.isEnabled = true
            }
        }
        binding.rateTextView.setOnClickListener {
            if (rating == 5) {
                // If the store activity cannot be started, for example when nothing handles the
                // market link, the exception is swallowed and the dialog still closes.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
                } catch (e: Exception) {
                }
            } else {
                Toast.makeText(activity, R.string.rate_feedback_thanks, Toast.LENGTH_SHORT).show()
            }
            dismiss()
        }
    }

    companion object {
        private const val MMKV_APP_RATING_SHOWN = "MMKV_APP_RATING_SHOWN"

        fun showRatingIfNeeded(activity: Activity) {
            // The flag is written before showing, so the prompt is not offered again even if the
            // user dismisses it without rating. An activity that is not an HBActivity gets no
            // dialog and leaves the flag unset.
            if (!HBMMKV.getBoolean(MMKV_APP_RATING_SHOWN, false) && activity is HBActivity) {
                HBMMKV.putBoolean(MMKV_APP_RATING_SHOWN, true)
                activity.showDialog(AppRatingHelper(activity))
            }
        }

        /**
         * tryShow, show and showRatingPrompt all forward to showRatingIfNeeded with the same
         * once-only check.
         */
        fun tryShow(activity: Activity) = showRatingIfNeeded(activity)

        fun show(activity: Activity) = showRatingIfNeeded(activity)

        fun showRatingPrompt(activity: Activity) = showRatingIfNeeded(activity)
    }
}
