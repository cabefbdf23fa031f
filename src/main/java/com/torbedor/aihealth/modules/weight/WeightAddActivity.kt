/*
 * Lets the user create a new weight record or edit one passed in the launching intent. onCreate
 * fills the weight, height, note and stage labels from that record and builds four chained date
 * pickers: year feeds setupMonthPicker, which feeds setupHourPicker, which feeds
 * setupMinutePicker. Each picker stops at the present moment when the choice above it is the
 * current year, day or hour. The weight and height sheets get the shared record, and the note
 * sheet updates the notes list and record.longNote. onSaveClick reads the pickers back into a
 * timestamp, joins the notes, stores the record, then plays an animation that opens the result
 * screen.
 */
package com.torbedor.aihealth.modules.weight

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.content.res.ResourcesCompat
import cn.carbswang.android.numberpickerview.library.NumberPickerView
import com.torbedor.aihealth.AdPlacements
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.mine.UserInfoSettingAlert
import com.torbedor.aihealth.modules.mine.data.UserSettingData
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightStageHelper
import com.torbedor.aihealth.modules.note.alert.NoteType
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBMathUtil
import app.binding.WeightAddBinding
import notes.NoteSelectorSheet
import statusbar.StatusBarUtils
import java.util.Calendar
import java.util.GregorianCalendar

class WeightAddActivity : BaseActivity() {

    /**
     * The record on screen. It is non-null from the end of onCreate onward, and every later
     * record!! relies on that.
     */
    private var record: WeightRecord? = null
    /**
     * True when a record was passed in. It decides whether the delete menu works and whether save
     * calls updateRecord or addRecord.
     */
    private var editing: Boolean = false
    private lateinit var binding: WeightAddBinding
    /**
     * The selected short notes, kept apart from record.notes until onSaveClick joins them with
     * "|".
     */
    private val notes = arrayListOf<String>()
    /**
     * Set while the note sheet is open and cleared by its dismiss listener, so onStart only
     * reloads a sheet that is still showing.
     */
    private var noteDialog: NoteSelectorSheet? = null

