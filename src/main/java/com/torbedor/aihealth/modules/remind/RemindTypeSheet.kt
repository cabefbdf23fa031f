/*
 * Shows a bottom sheet where the user picks one of four reminder types, numbered 1 to 4, and
 * passes the choice to a callback on confirm. onCreate inflates the layout, expands the sheet,
 * clears all four radio buttons, checks the one that matches the starting type, and then wires up
 * the listeners. Each radio button's checked-change handler stores its number in selectedType and
 * unchecks the other three, so the four buttons act as one exclusive group. Tapping a row only
 * checks that row's button, and the button's handler does the rest. Confirm reports the current
 * selectedType and does not dismiss the sheet.
 */
package com.torbedor.aihealth.modules.remind

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.databinding.AlertRemindTypeBinding

class RemindTypeSheet(
    context: Context,
    selectedRemindType: Int,
    private val onConfirmListener: (selectedRemindType: Int) -> Unit
) : BottomSheetDialog(context) {
    private lateinit var binding: AlertRemindTypeBinding

    /**
     * Starts as the value passed in. If it is outside 1..4, no button is checked, and confirm
     * returns that value unchanged until a row is picked.
     */
    private var selectedType = selectedRemindType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertRemindTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED //默认显示完整dialog

        // Clear all four first so that at most the one matching button ends up checked.
        binding.bloodpressureRadioButton.isChecked = false
        binding.bloodsugarRadioButton.isChecked = false
        binding.heartrateRadioButton.isChecked = false
        binding.weightRadioButton.isChecked = false

        when(selectedType){
            1 -> binding.bloodpressureRadioButton.isChecked = true
            2 -> binding.bloodsugarRadioButton.isChecked = true
            3 -> binding.heartrateRadioButton.isChecked = true
            4 -> binding.weightRadioButton.isChecked = true
        }

        // Listeners are attached only after the starting button is checked, so that setup does not
        // run the handlers.
        binding.bloodpressureRadioButton.setOnCheckedChangeListener(::onType1CheckedChanged)
        binding.bloodpressureLayout.setOnClickListener(::onType1RowClick)

        binding.bloodsugarRadioButton.setOnCheckedChangeListener(::onType2CheckedChanged)
        binding.bloodsugarLayout.setOnClickListener(::onType2RowClick)

        binding.heartrateRadioButton.setOnCheckedChangeListener(::onType3CheckedChanged)
        binding.heartRateLayout.setOnClickListener(::onType3RowClick)

        binding.weightRadioButton.setOnCheckedChangeListener(::onType4CheckedChanged)
        binding.weightLayout.setOnClickListener(::onType4RowClick)

        binding.continueButton.setOnClickListener(::onConfirmClick)
    }

    /**
     * Returns whatever the last handler stored; for example, after the heart rate row is tapped
     * the callback gets 3.
     */
    private fun onConfirmClick(view: View) {
        onConfirmListener.invoke(selectedType)
    }

    private fun onType1CheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Uncheck events arrive when another handler clears this button. Without this guard they
        // would overwrite selectedType with 1.
        if (!isChecked) return
        selectedType = 1
        // Clearing the other buttons fires their handlers with isChecked false, and those handlers
        // return at once.
        binding.bloodsugarRadioButton.isChecked = false
        binding.heartrateRadioButton.isChecked = false
        binding.weightRadioButton.isChecked = false
    }

    private fun onType1RowClick(view: View) {
        // Tapping the row that is already selected changes nothing. Otherwise, checking the button
        // fires onType1CheckedChanged, which updates the state.
        if (binding.bloodpressureRadioButton.isChecked) return
        binding.bloodpressureRadioButton.isChecked = true
    }

    private fun onType2CheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        selectedType = 2
        binding.bloodpressureRadioButton.isChecked = false
        binding.heartrateRadioButton.isChecked = false
        binding.weightRadioButton.isChecked = false
    }

    private fun onType2RowClick(view: View) {
        if (binding.bloodsugarRadioButton.isChecked) return
        binding.bloodsugarRadioButton.isChecked = true
    }

    private fun onType3CheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        selectedType = 3
        binding.bloodpressureRadioButton.isChecked = false
        binding.bloodsugarRadioButton.isChecked = false
        binding.weightRadioButton.isChecked = false
    }

    private fun onType3RowClick(view: View) {
        if (binding.heartrateRadioButton.isChecked) return
        binding.heartrateRadioButton.isChecked = true
    }

    private fun onType4CheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        selectedType = 4
        binding.bloodpressureRadioButton.isChecked = false
        binding.bloodsugarRadioButton.isChecked = false
        binding.heartrateRadioButton.isChecked = false
    }

    private fun onType4RowClick(view: View) {
        if (binding.weightRadioButton.isChecked) return
        binding.weightRadioButton.isChecked = true
    }
}
