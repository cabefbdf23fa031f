/*
 * Shows a bottom-sheet dialog that creates or edits a pill reminder. onCreate fills the name and
 * note fields, the hour and minute pickers and the weekday list from remindData. After that, user
 * changes only go into the fields hour, minute and selectedWeeks. onSaveClick writes those values
 * back into the same remindData object, then hands it to RemindDataHelper to update or save, calls
 * onEditListener and closes the sheet. In edit mode a delete link also appears; it removes the
 * record only after a confirmation alert.
 */
package com.torbedor.aihealth.modules.remind.pill

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.AlertPillRemindSettingBinding
import app.binding.ItemRemindWeekSelectBinding
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.remind.WeekRepeatUtil
import com.torbedor.aihealth.modules.remind.data.PillRemindData
import com.torbedor.aihealth.modules.remind.data.RemindDataHelper
import com.simplelife.cnframework.common.SimpleAlert
import java.util.Calendar
import ub.Action0

/**
 * isEdit decides whether the delete link is shown and whether saving calls updatePillRemind or
 * savePillRemind.
 */
class PillRemindSettingAlert(
    context: Context,
    private val isEdit: Boolean,
    var remindData: PillRemindData,
    val onEditListener: Action0
) : BottomSheetDialog(context) {

    private lateinit var binding: AlertPillRemindSettingBinding

    /**
     * These defaults are always replaced in onCreate, either from remindTime or from the current
     * clock.
     */
    private var hour = 8
    private var minute = 0
    /**
     * Holds weekday codes matching the first element of WeekRepeatUtil.dayPairs; a new reminder
     * starts with all seven days selected, while edit mode replaces the list with the stored
     * repeat.
     */
    private val selectedWeeks = arrayListOf("MO", "TU", "WE", "TH", "FR", "SA", "SU")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertPillRemindSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Opens the sheet fully expanded so the pickers and the bottom buttons show without
        // dragging.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Focus flags can only be changed once the window exists, so this runs when the dialog is
        // shown.
        setOnShowListener { adjustWindowForInput(it) }

        if (isEdit) {
            binding.deleteTextView.visibility = View.VISIBLE
            binding.deleteTextView.setOnClickListener { onDeleteClick(it) }

            selectedWeeks.clear()
            // The stored repeat is comma separated and empty pieces are dropped: "MO,,FR" gives
            // [MO, FR], and "" gives an empty selection.
            selectedWeeks.addAll(remindData.repeat.split(",").filter { it.isNotEmpty() })

            binding.pillNameEditText.setText(remindData.pillName)
            // The note field is kept in pillType, and onSaveClick writes it back there.
            binding.noteEditText.setText(remindData.pillType)

            binding.addButton.text = context.getString(R.string.edit2)
        } else {
            binding.deleteTextView.visibility = View.GONE
        }

        // 初始化字体
        val typeface = ResourcesCompat.getFont(context, R.font.nunito_extra_bold)
        binding.hourPickerView.setContentTextTypeface(typeface)
        binding.hourPickerView.postInvalidate()
        binding.minutePickerView.setContentTextTypeface(typeface)
        binding.minutePickerView.postInvalidate()

        // 初始化时间
        val calendar = Calendar.getInstance()
        val timeParts = remindData.remindTime.split(":")
        // The time parses as "H:M": "7:30" gives 7 and 30; "" has no number, so the current hour
        // and minute are used; "9" is both first and last part, so it gives 9 and 9.
        hour = timeParts.firstOrNull()?.toIntOrNull() ?: calendar.get(Calendar.HOUR_OF_DAY)
        minute = timeParts.lastOrNull()?.toIntOrNull() ?: calendar.get(Calendar.MINUTE)

        // 初始化时间选择器
        val hours = (0..23).map { String.format("%02d", it) }.toTypedArray()
        // The labels cover indexes 0..23, the same as the min and max, so the picker value equals
        // the hour itself.
        binding.hourPickerView.setDisplayedValues(hours)
        binding.hourPickerView.setMinValue(0)
        binding.hourPickerView.setMaxValue(23)
        binding.hourPickerView.value = hour
        // hour is updated while the picker scrolls, so a save reads the latest position even
        // mid-scroll.
        binding.hourPickerView.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            onHourChanged(picker, oldVal, newVal)
        }

        val minutes = (0..59).map { String.format("%02d", it) }.toTypedArray()
        binding.minutePickerView.setDisplayedValues(minutes)
        binding.minutePickerView.setMinValue(0)
        binding.minutePickerView.setMaxValue(59)
        binding.minutePickerView.value = minute
        binding.minutePickerView.setOnValueChangeListenerInScrolling { picker, oldVal, newVal ->
            onMinuteChanged(picker, oldVal, newVal)
        }

        // 周重复
        binding.weekRecyclerView.adapter = WeekAdapter()

        // 底部按钮
        binding.cancelButton.setOnClickListener { onCancelClick(it) }
        binding.addButton.setOnClickListener { onSaveClick(it) }
    }

    private fun adjustWindowForInput(di: DialogInterface) {
        // window can be null before the dialog is attached; apply is then skipped.
        window?.apply {
            // With these flags cleared, the EditTexts in the sheet can take focus and open the
            // soft keyboard.
            clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
            )
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    private fun onDeleteClick(view: View) {
        SimpleAlert(
            context,
            context.getString(R.string.delete_remind_sure),
            context.getString(R.string.confirm),
            context.getString(R.string.cancel)
        ).apply {
            setConfirmListener {
                // The record is deleted first, then the sheet is closed, and then the caller is
                // notified so it can refresh.
                RemindDataHelper.deletePillRemind(remindData)
                this@PillRemindSettingAlert.dismiss()
                onEditListener.invoke()
            }
            show()
        }
    }

    private fun onHourChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        hour = newVal
    }

    private fun onMinuteChanged(picker: NumberPickerView, oldVal: Int, newVal: Int) {
        minute = newVal
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSaveClick(view: View) {
        val name = binding.pillNameEditText.text.toString()
        val note = binding.noteEditText.text.toString()
        // Parts are not zero-padded: 8 and 5 give "8:5", which onCreate's toIntOrNull parsing
        // reads back as 8 and 5.
        val time = "${hour}:${minute}"

        remindData.apply {
            pillName = name
            pillType = note
            remindTime = time
            repeat = WeekRepeatUtil.joinRepeatDays(selectedWeeks)
        }

        if (isEdit) {
            RemindDataHelper.updatePillRemind(remindData)
            Toast.makeText(context, context.getString(R.string.edit_success), Toast.LENGTH_SHORT)
                .show()
        } else {
            RemindDataHelper.savePillRemind(remindData)
            Toast.makeText(context, context.getString(R.string.add_success), Toast.LENGTH_SHORT)
                .show()
        }

        // The caller is notified before dismiss, after the data has already been persisted.
        onEditListener.invoke()
        dismiss()
    }

    inner class WeekAdapter : RecyclerView.Adapter<WeekAdapter.WeekViewHolder>() {

        inner class WeekViewHolder(val binding: ItemRemindWeekSelectBinding) :
            RecyclerView.ViewHolder(binding.rootView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekViewHolder {
            val binding =
                ItemRemindWeekSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WeekViewHolder(binding)
        }

        /**
         * One row per dayPairs entry: first is the code kept in selectedWeeks, second is the label
         * shown.
         */
        override fun getItemCount(): Int = WeekRepeatUtil.dayPairs.size

        override fun onBindViewHolder(holder: WeekViewHolder, position: Int) {
            val weekPair = WeekRepeatUtil.dayPairs[position]

            holder.binding.weekTextView.text = weekPair.second
            holder.binding.checkbox.isChecked = selectedWeeks.contains(weekPair.first)

            holder.binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // This guard keeps selectedWeeks free of duplicates, including when the
                    // listener runs again from the reset below.
                    if (!selectedWeeks.contains(weekPair.first)) {
                        selectedWeeks.add(weekPair.first)
                    }
                } else {
                    // This refuses to uncheck the last day: setting the box back to true runs this
                    // listener again with isChecked true, and the contains guard then adds
                    // nothing.
                    if (selectedWeeks.size == 1) {
                        // 至少保留一天
                        holder.binding.checkbox.isChecked = true
                        Toast.makeText(context, "至少需要保留一天", Toast.LENGTH_SHORT).show()
                    } else {
                        if (selectedWeeks.contains(weekPair.first)) {
                            selectedWeeks.remove(weekPair.first)
                        }
                    }
                }
            }
        }
    }
}