    companion object {
        /**
         * Calling without a record opens a new form. The record travels as a parcelable extra
         * under the same key that onCreate and the result screen read.
         */
        fun start(context: Context, weightRecord: WeightRecord? = null) {
            val intent = SingleTopIntent(context, WeightAddActivity::class.java)
                .putExtra("EXTRA_WEIGHT_RECORD", weightRecord)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WeightAddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Moves the toolbar below the status bar. The cast assumes the toolbar's parent is a
        // RelativeLayout.
        val lp = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.toolbar.layoutParams = lp

        binding.toolbar.setNavigationOnClickListener(::onBackClick)
        record = intent.getParcelableExtra("EXTRA_WEIGHT_RECORD")
        if (record == null) {
            editing = false
            // A new record has nothing to delete, so the delete item is hidden and no menu
            // listener is set.
            binding.toolbar.menu.findItem(R.id.navigation_delete).isVisible = false
            // A new record copies weight and height from the latest stored record, or uses 70 and
            // 175 when none exist.
            val last = WeightRecordHelper.getRecords()
            record = if (last.isEmpty()) {
                WeightRecord(70f, 175f, System.currentTimeMillis(), "", "")
            } else {
                WeightRecord(last.last().weight, last.last().height, System.currentTimeMillis(), "", "")
            }
        } else {
            editing = true
            binding.toolbar.title = resources.getString(R.string.edit)
            binding.toolbar.setOnMenuItemClickListener(::onDeleteMenuClick)
        }

        binding.weightValueTextView.text = HBMathUtil.roundToOneDecimal(record!!.weight).toString()
        binding.heightValueTextView.text = HBMathUtil.roundToOneDecimal(record!!.height).toString()

        // Must run after record is assigned, because setupYearPicker and the pickers it chains
        // into read the record's date fields.
        updateProfileLabels()
        setupYearPicker()

        notes.clear()
        // record.notes holds short notes joined by "|". Empty pieces, from an empty string or
        // doubled separators, are skipped.
        val savedNotes = record!!.notes.split("|")
        for (note in savedNotes) {
            if (note.isEmpty()) {
                continue
            }
            notes.add(note)
        }
        if (notes.isNotEmpty() || !record!!.longNote.isNullOrBlank()) {
            // The long note counts as one more note. Two short notes plus a long note show a count
            // of 3.
            val noteCount = notes.size + if (record!!.longNote.isNullOrBlank()) 0 else 1
            binding.noteTextView.text = String.format(
                resources.getString(R.string.x_notes),
                noteCount
            )
        } else {
            binding.noteTextView.text = resources.getString(R.string.note)
        }

        binding.weightEditLayout.setOnClickListener(::onWeightClick)
        binding.heightEditLayout.setOnClickListener(::onHeightClick)
        binding.stageTitleLayout.setOnClickListener(::onOptionsClick)
        binding.userInfoLayout.setOnClickListener(::onUserSettingClick)
        binding.newNoteLayout.setOnClickListener(::onNoteClick)
        binding.saveLayout.setOnClickListener(::onSaveClick)
        updateBmiLabels()

        HBInterstitialAdHelper.loadInterstitialAd(this, AdPlacements.getInterstitialFullPlacementId())
    }


    override fun onStart() {
        super.onStart()
        // Refreshes the list of an open note sheet when the activity returns to the foreground.
        noteDialog?.reloadNotes()
    }

    private fun applyPickerTypeface() {
        val typeface = ResourcesCompat.getFont(this, R.font.nunito_extra_bold)
        val pickers = listOf<NumberPickerView>(
            binding.datePickerLayout.yearPicker,
            binding.datePickerLayout.monthDayPicker,
            binding.datePickerLayout.hourPicker,
            binding.datePickerLayout.minutePicker,
        )
        for (picker in pickers) {
            picker.setContentTextTypeface(typeface)
            // Redraws each picker so the new font is shown.
            picker.postInvalidate()
        }
    }

    private fun setupYearPicker() {
        applyPickerTypeface()
        val now = Calendar.getInstance()
        val year = record!!.year
        var selectIndex = 0
        val yearArray = arrayListOf<String>()
        // Offers the current year and the five before it, six entries in all. A record from an
        // older year matches none of them and leaves index 0, the earliest year, selected.
        val startYear = now.get(Calendar.YEAR) - 5
        val endYear = now.get(Calendar.YEAR)
        for (i in startYear..endYear) {
            if (year == i) {
                selectIndex = yearArray.size
            }
            yearArray.add(i.toString())
        }
        binding.datePickerLayout.yearPicker.displayedValues = yearArray.toTypedArray()
        binding.datePickerLayout.yearPicker.minValue = 0
        binding.datePickerLayout.yearPicker.maxValue = yearArray.size - 1
        binding.datePickerLayout.yearPicker.value = selectIndex
        // Only moving onto or off the current year, or between leap and non-leap years, changes
        // the available month-days.
        binding.datePickerLayout.yearPicker.setOnValueChangedListener { picker, oldVal , newVal ->
            val gregorian = GregorianCalendar()
            if (yearArray[newVal] == endYear.toString() || yearArray[oldVal] == endYear.toString() ||
                    gregorian.isLeapYear(yearArray[newVal].toInt()) != gregorian.isLeapYear(yearArray[oldVal].toInt())) {
                setupMonthPicker(yearArray[newVal].toInt())
            }
        }
        // Builds the month-day list for the record's own year, which then builds the hour and
        // minute pickers.
        setupMonthPicker(year)
    }

    private fun setupMonthPicker(year: Int) {
        val now = Calendar.getInstance()
        // Here isToday means only that the year is the current year.
        val isToday = year == now.get(Calendar.YEAR)
        val maxIndex = if (isToday) {
            binding.datePickerLayout.monthDayPicker.setWrapSelectorWheel(false)
            now.get(Calendar.MONTH)
        } else {
            binding.datePickerLayout.monthDayPicker.setWrapSelectorWheel(true)
            // For a Gregorian calendar this is 11, so any past year lists all twelve months.
            now.getActualMaximum(Calendar.MONTH)
        }
        var selectIndex = 0
        // Entries are "month-day"; in the current year the list stops at today.
        val monthArray = arrayListOf<String>()
        for (i in 0..maxIndex) {
            val calendar = Calendar.getInstance()
            // Day is set to 1 before year and month, so a large current day such as the 31st
            // cannot roll the date into the next month when the month changes to a shorter one.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, i)
            var maxdays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            // In the current year the last listed month ends at today. On March 10 the list ends
            // at "3-10".
            if (isToday && i == maxIndex) {
                maxdays = now.get(Calendar.DAY_OF_MONTH)
            }
            for (j in 1..maxdays) {
                // record.month is compared with the zero-based index i, while the label adds 1 for
                // display.
                if (record!!.month == i && record!!.day == j) {
                    selectIndex = monthArray.size
                }
                monthArray.add("${i + 1}-${j}")
            }
        }
        // The tag marks the first build. The first call sets the range and the record's position,
        // and later calls refresh the list in place and try to keep the user's choice.
        if (binding.datePickerLayout.monthDayPicker.tag == null) {
            binding.datePickerLayout.monthDayPicker.displayedValues = monthArray.toTypedArray()
            binding.datePickerLayout.monthDayPicker.minValue = 0
            binding.datePickerLayout.monthDayPicker.maxValue = monthArray.size - 1
            binding.datePickerLayout.monthDayPicker.value = selectIndex
            binding.datePickerLayout.monthDayPicker.tag = true
        } else {
            val old = binding.datePickerLayout.monthDayPicker.displayedValues[binding.datePickerLayout.monthDayPicker.value]
            binding.datePickerLayout.monthDayPicker.refreshByNewDisplayedValues(monthArray.toTypedArray())
            // The old label is kept when still listed. Otherwise the last entry is selected, which
            // in the current year is today.
            if (monthArray.contains(old)) {
                val index = monthArray.indexOf(old)
                binding.datePickerLayout.monthDayPicker.value = index
                selectIndex = index
            } else {
                binding.datePickerLayout.monthDayPicker.value = monthArray.size - 1
                selectIndex = monthArray.size - 1
            }
        }

        // Each rebuild replaces the listener so it uses the new list. In the current year only
        // moving onto or off today's entry changes the hour limit, so the hour picker is rebuilt
        // only then.
        binding.datePickerLayout.monthDayPicker.setOnValueChangedListener { picker, oldVal , newVal ->
            if (isToday) {
                val old1 = "${now.get(Calendar.MONTH) + 1}-${now.get(Calendar.DAY_OF_MONTH)}"
                if (monthArray[newVal] == old1 || monthArray[oldVal] == old1) {
                    val month = monthArray[newVal].split("-")[0].toInt()
                    val day = monthArray[newVal].split("-")[1].toInt()
                    setupHourPicker(year, month - 1, day)
                }
            }
        }
        // Labels carry a one-based month, so "3-10" gives Calendar month 2 and day 10.
        val month = monthArray[selectIndex].split("-")[0].toInt()
        val day = monthArray[selectIndex].split("-")[1].toInt()
        setupHourPicker(year, month - 1, day)
    }

    private fun setupHourPicker(year: Int, month: Int, day: Int) {
        val now = Calendar.getInstance()
        // True only for the exact current date. In that case the hours stop at the current hour.
        val isToday =  year == now.get(Calendar.YEAR) &&
                month == now.get(Calendar.MONTH) &&
                day ==  now.get(Calendar.DAY_OF_MONTH)
        var maxIndex: Int
        if (isToday) {
            binding.datePickerLayout.hourPicker.setWrapSelectorWheel(false)
            maxIndex = now.get(Calendar.HOUR_OF_DAY)
        } else {
            binding.datePickerLayout.hourPicker.setWrapSelectorWheel(true)
            // getActualMaximum(HOUR_OF_DAY) is 23, giving 24 entries for any other day.
            maxIndex = now.getActualMaximum(Calendar.HOUR_OF_DAY)
        }
        var selectIndex = 0
        val hourArray = arrayListOf<String>()
        for (i in 0..maxIndex) {
            // Because the list starts at 0, the index of each entry equals its hour, so this finds
            // the record's hour.
            if (record!!.hour == i) {
                selectIndex = hourArray.size
            }
            hourArray.add(if (i < 10) "0$i" else "$i")
        }
        if (binding.datePickerLayout.hourPicker.tag == null) {
            binding.datePickerLayout.hourPicker.displayedValues = hourArray.toTypedArray()
            binding.datePickerLayout.hourPicker.minValue = 0
            binding.datePickerLayout.hourPicker.maxValue = hourArray.size - 1
            binding.datePickerLayout.hourPicker.value = selectIndex
            binding.datePickerLayout.hourPicker.tag = true
        } else {
            val old = binding.datePickerLayout.hourPicker.value
            binding.datePickerLayout.hourPicker.refreshByNewDisplayedValues(hourArray.toTypedArray())
            // Index equals hour, so the old hour is kept while it is below the new last index and
            // otherwise the last hour is taken. For example, with 20 picked and the current time
            // 14:xx today, the list ends at 14 and 14 is selected.
            if (hourArray.size - 1 > old) {
                binding.datePickerLayout.hourPicker.value = old
                selectIndex = old
            } else {
                binding.datePickerLayout.hourPicker.value = hourArray.size - 1
                selectIndex = hourArray.size - 1
            }
        }

        // On the current day, moving onto or off the current hour changes how many minutes are
        // allowed, so the minute picker is rebuilt only then.
        binding.datePickerLayout.hourPicker.setOnValueChangedListener { picker, oldVal , newVal ->
            if (isToday)
            {
                if (hourArray[newVal].toInt() == now.get(Calendar.HOUR_OF_DAY) ||
                        hourArray[oldVal].toInt() == now.get(Calendar.HOUR_OF_DAY)) {
                    setupMinutePicker(year, month, day, hourArray[newVal].toInt())
                }
            }
        }

        // Builds the minutes for the hour that is now selected.
        setupMinutePicker(year, month, day, hourArray[selectIndex].toInt())
    }

    private fun setupMinutePicker(year: Int, month: Int, day: Int, hour: Int) {
        val now = Calendar.getInstance()
        // True only within the current hour, when the minutes stop at the current minute.
        val isToday =  year == now.get(Calendar.YEAR) &&
                month == now.get(Calendar.MONTH) &&
                day ==  now.get(Calendar.DAY_OF_MONTH) &&
                hour == now.get(Calendar.HOUR_OF_DAY)
        var maxIndex: Int
        if (isToday) {
            binding.datePickerLayout.minutePicker.setWrapSelectorWheel(false)
            maxIndex = now.get(Calendar.MINUTE)
        } else {
            binding.datePickerLayout.minutePicker.setWrapSelectorWheel(true)
            maxIndex = now.getActualMaximum(Calendar.MINUTE)
        }
        var selectIndex = 0
        // Holds the minute labels "00" to "59", or up to the current minute. Index equals minute.
        val hourArray = arrayListOf<String>()
        for (i in 0..maxIndex) {
            if (record!!.minute == i) {
                selectIndex = hourArray.size
            }
            hourArray.add(if (i < 10) "0$i" else "$i")
        }
        if (binding.datePickerLayout.minutePicker.tag == null) {
            binding.datePickerLayout.minutePicker.displayedValues = hourArray.toTypedArray()
            binding.datePickerLayout.minutePicker.minValue = 0
            binding.datePickerLayout.minutePicker.maxValue = hourArray.size - 1
            binding.datePickerLayout.minutePicker.value = selectIndex
            binding.datePickerLayout.minutePicker.tag = true
        } else {
            val old = binding.datePickerLayout.minutePicker.value
            binding.datePickerLayout.minutePicker.refreshByNewDisplayedValues(hourArray.toTypedArray())
            // As with hours, a minute below the new limit is kept, and otherwise the last listed
            // minute is taken.
            if (hourArray.size - 1 > old) {
                binding.datePickerLayout.minutePicker.value = old
            } else {
                binding.datePickerLayout.minutePicker.value = hourArray.size - 1
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun updateBmiLabels() {
        // Clears every marker first so only the matching stage shows one. A stage outside 1..6
        // leaves all markers hidden and the range and title texts unchanged.
        hideBmiLabels()

        // Stage codes 1..6 run from underweight to obesity class 3.
        when (WeightStageHelper.getStage(record!!.bmi)) {
            1 -> {
                binding.stageLayout.underweightLabel.visibility = View.VISIBLE
                binding.stageRangeTextView.text = getString(R.string.weight_type_underweight_bmi)
                binding.stageTitleTextView.setText(R.string.weight_type_underweight)
            }

            2 -> {
                binding.stageLayout.normalLabel.visibility = View.VISIBLE
                binding.stageRangeTextView.text = getString(R.string.weight_type_normal_bmi)
                binding.stageTitleTextView.setText(R.string.weight_type_normal)
            }

            3 -> {
                binding.stageLayout.overweightLabel.visibility = View.VISIBLE
                binding.stageRangeTextView.text = getString(R.string.weight_type_overweight_bmi)
                binding.stageTitleTextView.setText(R.string.weight_type_overweight)
            }

            4 -> {
                binding.stageLayout.obesity1Label.visibility = View.VISIBLE
                binding.stageRangeTextView.text = getString(R.string.weight_type_obesity1_bmi)
                binding.stageTitleTextView.setText(R.string.weight_type_obesity1)
            }

            5 -> {
                binding.stageLayout.obesity2Label.visibility = View.VISIBLE
                binding.stageRangeTextView.text = getString(R.string.weight_type_obesity2_bmi)
                binding.stageTitleTextView.setText(R.string.weight_type_obesity2)
            }

            6 -> {
                binding.stageLayout.obesity3Label.visibility = View.VISIBLE
                binding.stageRangeTextView.text = getString(R.string.weight_type_obesity3_bmi)
                binding.stageTitleTextView.setText(R.string.weight_type_obesity3)
            }

            else -> {

            }
        }
    }

    private fun hideBmiLabels() {
        binding.stageLayout.underweightLabel.visibility = View.INVISIBLE
        binding.stageLayout.normalLabel.visibility = View.INVISIBLE
        binding.stageLayout.overweightLabel.visibility = View.INVISIBLE
        binding.stageLayout.obesity1Label.visibility = View.INVISIBLE
        binding.stageLayout.obesity2Label.visibility = View.INVISIBLE
        binding.stageLayout.obesity3Label.visibility = View.INVISIBLE
    }

    private fun onDeleteMenuClick(item: MenuItem): Boolean {
        val alert = SimpleAlert(
            this,
            getString(R.string.delete_record_sure),
            getString(R.string.confirm),
            getString(R.string.cancel)
        )
        alert.setConfirmListener {
            // Deletes the record passed in at launch and closes without opening the result screen.
            WeightRecordHelper.deleteRecord(record!!)
            finish()
        }
        showDialog(alert)
        // Returning true marks the menu click as handled.
        return true
    }

    private fun onWeightClick(view: View) {
        // The sheet gets the shared record. Its callback reads the weight back from that record
        // and re-rates the stage, since BMI depends on weight.
        showDialog(WeightPickerSheet(this, record!!) {
            binding.weightValueTextView.text = HBMathUtil.roundToOneDecimal(record!!.weight).toString()
            updateBmiLabels()
        })
    }

    private fun onHeightClick(view: View) {
        // Same pattern as weight: the callback reads the height from the shared record and
        // re-rates the BMI stage.
        showDialog(HeightPickerSheet(this, record!!) {
            binding.heightValueTextView.text = HBMathUtil.roundToOneDecimal(record!!.height).toString()
            updateBmiLabels()
        })
    }

    private fun onOptionsClick(view: View) {
        showDialog(WeightTypeSheet(this))
    }

    private fun onUserSettingClick(view: View) {
        // After the profile alert only the gender and age labels are refreshed. The BMI stage is
        // not recomputed here.
        showDialog(UserInfoSettingAlert(this) {
            updateProfileLabels()
        })
    }

    private fun onNoteClick(view: View) {
        // A new sheet is built on each click and seeded with the current notes and long note
        // before it is shown.
        noteDialog = NoteSelectorSheet(this, NoteType.WEIGHT)
        noteDialog!!.onConfirm = { list ,note ->
            if (list.isEmpty() && note.isBlank()) {
                binding.noteTextView.text = resources.getString(R.string.note)
                notes.clear()

                record?.longNote = ""
            } else {
                // Counted the same way as in onCreate, with a non-blank long note adding one.
                val noteCount = list.size + if (note.isBlank()) 0 else 1
                binding.noteTextView.text = String.format(
                    resources.getString(R.string.x_notes),
                    noteCount
                )

                notes.clear()
                notes.addAll(list)

                record?.longNote = note
            }
        }

        // Replaces the sheet's selection with this screen's notes. If selectedNotes is null,
        // nothing is seeded.
        noteDialog!!.selectedNotes?.clear()
        noteDialog!!.selectedNotes?.let { notes ->
            notes.addAll(this.notes)
        }

        noteDialog!!.inputText = record?.longNote ?: ""

        // Clearing noteDialog on dismiss stops onStart from reloading a closed sheet.
        noteDialog!!.setOnDismissListener(::onNoteDialogDismiss)
        showDialog(noteDialog!!)
    }

    private fun onNoteDialogDismiss(di : DialogInterface) {
        noteDialog = null
    }

    private fun onSaveClick(view: View) {
        val calendar = Calendar.getInstance()
        // Each picker's value is an index into its labels, so the real values are parsed from
        // displayedValues: the year text, the "month-day" text and the two-digit hour and minute.
        val year = binding.datePickerLayout.yearPicker.displayedValues[binding.datePickerLayout.yearPicker.value].toInt()
        val md = binding.datePickerLayout.monthDayPicker.displayedValues[binding.datePickerLayout.monthDayPicker.value].split("-")
        // The label month is one-based and Calendar needs zero-based.
        val month = md[0].toInt() - 1
        val day = md[1].toInt()
        val hour = binding.datePickerLayout.hourPicker.displayedValues[binding.datePickerLayout.hourPicker.value].toInt()
        val minute = binding.datePickerLayout.minutePicker.displayedValues[binding.datePickerLayout.minutePicker.value].toInt()
        // Only these five fields are set, so seconds and milliseconds stay those of the current
        // moment.
        calendar.set(year, month, day, hour, minute)
        val time = calendar.timeInMillis

        // Joins notes with "|", the format onCreate splits. With no notes the result is an empty
        // string.
        val sb = StringBuilder()
        for (i in notes.indices) {
            sb.append(notes[i])
            if (i != notes.lastIndex) {
                sb.append("|")
            }
        }
        record!!.time = time
        record!!.notes = sb.toString()
        // An existing record is updated in place, and a new one is inserted.
        if (editing) {
            WeightRecordHelper.updateRecord(record!!)
        } else {
            WeightRecordHelper.addRecord(record!!)
        }

        // The overlay becomes visible and absorbs clicks, and the animation stops at frame 100.
        // Its end listener then opens the result screen.
        binding.congratsLayout.congratsBackground.visibility = View.VISIBLE
        binding.congratsLayout.congratsBackground.setOnClickListener(::onNoOpClick)
        binding.congratsLayout.congratsAnimation.setMaxFrame(100)
        binding.congratsLayout.congratsAnimation.addAnimatorListener(ResultNavigationListener(this))
        binding.congratsLayout.congratsAnimation.playAnimation()
    }

    // Swallows clicks on the overlay while the animation plays.
    private fun onNoOpClick(view: View) {

    }

    private fun updateProfileLabels() {
        val genderName = UserSettingData.getGenderName(this)
        val genderDesc = getString(R.string.gender_desc, genderName)
        val genderSpannable = SpannableString(genderDesc)
        // Underlines the whole text, from 0 to its length.
        genderSpannable.setSpan(UnderlineSpan(), 0, genderSpannable.length, 0)
        binding.genderTextView.text = genderSpannable

        // Same underlined format for the stored age.
        val ageDesc = getString(R.string.age_desc, UserSettingData.age)
        val ageSpannable = SpannableString(ageDesc)
        ageSpannable.setSpan(UnderlineSpan(), 0, ageSpannable.length, 0)
        binding.ageTextView.text = ageSpannable
    }

    /**
     * When the animation ends, opens the result screen with the record just saved, then finishes
     * this screen so going back does not return to the form.
     */
    private inner class ResultNavigationListener(private val activity: WeightAddActivity) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            val intent = SingleTopIntent(activity, WeightResultActivity::class.java)
                .putExtra("EXTRA_WEIGHT_RECORD", activity.record)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
