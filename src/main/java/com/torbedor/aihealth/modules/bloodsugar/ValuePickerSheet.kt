/*
 * Shows a bottom sheet listing blood sugar type codes and reports the tapped one through
 * onConfirmListener. With showRecords true it lists typeCodesWithoutAll as radio choices, with
 * selectedValue checked. With showRecords false it lists allTypeCodes with each type's record
 * count, and types with no records only show a toast. Choosing a type updates selectedValue,
 * dismisses the sheet and then invokes the callback.
 */
package com.torbedor.aihealth.modules.bloodsugar

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.BloodSugarStatusBinding
import app.binding.BloodsugarStatusItemBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import callback.IntCallback

/**
 * Bottom sheet for picking a value from a list
 */
class ValuePickerSheet(
    context: Context,
    var selectedValue: Int,
    val showRecords: Boolean,
    val onConfirmListener: IntCallback<Int>
) : BottomSheetDialog(context) {

    /**
     * Assigned in onCreate, so it must not be read before the dialog is created.
     */
    private lateinit var binding: BloodSugarStatusBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BloodSugarStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The sheet opens fully expanded rather than at its peek height, so the whole list is
        // reachable at once.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.statusRecyclerView.adapter = ValueAdapter()
    }

    private inner class ValueAdapter : RecyclerView.Adapter<ValueViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueViewHolder {
            val itemBinding = BloodsugarStatusItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ValueViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: ValueViewHolder, position: Int) {
            bindOption(holder, position)
        }

        override fun getItemCount(): Int {
            // This must pick the same list as bindOption, since positions index straight into it.
            return if (showRecords) BloodSugarConfig.typeCodesWithoutAll.size else BloodSugarConfig.allTypeCodes.size
        }

        private fun bindOption(holder: ValueViewHolder, position: Int) {
            if (showRecords) {
                val typeCode = BloodSugarConfig.typeCodesWithoutAll[position]
                holder.binding.statusImageView.setImageResource(BloodSugarConfig.getTypeIcon(typeCode))
                holder.binding.statusTextView.text = BloodSugarConfig.getTypeLabel(typeCode)
                holder.binding.statusRadioButton.visibility = View.VISIBLE
                holder.binding.countTextView.visibility = View.GONE
                // The check state is set on every bind, to both true and false, because recycled
                // holders would otherwise keep a stale check.
                holder.binding.statusRadioButton.isChecked = typeCode == selectedValue

                // The sheet is dismissed before the callback runs, so the caller receives the code
                // with the sheet already closing.
                holder.itemView.setOnClickListener { view ->
                    selectedValue = typeCode
                    dismiss()
                    onConfirmListener.invoke(typeCode)
                }
            } else {
                val typeCode = BloodSugarConfig.allTypeCodes[position]
                holder.binding.statusImageView.setImageResource(BloodSugarConfig.getTypeIcon(typeCode))
                holder.binding.statusTextView.text = BloodSugarConfig.getTypeLabel(typeCode)
                holder.binding.statusRadioButton.visibility = View.GONE
                holder.binding.countTextView.visibility = View.VISIBLE

                // Counts are fetched each time a row is bound, so a type's count reflects its
                // records at bind time; a type with 4 records shows '(4)'.
                val records = BSRecordHelper.getRecordsByType(typeCode)
                val recordCount = records.size

                if (recordCount == 0) {
                    // Types with no records show '--' and cannot be selected; tapping one only
                    // shows the no-record toast and leaves selectedValue unchanged.
                    holder.binding.countTextView.text = "--"
                    holder.itemView.setOnClickListener { view ->
                        Toast.makeText(context, context.getString(R.string.no_record), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    holder.binding.countTextView.text = "($recordCount)"
                    holder.itemView.setOnClickListener { view ->
                        selectedValue = typeCode
                        dismiss()
                        onConfirmListener.invoke(typeCode)
                    }
                }
            }
        }
    }

    private class ValueViewHolder(val binding: BloodsugarStatusItemBinding) : RecyclerView.ViewHolder(binding.root)
}
