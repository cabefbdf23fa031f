/*
 * A bottom-sheet form that fills a HealthRemindData from two wheel pickers, a note field and a
 * week-day list, then saves or updates it through RemindDataHelper. The hour, minute and
 * selectedWeeks fields hold the form state. Picker listeners and week checkboxes write to them,
 * and onSaveClick copies them into remindData. In edit mode the sheet preloads the note and repeat
 * days and shows a delete action that asks for confirmation first. onEditListener runs after every
 * save or delete so the caller can refresh.
 */
package com.torbedor.aihealth.modules.remind.health

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertRemindSettingBinding
import app.binding.ItemRemindWeekSelectBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.simplelife.cnframework.common.SimpleAlert
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.remind.WeekRepeatUtil
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.RemindDataHelper
import java.util.Calendar

/**
 * Bottom sheet that adds or edits one health reminder: time, note and repeat days.
 */
class HealthRemindSettingAlert(
    context: Context,
    private val isEdit: Boolean,
    var remindData: HealthRemindData,
    val onEditListener: () -> Unit
) : BottomSheetDialog(context) {

    private lateinit var binding: AlertRemindSettingBinding

    /**
     * These defaults are always replaced in onCreate, either by the parsed reminder time or by the
     * current clock.
     */
    private var hour = 8
    private var minute = 0
    /**
     * A new reminder starts with all seven days selected. The codes must equal the first elements
     * of WeekRepeatUtil.dayPairs for their checkboxes to show as checked.
     */
    private val selectedWeeks = arrayListOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertRemindSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        if (isEdit) {
            binding.deleteTextView.visibility = View.VISIBLE
            binding.deleteTextView.setOnClickListener { onDeleteClick() }
            selectedWeeks.clear()
            // Repeat days are stored comma-separated, and empty pieces are dropped. For example,
            // "MO,WE" gives [MO, WE], and an empty string leaves no day selected.
            selectedWeeks.addAll(remindData.repeat.split(",").filter { it.isNotEmpty() })
            binding.noteEditText.setText(remindData.remindDesc)
            binding.addButton.text = context.getString(R.string.edit2)
        } else {
            binding.deleteTextView.visibility = View.GONE
        }

        val typeface = ResourcesCompat.getFont(context, R.font.nunito_extra_bold)
        binding.hourPickerView.setContentTextTypeface(typeface)
        binding.minutePickerView.setContentTextTypeface(typeface)

        val calendar = Calendar.getInstance()
        // Expects "hour:minute". For example, "7:5" gives 7 and 5. A non-number falls back to the
        // current time. A value without a colon such as "9" sets both hour and minute to 9,
        // because the first and last pieces are the same.
        val timeParts = remindData.remindTime.split(":")
        hour = timeParts.firstOrNull()?.toIntOrNull() ?: calendar.get(Calendar.HOUR_OF_DAY)
        minute = timeParts.lastOrNull()?.toIntOrNull() ?: calendar.get(Calendar.MINUTE)

        // Labels are zero-padded, "00" to "23". The range starts at 0, so the picker value equals
        // the hour.
        binding.hourPickerView.setDisplayedValues((0..23).map { String.format("%02d", it) }.toTypedArray())
        binding.hourPickerView.setMinValue(0)
        binding.hourPickerView.setMaxValue(23)
        binding.hourPickerView.value = hour
        // Keeps hour in step with the value this listener reports, so saving needs no read from
        // the picker.
        binding.hourPickerView.setOnValueChangeListenerInScrolling { _, _, newVal -> hour = newVal }

        // Same setup as the hour picker, over 0 to 59.
        binding.minutePickerView.setDisplayedValues((0..59).map { String.format("%02d", it) }.toTypedArray())
        binding.minutePickerView.setMinValue(0)
        binding.minutePickerView.setMaxValue(59)
        binding.minutePickerView.value = minute
        binding.minutePickerView.setOnValueChangeListenerInScrolling { _, _, newVal -> minute = newVal }

        // The adapter reads and changes selectedWeeks directly, so onSaveClick sees the user's
        // choice without a callback.
        binding.weekRecyclerView.adapter = WeekAdapter()
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.addButton.setOnClickListener { onSaveClick() }
    }

    private fun onDeleteClick() {
        SimpleAlert(
            context,
            context.getString(R.string.delete_remind_sure),
            context.getString(R.string.confirm),
            context.getString(R.string.cancel)
        ).apply {
            setConfirmListener {
                // The qualified this dismisses the sheet itself, not the SimpleAlert that is the
                // receiver of apply. The listener runs after the row is deleted.
                RemindDataHelper.deleteHealthRemind(remindData)
                this@HealthRemindSettingAlert.dismiss()
                onEditListener.invoke()
            }
            show()
        }
    }

    private fun onSaveClick() {
        remindData.apply {
            remindDesc = binding.noteEditText.text.toString()
            // The time is written without zero padding, so 8:05 is stored as "8:5". The parsing in
            // onCreate reads this form back.
            remindTime = "${hour}:${minute}"
            repeat = WeekRepeatUtil.joinRepeatDays(selectedWeeks)
        }
        // isEdit chooses between updating the existing row and saving a new one, and picks the
        // matching toast.
        if (isEdit) {
            RemindDataHelper.updateHealthRemind(remindData)
            Toast.makeText(context, context.getString(R.string.edit_success), Toast.LENGTH_SHORT).show()
        } else {
            RemindDataHelper.saveHealthRemind(remindData)
            Toast.makeText(context, context.getString(R.string.add_success), Toast.LENGTH_SHORT).show()
        }
        // Runs before dismiss, so the caller refreshes while the sheet is still showing.
        onEditListener.invoke()
        dismiss()
    }

    inner class WeekAdapter : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

        inner class WeekViewHolder(val binding: ItemRemindWeekSelectBinding) :
            RecyclerView.ViewHolder(binding.rootView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder =
            WeekViewHolder(ItemRemindWeekSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * Shows one row per entry of dayPairs. first is the stored code and second is the label
         * shown.
         */
        override fun getItemCount(): Int = WeekRepeatUtil.dayPairs.size

        override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
            val weekPair = WeekRepeatUtil.dayPairs[position]
            holder.binding.weekTextView.text = weekPair.second
            // The checked state comes from selectedWeeks, so it reflects edits made before the row
            // was rebound.
            holder.binding.checkbox.isChecked = selectedWeeks.contains(weekPair.first)
            holder.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // The contains check keeps each day code from being added twice.
                    if (!selectedWeeks.contains(weekPair.first)) selectedWeeks.add(weekPair.first)
                } else if (selectedWeeks.size == 1) {
                    // At least one day must stay selected. Unchecking the last day checks the box
                    // again and shows a toast. That second change re-enters this listener with
                    // true, finds the day already present, and adds nothing.
                    holder.binding.checkbox.isChecked = true
                    Toast.makeText(context, "至少需要保留一天", Toast.LENGTH_SHORT).show()
                } else {
                    // Removes the day only when at least two are selected.
                    selectedWeeks.remove(weekPair.first)
                }
            }
        }
    }
}
