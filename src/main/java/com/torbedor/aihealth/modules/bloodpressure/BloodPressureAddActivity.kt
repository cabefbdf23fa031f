/*
 * Provides the screen for entering a new blood-pressure reading or editing an existing one. It
 * holds a single working `record` that the systolic, diastolic and pulse pickers change in place,
 * and each pressure change redraws the stage hint. The date is picked through a chain of pickers
 * (year, then month-day, then hour, then minute). Each step rebuilds the next so that no choice
 * can pass the current moment. On save it checks that systolic is above diastolic, rebuilds the
 * time from the picker labels, and adds or updates the record through `BPRecordHelper`. It then
 * plays an animation and opens the result screen. Stage hints are also redrawn when a
 * `BPRangeChangedEvent` arrives over EventBus, which is registered in `onCreate` and unregistered
 * in `onDestroy`.
 */
package com.torbedor.aihealth.modules.bloodpressure

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import app.binding.BloodPressureAddBinding
import com.torbedor.aihealth.AdPlacements
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.data.BPRangeChangedEvent
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import com.torbedor.aihealth.modules.note.alert.NoteType
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.common.SingleTopIntent
import java.util.Calendar
import statusbar.StatusBarUtils
import notes.NoteSelectorSheet
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BloodPressureAddActivity : BaseActivity() {

    companion object Launcher {
        /**
         * Passing a record opens the screen in edit mode and passing null opens it in add mode;
         * `onCreate` reads the same "EXTRA_BP_RECORD" key to decide which.
         */
        fun start(context: Context, record: BPRecord? = null) {
            val intent = SingleTopIntent(context, BloodPressureAddActivity::class.java)
                .putExtra("EXTRA_BP_RECORD", record)
            context.startActivity(intent)
        }
    }


    private lateinit var binding: BloodPressureAddBinding
    /**
     * Assigned in `onCreate` before any picker is set up, because every picker method reads it. In
     * edit mode it is the object taken from the intent, and the picker listeners change its fields
     * directly.
     */
    private lateinit var record: BPRecord
    /**
     * Kept only while a note sheet is open, so that `onStart` can reload it; the sheet's dismiss
     * listener sets it back to null.
     */
    private var notesDialog: NoteSelectorSheet? = null
    /**
     * Chooses `updateRecord` over `addRecord` when saving.
     */
    private var editing = false
    /**
     * Short note labels. On save they are joined with "|" into `record.notes`, and `onCreate`
     * splits them back out.
     */
    private val notes = ArrayList<String>()
    /**
     * Each pressure picker's `minValue` equals its first label, so the picker value is the reading
     * itself. For example, value 120 shows "120" and is stored unchanged.
     */
    private fun initPickers() {
        val recordValues = ArrayList<String>().apply {
            for (i in 20..300) {
                add(i.toString())
            }
        }
        binding.systolicNumberPickerView.displayedValues = recordValues.toTypedArray()
        binding.systolicNumberPickerView.minValue = 20
        binding.systolicNumberPickerView.maxValue = 300
        binding.systolicNumberPickerView.value = record.systolicBP
        // Systolic and diastolic listeners write into `record` and redraw the hint. The pulse
        // listener only stores the value, because the stage depends on pressure alone.
        binding.systolicNumberPickerView.setOnValueChangedListener { picker, oldVal, newVal ->
            record.systolicBP = newVal
            updateRangeHint()
        }
        binding.diastolicNumberPickerView.displayedValues = recordValues.toTypedArray()
        binding.diastolicNumberPickerView.minValue = 20
        binding.diastolicNumberPickerView.maxValue = 300
        binding.diastolicNumberPickerView.value = record.diastolicBP
        binding.diastolicNumberPickerView.setOnValueChangedListener { picker, oldVal, newVal ->
            record.diastolicBP = newVal
            updateRangeHint()
        }

        val pulseValues = ArrayList<String>().apply {
            for (i in 20..200) {
                add(i.toString())
            }
        }
        binding.pulseNumberPickerView.displayedValues = pulseValues.toTypedArray()
        binding.pulseNumberPickerView.minValue = 20
        binding.pulseNumberPickerView.maxValue = 200
        binding.pulseNumberPickerView.value = record.pulse
        binding.pulseNumberPickerView.setOnValueChangedListener { picker, oldVal, newVal ->
            record.pulse = newVal
        }

        // Shows the stage for the starting values before the user touches any picker.
        updateRangeHint()
    }

    /**
     * Offers the current year and the five before it, six entries in all. Picker values here are
     * indexes into `yearRange`, not years. For example, if the current year is Y, a record from
     * Y-1 gives index 4. If the record's year is outside this window, the index stays 0.
     */
    private fun initYearPicker() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val recordYear = record.getYear()
        val yearRange = ArrayList<String>()
        var index = 0
        for (i in currentYear - 5..currentYear) {
            if (recordYear == i) {
                index = yearRange.size
            }
            yearRange.add(i.toString())
        }
        binding.datePickerLayout.yearNumberPickerView.let {
            it.displayedValues = yearRange.toTypedArray()
            it.minValue = 0
            it.maxValue = yearRange.size - 1
            it.value = index
            // A new year rebuilds the month-day list, and that rebuild cascades down to the hour
            // and minute pickers.
            it.setOnValueChangedListener { picker, oldVal, newVal ->
                updateMonthPicker(yearRange[newVal].toInt())
            }
        }
        // Starts the cascade from the record's own year, so the lower pickers are filled for the
        // first time here.
        updateMonthPicker(recordYear)
    }

    /**
     * Sets the same font on all seven pickers and calls `postInvalidate` on each so it is redrawn
     * with the new font.
     */
    private fun applyTypeface() {
        val typeface = ResourcesCompat.getFont(this, R.font.nunito_extra_bold)
        binding.systolicNumberPickerView.let {
            it.setContentTextTypeface(typeface)
            it.postInvalidate()
        }
        binding.diastolicNumberPickerView.let {
            it.setContentTextTypeface(typeface)
            it.postInvalidate()
        }
        binding.pulseNumberPickerView.let {
            it.setContentTextTypeface(typeface)
            it.postInvalidate()
        }
        binding.datePickerLayout.yearNumberPickerView.let {
            it.setContentTextTypeface(typeface)
            it.postInvalidate()
        }
        binding.datePickerLayout.monthDayNumberPickerView.let {
            it.setContentTextTypeface(typeface)
            it.postInvalidate()
        }
        binding.datePickerLayout.hourNumberPickerView.let {
            it.setContentTextTypeface(typeface)
            it.postInvalidate()
        }
        binding.datePickerLayout.minuteNumberPickerView.let {
            it.setContentTextTypeface(typeface)
            it.postInvalidate()
        }
    }

    /**
     * Hides all six stage markers so that `updateRangeHint` can then show exactly one.
     */
    private fun hideRangeViews() {
        binding.stageLayout.hypotensionSelectedView.visibility = View.INVISIBLE
        binding.stageLayout.normalSelectedView.visibility = View.INVISIBLE
        binding.stageLayout.elevatedSelectedView.visibility = View.INVISIBLE
        binding.stageLayout.hypertension1SelectedView.visibility = View.INVISIBLE
        binding.stageLayout.hypertension2SelectedView.visibility = View.INVISIBLE
        binding.stageLayout.hypertensiveSelectedView.visibility = View.INVISIBLE

    }

    /**
     * When the picked date is today, hours stop at the current hour and wrapping is turned off, so
     * the wheel cannot roll past now. Any other day lists 0 to the calendar's maximum hour. Labels
     * are zero-padded, for example "07", and picker values are indexes that are parsed back
     * through these labels.
     */
    private fun updateHourPicker(pickedYear: Int, pickedMonth: Int, pickedDay: Int) {
        val calendar = Calendar.getInstance()
        val isToday = pickedYear == calendar.get(Calendar.YEAR)
                && pickedMonth == calendar.get(Calendar.MONTH)
                && pickedDay == calendar.get(Calendar.DAY_OF_MONTH)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val maxHour = if (isToday) {
            binding.datePickerLayout.hourNumberPickerView.wrapSelectorWheel = false
            currentHour
        } else {
            binding.datePickerLayout.hourNumberPickerView.wrapSelectorWheel = true
            calendar.getActualMaximum(Calendar.HOUR_OF_DAY)
        }
        val hourRange = ArrayList<String>()
        var index = 0
        for (hour in 0..maxHour) {
            // On the first fill the selection follows the record's hour. If that hour is above
            // `maxHour`, the index stays 0.
            if (record.getHour() == hour) {
                index = hourRange.size
            }
            hourRange.add(if (hour < 10) "0$hour" else "$hour")
        }
        binding.datePickerLayout.hourNumberPickerView.let {
            // A null tag means the picker has not been filled yet
            if (it.tag == null) {
                it.displayedValues = hourRange.toTypedArray()
                it.minValue = 0
                it.maxValue = hourRange.size - 1
                it.value = index
                it.tag = true
            } else {
                // On a rebuild the index the user already chose is kept, not the record's hour. If
                // the shorter list no longer reaches it, the selection moves to the last entry.
                // For example, index 20 with only 0..14 available becomes 14.
                index = it.value
                it.refreshByNewDisplayedValues(hourRange.toTypedArray())
                if (hourRange.size - 1 > index) {
                    it.value = index
                } else {
                    index = hourRange.size - 1
                    it.value = index
                }
            }
            // Rebuilds the minute picker only when moving onto or off the current hour today,
            // because only that hour has a shortened minute list. For example, at 14:xx, going
            // from 13 to 14 caps the minutes and going from 14 to 13 restores 0..59. `isToday` and
            // `hourRange` are the values from this call.
            it.setOnValueChangedListener { picker, oldVal, newVal ->
                if (isToday) {
                    if (hourRange[newVal].toInt() == currentHour || hourRange[oldVal].toInt() == currentHour) {
                        updateMinutePicker(
                            pickedYear,
                            pickedMonth,
                            pickedDay,
                            hourRange[newVal].toInt()
                        )
                    }
                }
            }
        }
        // Always refreshes the minutes for the hour now selected, so that the minute list matches
        // the new date.
        updateMinutePicker(pickedYear, pickedMonth, pickedDay, hourRange[index].toInt())
    }

    /**
     * Mirrors `updateHourPicker`: minutes are capped at the current minute, with wrapping off,
     * only when year, month, day and hour all match now. Otherwise they run 0 to the calendar's
     * maximum minute, zero-padded.
     */
    private fun updateMinutePicker(
        pickedYear: Int,
        pickedMonth: Int,
        pickedDay: Int,
        pickedHour: Int
    ) {
        val calendar = Calendar.getInstance()
        val isNow = pickedYear == calendar.get(Calendar.YEAR)
                && pickedMonth == calendar.get(Calendar.MONTH)
                && pickedDay == calendar.get(Calendar.DAY_OF_MONTH)
                && pickedHour == calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)
        val maxMinute = if (isNow) {
            binding.datePickerLayout.minuteNumberPickerView.wrapSelectorWheel = false
            currentMinute
        } else {
            binding.datePickerLayout.minuteNumberPickerView.wrapSelectorWheel = true
            calendar.getActualMaximum(Calendar.MINUTE)
        }
        val minuteRange = ArrayList<String>()
        var index = 0
        for (minute in 0..maxMinute) {
            // The first fill selects the record's minute, or index 0 if that minute is beyond the
            // cap.
            if (record.getMinute() == minute) {
                index = minuteRange.size
            }
            minuteRange.add(if (minute < 10) "0$minute" else "$minute")
        }
        binding.datePickerLayout.minuteNumberPickerView.let {
            if (it.tag == null) {
                it.displayedValues = minuteRange.toTypedArray()
                it.minValue = 0
                it.maxValue = minuteRange.size - 1
                it.value = index
                it.tag = true
            } else {
                // A rebuild keeps the previously selected index, or moves to the last entry if the
                // list became shorter than that.
                val preIndex = it.value
                it.refreshByNewDisplayedValues(minuteRange.toTypedArray())
                if (minuteRange.size - 1 > preIndex) {
                    it.value = preIndex
                } else {
                    it.value = minuteRange.size - 1
                }
            }
        }
    }

    /**
     * Builds one flat list of every day in months 0..`maxMonth` of `pickedYear`. In the current
     * year the list ends at today. For example, if today is March 5, the last entry is "3-5". A
     * past year gives one entry per day of the whole year. `Calendar.MONTH` is 0-based.
     */
    private fun updateMonthPicker(pickedYear: Int) {

        val calendar = Calendar.getInstance()
        val isThisYear = pickedYear == calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val maxMonth = if (isThisYear) {
            binding.datePickerLayout.monthDayNumberPickerView.wrapSelectorWheel = false
            currentMonth
        } else {
            binding.datePickerLayout.monthDayNumberPickerView.wrapSelectorWheel = true
            calendar.getActualMaximum(Calendar.MONTH)
        }
        // Entries are "month-day" with a 1-based month
        val monthDayRange = ArrayList<String>()
        var index = 0
        for (month in 0..maxMonth) {
            // This calendar is used only to count the days in `month` of `pickedYear`.
            val tempCalendar =
                Calendar.getInstance().apply { set(Calendar.YEAR, pickedYear);set(Calendar.MONTH , month) }
            // Only the final month of the current year is cut at today's day; earlier months keep
            // their full length.
            val maxDay = if (isThisYear && month == maxMonth) {
                calendar.get(Calendar.DAY_OF_MONTH)
            } else {
                tempCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            for (day in 1..maxDay) {
                // record.getMonth() is 0-based while the label uses month + 1. For example, month 1 and
                // day 9 give the label "2-9".
                if (record.getMonth() == month && record.getDayOfMonth() == day) {
                    index = monthDayRange.size
                }
                monthDayRange.add("${month + 1}-$day")
            }
        }
        binding.datePickerLayout.monthDayNumberPickerView.let {
            if (it.tag == null) {
                it.displayedValues = monthDayRange.toTypedArray()
                it.minValue = 0
                it.maxValue = monthDayRange.size - 1
                it.value = index
                it.tag = true
            } else {
                // A rebuild keeps the same label when it still exists. Otherwise it falls to the
                // last entry. For example, "2-29" from a leap year becomes the last day when
                // switching to a year without it, and a late-year date becomes today when
                // switching to the current year.
                val values = it.displayedValues
                val preMonthDay = values[it.value]
                it.refreshByNewDisplayedValues(monthDayRange.toTypedArray())
                if (monthDayRange.contains(preMonthDay)) {
                    index = monthDayRange.indexOf(preMonthDay)
                    it.value = index
                } else {
                    index = monthDayRange.size - 1
                    it.value = index
                }
            }
            // Only in the current year, and only when moving onto or off today's label, is the
            // hour picker rebuilt, because only today has a capped hour list. Moves between other
            // days leave the hours as they are.
            it.setOnValueChangedListener { picker, oldVal, newVal ->
                if (isThisYear) {
                    if ("${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}" == monthDayRange[newVal] || "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}" == monthDayRange[oldVal]) {
                        // The label's month is 1-based, so 1 is subtracted to return to
                        // `Calendar`'s 0-based month before cascading.
                        val monthDay = monthDayRange[newVal].split("-")
                        updateHourPicker(pickedYear, monthDay[0].toInt() - 1, monthDay[1].toInt())
                    }
                }
            }
        }
        // Cascades to the hour picker for whichever entry ended up selected, whether from the
        // first fill or a rebuild.
        val monthDay = monthDayRange[index].split("-")
        updateHourPicker(pickedYear, monthDay[0].toInt() - 1, monthDay[1].toInt())
    }


    /**
     * Checks stages from most severe downward and stops at the first match, and either pressure
     * reaching a threshold is enough. Hypotension is tested only after the hypertension stages, so
     * a high systolic with a low diastolic is shown as hypertensive. Each range's upper bound is
     * the next stage's threshold minus one. Thresholds are read from `BPThresholds` on each call,
     * so the redraw that `onEvent` triggers uses whatever values it holds at that moment.
     */
    private fun updateRangeHint() {
        hideRangeViews()
        val systolic = record.systolicBP
        val diastolic = record.diastolicBP
        with(BPThresholds) {
            if (systolic >= hypertension3SystolicThreshold || diastolic >= hypertension3DiastolicThreshold) {
                binding.stageLayout.hypertensiveSelectedView.visibility = View.VISIBLE
                binding.contentStageTextView.setText(R.string.hypertension_3_content)
                binding.stageRangeTextView.text = resources.getString(
                    R.string.range_hypertension_3,
                    hypertension3SystolicThreshold, hypertension3DiastolicThreshold
                )
                binding.stageTitleTextView.setText(R.string.hypertension_3)
            } else if (systolic >= hypertension2SystolicThreshold || diastolic >= hypertension2DiastolicThreshold) {
                binding.stageLayout.hypertension2SelectedView.visibility = View.VISIBLE
                binding.contentStageTextView.setText(R.string.hypertension_2_content)
                binding.stageRangeTextView.text = resources.getString(
                    R.string.range_hypertension_2,
                    hypertension2SystolicThreshold,
                    hypertension3SystolicThreshold - 1,
                    hypertension2DiastolicThreshold,
                    hypertension3DiastolicThreshold - 1
                )
                binding.stageTitleTextView.setText(R.string.hypertension_2)
            } else if (systolic >= hypertension1SystolicThreshold || diastolic >= hypertension1DiastolicThreshold) {
                binding.stageLayout.hypertension1SelectedView.visibility = View.VISIBLE
                binding.contentStageTextView.setText(R.string.hypertension_1_content)
                binding.stageRangeTextView.text = resources.getString(
                    R.string.range_hypertension_1,
                    hypertension1SystolicThreshold,
                    hypertension2SystolicThreshold - 1,
                    hypertension1DiastolicThreshold,
                    hypertension2DiastolicThreshold - 1
                )
                binding.stageTitleTextView.setText(R.string.hypertension_1)
            } else if (systolic < hypotensionSystolicThreshold || diastolic < hypotensionDiastolicThreshold) {
                binding.stageLayout.hypotensionSelectedView.visibility = View.VISIBLE
                binding.contentStageTextView.setText(R.string.hypotension_content)
                binding.stageRangeTextView.text = resources.getString(
                    R.string.range_hypotension,
                    hypotensionSystolicThreshold, hypotensionDiastolicThreshold
                )
                binding.stageTitleTextView.setText(R.string.hypotension)
            } else {
                // Reached only when the reading is neither hypertensive nor hypotensive: reaching
                // either elevated threshold selects Elevated, and anything below both is Normal.
                if (systolic >= elevatedSystolicThreshold || diastolic >= elevatedDiastolicThreshold) {
                    binding.stageLayout.elevatedSelectedView.visibility = View.VISIBLE
                    binding.contentStageTextView.setText(R.string.elevated_content)
                    binding.stageRangeTextView.setText(R.string.range_elevated)
                    binding.stageRangeTextView.text = resources.getString(
                        R.string.range_elevated,
                        elevatedSystolicThreshold,
                        hypertension1SystolicThreshold - 1,
                        elevatedDiastolicThreshold,
                        hypertension1DiastolicThreshold - 1
                    )
                    binding.stageTitleTextView.setText(R.string.elevated)
                } else {
                    binding.stageLayout.normalSelectedView.visibility = View.VISIBLE
                    binding.contentStageTextView.setText(R.string.normal_content)
                    binding.stageRangeTextView.setText(R.string.range_normal)
                    binding.stageRangeTextView.text = resources.getString(
                        R.string.range_normal,
                        hypotensionSystolicThreshold, elevatedSystolicThreshold - 1,
                        hypotensionDiastolicThreshold, elevatedDiastolicThreshold - 1
                    )
                    binding.stageTitleTextView.setText(R.string.normal)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BloodPressureAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering here lets `onEvent` receive range changes; `onDestroy` removes the
        // registration.
        EventBus.getDefault().register(this)
        (binding.toolbar.layoutParams as RelativeLayout.LayoutParams).let {
            // Pushes the toolbar down by the status bar height.
            it.topMargin = StatusBarUtils.getStatusBarHeight(this)
            binding.toolbar.layoutParams = it
        }
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        // No record in the intent means a new reading; one present means editing that record.
        val intentRecord = intent.getParcelableExtra<BPRecord?>("EXTRA_BP_RECORD")
        if (intentRecord == null) {
            editing = false
            // A new reading has nothing stored to delete, so the delete item is hidden.
            binding.toolbar.menu.findItem(R.id.navigation_delete).isVisible = false
            // With no history, a new reading starts at 110/75 with pulse 70. Otherwise it copies
            // the values of the latest stored record and uses the current time with no notes.
            if (BPRecordHelper.getRecords().isEmpty()) {
                record = BPRecord(
                    systolicBP = 110,
                    diastolicBP = 75,
                    pulse = 70,
                    time = System.currentTimeMillis(),
                    notes = "",
                    longNote = ""
                )
            } else {
                BPRecordHelper.getRecords().last().let {
                    record = BPRecord(
                        systolicBP = it.systolicBP,
                        diastolicBP = it.diastolicBP,
                        pulse = it.pulse,
                        time = System.currentTimeMillis(),
                        notes = "",
                        longNote = ""
                    )
                }
            }
        } else {
            editing = true
            record = intentRecord
            binding.toolbar.setTitle(resources.getString(R.string.edit))
            // The listener does not check which item was tapped. Confirming deletes the record and
            // closes the screen without opening the result screen.
            binding.toolbar.setOnMenuItemClickListener {
                val msg = getString(R.string.delete_record_sure)
                val confirmText = getString(R.string.confirm)
                val cancelText = getString(R.string.cancel)
                val dialog = SimpleAlert(this, msg, confirmText, cancelText)
                dialog.setConfirmListener {
                    BPRecordHelper.deleteRecord(record)
                    finish()
                }
                showDialog(dialog)
                true
            }
        }
        binding.newNoteLayout.setOnClickListener {
            NoteSelectorSheet(this, NoteType.BLOODPRESSURE).let {
                notesDialog = it
                // An empty selection with a blank text resets the label and clears both kinds of
                // note. Otherwise the count is the selected notes plus one for a non-blank text.
                // For example, two chips and a typed note show 3.
                it.onConfirm = { list, note ->
                    if (list.isEmpty() && note.isBlank()) {
                        binding.noteTextView.text = resources.getString(R.string.note)
                        notes.clear()
                        record?.longNote = ""
                    } else {
                        binding.noteTextView.text =
                            String.format(
                                resources.getString(R.string.x_notes),
                                list.size + if (!note.isBlank()) 1 else 0
                            )
                        notes.clear()
                        notes.addAll(list)
                        record?.longNote = note
                    }
                }
                it.setOnDismissListener {
                    notesDialog = null
                }
                // Seeds the sheet with the current notes and text, so reopening it shows the
                // earlier choices.
                it.selectedNotes?.clear()
                it.selectedNotes?.addAll(this.notes)
                it.inputText = this.record.longNote ?: ""
                showDialog(it)
            }

        }
        binding.saveLayout.setOnClickListener {
            // Rejects a reading whose systolic value is not strictly above its diastolic value.
            // For example, 80/80 only shows the toast and saves nothing.
            if (record.systolicBP <= record.diastolicBP) {
                Toast.makeText(
                    this, resources.getString(R.string.sys_big_dia), Toast.LENGTH_SHORT
                )
                    .show()
                return@setOnClickListener
            }
            // The time is rebuilt from the picker labels because the picker values are indexes.
            // `set` leaves the seconds and milliseconds of the current moment in place, so they
            // carry into the saved time.
            var calendar = Calendar.getInstance().let {
                val year = binding.datePickerLayout.yearNumberPickerView.displayedValues[
                    binding.datePickerLayout.yearNumberPickerView.value
                ].toInt()
                val monthDay = binding.datePickerLayout.monthDayNumberPickerView.displayedValues[
                    binding.datePickerLayout.monthDayNumberPickerView.value
                ].split("-")
                val month = monthDay[0].toInt() - 1
                val day = monthDay[1].toInt()
                val hour = binding.datePickerLayout.hourNumberPickerView.displayedValues[
                    binding.datePickerLayout.hourNumberPickerView.value
                ].toInt()
                val minute = binding.datePickerLayout.minuteNumberPickerView.displayedValues[
                    binding.datePickerLayout.minuteNumberPickerView.value
                ].toInt()
                it.set(year, month, day, hour, minute)
                it
            }
            val time = calendar.time.time
            // Joins the notes with "|", for example ["a","b"] gives "a|b", and an empty list gives
            // "".
            StringBuilder().let { sb ->
                notes.forEachIndexed { index, s ->
                    sb.append(s)
                    if (index != notes.lastIndex) {
                        sb.append("|")
                    }
                }
                record.time = time
                record.notes = sb.toString()
                if (editing) {
                    BPRecordHelper.updateRecord(record)
                } else {
                    BPRecordHelper.addRecord(record)
                }
            }
            binding.congratsLayout.let {
                it.containerLayout.visibility = View.VISIBLE
                // The empty click listener takes taps on the overlay so the views beneath it get
                // none while the animation plays.
                it.containerLayout.setOnClickListener { }
                // The animation stops at frame 100. When it ends, the result screen opens with the
                // saved record and this screen closes.
                it.congratsLottieView.setMaxFrame(100)
                it.congratsLottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        val intent =
                            SingleTopIntent(
                                this@BloodPressureAddActivity,
                                BloodPressureResultActivity::class.java
                            )
                                .putExtra(
                                    "EXTRA_BP_RECORD",
                                    record
                                )
                        startActivity(intent)
                        finish()
                    }
                })
                it.congratsLottieView.playAnimation()
            }

        }
        // Runs after `record` is assigned, because `initPickers` and `initYearPicker` read it. The
        // year picker in turn fills the month-day, hour and minute pickers.
        applyTypeface()
        initPickers()
        initYearPicker()
        notes.clear()
        // Splitting an empty string gives one empty piece, which is skipped, so a record without
        // notes leaves the list empty.
        record.notes.split("|").forEach {
            if (it.isNotEmpty()) {
                notes.add(it)
            }
        }
        // Uses the same count rule as the note sheet's confirm handler: one per stored note plus
        // one for a non-blank text.
        if (notes.isNotEmpty() || !record.longNote.isNullOrBlank()) {
            binding.noteTextView.text = String.format(
                resources.getString(R.string.x_notes), notes.size + if (!record.longNote.isNullOrBlank()) 1 else 0
            )
        } else {
            binding.noteTextView.text = resources.getString(R.string.note)
        }
        binding.stageTitleLayout.setOnClickListener {
            showDialog(BloodPressureStageSheet(this))
        }


        // Requests an interstitial ad load for this placement when the screen is created.
        HBInterstitialAdHelper.loadInterstitialAd(this, AdPlacements.getInterstitialFullPlacementId())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in `onCreate`, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any BPRangeChangedEvent recomputes the stage hint on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BPRangeChangedEvent) {
        updateRangeHint()
    }

    override fun onStart() {
        super.onStart()
        // Each time the screen becomes visible again, any open note sheet reloads its notes; with
        // no sheet open this does nothing.
        notesDialog?.reloadNotes()
    }
}
