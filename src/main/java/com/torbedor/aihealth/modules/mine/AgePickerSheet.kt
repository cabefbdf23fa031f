/*
 * Shows a bottom sheet where the user picks an age from 0 to 120 on a number picker, starting at
 * the stored UserSettingData.age. Confirming passes the picked value to the listener given at
 * construction and closes the sheet; nothing is saved here.
 */
package com.torbedor.aihealth.modules.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.binding.AlertUserAgeSettingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.mine.data.UserSettingData

class AgePickerSheet(context: Context, private val listener: (Int) -> Unit) :
    BottomSheetDialog(context) {

    private lateinit var binding: AlertUserAgeSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertUserAgeSettingBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED


        val typeface =
            ResourcesCompat.getFont(context, R.font.nunito_extra_bold)
        binding.ageNumberPickerView.setContentTextTypeface(typeface)
        // Schedules a redraw so the picker shows the new typeface.
        binding.ageNumberPickerView.postInvalidate()
        val ageRange = 0..120
        binding.ageNumberPickerView.displayedValues =
            ageRange.map { it.toString() }.toTypedArray()
        binding.ageNumberPickerView.minValue = 0
        // ageRange holds 121 values, so maxValue is 120; because the range and minValue both start
        // at 0, each picker index equals the age it shows, e.g. index 35 displays "35".
        binding.ageNumberPickerView.maxValue = ageRange.count() - 1
        binding.ageNumberPickerView.value = UserSettingData.age

        binding.confirmButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        listener.invoke(binding.ageNumberPickerView.value)
        dismiss()
    }
}
