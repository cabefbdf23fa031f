/*
 * Shows a bottom sheet where the user picks an age from 0 to 120, starting at the stored age, and
 * hands the chosen number to the caller's callback when confirm is tapped.
 */
package com.torbedor.aihealth.modules.mine

import android.content.Context
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.AlertUserAgeSettingBinding
import com.torbedor.aihealth.modules.mine.data.UserSettingData

class UserAgeSettingAlert(context: Context,private val ageListener: ((Int) -> Unit)) : BottomSheetDialog(context) {
    lateinit var binding: AlertUserAgeSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertUserAgeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Opens fully expanded instead of at the collapsed peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val extraBoldTypeface = ResourcesCompat.getFont(context, R.font.nunito_extra_bold)
        binding.ageNumberPickerView.setContentTextTypeface(extraBoldTypeface)
        binding.ageNumberPickerView.postInvalidate()
        // Labels run from 0 through 120, and minValue is 0, so each picker value equals its label:
        // value 35 shows "35" and reports age 35.
        val ages = (0..120).map { it.toString() }.toTypedArray()
        binding.ageNumberPickerView.displayedValues = ages
        binding.ageNumberPickerView.minValue = 0
        binding.ageNumberPickerView.maxValue = ages.size - 1
        binding.ageNumberPickerView.value = UserSettingData.age

        binding.confirmButton.setOnClickListener {
            // The callback gets the selected integer, not the label text, and runs before the
            // sheet closes.
            ageListener.invoke(binding.ageNumberPickerView.value)
            dismiss()
        }
    }


}
