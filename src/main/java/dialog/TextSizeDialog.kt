/*
 * Lets the user choose a text scale from up to four radio options and stores the choice through
 * BaseActivity.setFontScale. onCreate inflates the layout, hides the normal option when the device
 * scale is exactly 1.0, pre-checks the option that matches the stored scale and wires the buttons.
 * onApplyClicked maps the checked button to a scale and then dismisses. The system option stores
 * the device scale as a number read at apply time, not a link to later system changes.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding.AlertSettingFontSizeBinding
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBAlertDialog
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.analytics.HBAnalytics

class TextSizeDialog(context: Context) : HBAlertDialog(context) {
    /**
     * Assigned in onCreate and read by onApplyClicked.
     */
    lateinit var binding: AlertSettingFontSizeBinding

    private fun onApplyClicked(view: View) {
        // If no button is checked the id matches no branch, so nothing is stored but the dialog
        // still closes.
        when (binding.radioGroup.checkedRadioButtonId) {
            R.id.systemRadioButton -> {
                // Stores the device scale as read at this moment, so a device set to 1.15 saves
                // 1.15.
                BaseActivity.setFontScale(HBApplication.context.resources.configuration.fontScale)
                HBAnalytics.logEvent(context, "text_size_setting", "checked_system")
            }
            R.id.normalRadioButton -> {
                BaseActivity.setFontScale(1.0f)
                HBAnalytics.logEvent(context, "text_size_setting", "checked_normal")
            }
            R.id.mediumRadioButton -> {
                BaseActivity.setFontScale(1.25f)
                HBAnalytics.logEvent(context, "text_size_setting", "checked_medium")
            }
            R.id.bigRadioButton -> {
                BaseActivity.setFontScale(1.5f)
                HBAnalytics.logEvent(context, "text_size_setting", "checked_big")
            }
        }

        dismiss()
    }

    private fun onCloseClicked(view: View) {
        HBAnalytics.logEvent(context, "text_size_setting", "close")
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AlertSettingFontSizeBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // With an unchanged system scale the normal option would duplicate the system one
        if (HBApplication.context.resources.configuration.fontScale == 1.0f) {
            binding.normalRadioButton.visibility = View.GONE
            HBAnalytics.logEvent(context, "text_size_setting", "system_font_nochange")
        } else {
            HBAnalytics.logEvent(context, "text_size_setting", "system_font_changed")
        }

        // Exact float comparison, with the system branch tested first. If the stored scale also
        // equals a fixed value, for example 1.0 on an unscaled device, the system option is
        // checked, which keeps the checked button visible while the normal option is hidden. A
        // stored value that matches no option leaves every button unchecked.
        when (BaseActivity.getFontScale()) {
            HBApplication.context.resources.configuration.fontScale -> binding.systemRadioButton.isChecked = true
            1.0f -> binding.normalRadioButton.isChecked = true
            1.25f -> binding.mediumRadioButton.isChecked = true
            1.5f -> binding.bigRadioButton.isChecked = true
        }

        binding.run {
            confirmButton.setOnClickListener { onApplyClicked(it) }
            closeImageView.setOnClickListener { onCloseClicked(it) }
        }

        HBAnalytics.logEvent(context, "text_size_setting", "viewed")
    }

}
