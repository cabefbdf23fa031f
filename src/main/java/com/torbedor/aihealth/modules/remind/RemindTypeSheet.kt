package com.torbedor.aihealth.modules.remind

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.databinding.AlertRemindTypeBinding

/**
 * Bottom sheet for picking one of four remind types (1 to 4). Confirm passes the current choice to
 * the listener but does not dismiss the sheet itself.
 */
class RemindTypeSheet(
    context: Context,
    selectedRemindType: Int,
    private val onConfirmListener: (selectedRemindType: Int) -> Unit
) : BottomSheetDialog(context) {
    private lateinit var binding: AlertRemindTypeBinding

    /**
     * Starts as the value passed in and afterwards changes only when a button becomes checked.
     */
    private var selectedType = selectedRemindType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertRemindTypeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED //默认显示完整dialog

        // Clear all four first so that only the matching type ends up checked. A value outside 1
        // to 4 leaves none checked and is returned unchanged on confirm until the user picks a
        // type.
        binding.type1RadioButton.isChecked = false
        binding.type2RadioButton.isChecked = false
        binding.type3RadioButton.isChecked = false
        binding.type4RadioButton.isChecked = false

        when(selectedType){
            1 -> binding.type1RadioButton.isChecked = true
            2 -> binding.type2RadioButton.isChecked = true
            3 -> binding.type3RadioButton.isChecked = true
            4 -> binding.type4RadioButton.isChecked = true
        }

        // Listeners are attached after the initial state is set, so the setup above does not run
        // the handlers.
        binding.type1RadioButton.setOnCheckedChangeListener(::onType1CheckedChanged)
        binding.type1Layout.setOnClickListener(::onType1RowClick)

        binding.type2RadioButton.setOnCheckedChangeListener(::onType2CheckedChanged)
        binding.type2Layout.setOnClickListener(::onType2RowClick)

        binding.type3RadioButton.setOnCheckedChangeListener(::onType3CheckedChanged)
        binding.type3Layout.setOnClickListener(::onType3RowClick)

        binding.type4RadioButton.setOnCheckedChangeListener(::onType4CheckedChanged)
        binding.type4Layout.setOnClickListener(::onType4RowClick)

        binding.confirmButton.setOnClickListener(::onConfirmClick)
    }

    private fun onConfirmClick(view: View) {
        onConfirmListener.invoke(selectedType)
    }

    private fun onType1CheckedChanged(view: CompoundButton, isChecked: Boolean) {
        // Only the newly checked button updates the choice. Clearing the other three below calls
        // their listeners with false, and those calls return here, which keeps the four buttons
        // mutually exclusive.
        if (!isChecked) return
        selectedType = 1
        binding.type2RadioButton.isChecked = false
        binding.type3RadioButton.isChecked = false
        binding.type4RadioButton.isChecked = false
    }

    private fun onType1RowClick(view: View) {
        // A row tap can only select. Tapping the row that is already selected changes nothing.
        if (binding.type1RadioButton.isChecked) return
        binding.type1RadioButton.isChecked = true
    }

    private fun onType2CheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        selectedType = 2
        binding.type1RadioButton.isChecked = false
        binding.type3RadioButton.isChecked = false
        binding.type4RadioButton.isChecked = false
    }

    private fun onType2RowClick(view: View) {
        if (binding.type2RadioButton.isChecked) return
        binding.type2RadioButton.isChecked = true
    }

    private fun onType3CheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        selectedType = 3
        binding.type1RadioButton.isChecked = false
        binding.type2RadioButton.isChecked = false
        binding.type4RadioButton.isChecked = false
    }

    private fun onType3RowClick(view: View) {
        if (binding.type3RadioButton.isChecked) return
        binding.type3RadioButton.isChecked = true
    }

    private fun onType4CheckedChanged(view: CompoundButton, isChecked: Boolean) {
        if (!isChecked) return
        selectedType = 4
        binding.type1RadioButton.isChecked = false
        binding.type2RadioButton.isChecked = false
        binding.type3RadioButton.isChecked = false
    }

    private fun onType4RowClick(view: View) {
        if (binding.type4RadioButton.isChecked) return
        binding.type4RadioButton.isChecked = true
    }
}
