/*
 * Lets the user enter a new blood sugar reading or edit an existing one, depending on whether the
 * launch intent carries a BSRecord. One record field holds the reading being worked on. The ruler,
 * the status sheet and the note sheet all write into it, and the save button adds the picked time
 * and the joined notes before storing it. The date pickers form a chain: year refreshes month-day,
 * which refreshes hour, which refreshes minute, and each stops at the present moment when the
 * current period is picked. The low/normal/pre-diabetes/diabetes stage is recomputed from the
 * value, the status and the configured thresholds whenever any of them changes.
 */
package com.torbedor.aihealth.modules.bloodsugar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.res.ResourcesCompat

import com.torbedor.aihealth.AdPlacements
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.common.adapter.RulerLayoutManager
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecord
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import com.torbedor.aihealth.modules.bloodsugar.data.BSRangeChangedEvent
import com.torbedor.aihealth.modules.note.alert.NoteType
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBMathUtil

import app.binding.BloodsugarAddBinding
import statusbar.StatusBarUtils
import feedback.FeedbackHelper
import notes.NoteSelectorSheet

import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Subscribes to the EventBus from onCreate until onDestroy, so the stage display follows threshold
 * changes made on the range settings screen while this screen is open.
 */
class BloodSugarAddActivity : BaseActivity() {

    lateinit var binding: BloodsugarAddBinding
    var noteDialog:NoteSelectorSheet? = null
    /**
     * The steps run in a set order: record must be assigned before anything reads record!!, and
     * the ruler layout manager must be attached before refreshUnit calls updateRuler, which casts
     * the layout manager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BloodsugarAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registering here is paired with the unregister in onDestroy, so events never reach a
        // destroyed activity.
        EventBus.getDefault().register(this)
        val topParams = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        // The toolbar is pushed down by the status bar height so it sits below a status bar the
        // content draws under.
        topParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.toolbar.layoutParams = topParams
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        // The same extra key is written by start() and read back by the result screen, so a null
        // extra means a new entry and a non-null one means edit mode.
        val intentRecord = intent.getParcelableExtra<BSRecord>("EXTRA_BS_RECORD")
        if (intentRecord == null) {
            //新增
            isEditing = false
            // A new entry has nothing to delete, so the delete menu item is hidden.
            binding.toolbar.menu.findItem(R.id.navigation_delete).isVisible = false
            // A new entry reuses the value and type of the latest stored record, or 4.5 and type 1
            // when none exist. Its time is now and its notes and remark are empty.
            val record = if (BSRecordHelper.getRecords().isEmpty()) {
                BSRecord(4.5f, 1, System.currentTimeMillis(), "", "")
            } else {
                val latest = BSRecordHelper.getRecords().last()
                BSRecord(latest.bsValue, latest.status, System.currentTimeMillis(), "", "")
            }
            this.record = record
        } else {
            //编辑
            isEditing = true
            binding.toolbar.setTitle(resources.getString(R.string.edit))
            // Every menu item click in edit mode opens the delete confirmation and reports the
            // click as handled.
            binding.toolbar.setOnMenuItemClickListener {
                val alert =
                    SimpleAlert(
                        this,
                        getString(R.string.delete_record_sure),
                        getString(R.string.confirm),
                        getString(R.string.cancel)
                    )
                alert.setConfirmListener {
                    // record is already the intent's record when this runs, because it is assigned
                    // below before any click can happen, so the stored entry is the one removed.
                    BSRecordHelper.deleteRecord(record!!)
                    finish()
                }
                showDialog(alert)
                return@setOnMenuItemClickListener true
            }
            record = intentRecord
        }

        // Status name and icon come from the record and are refreshed again whenever the status
        // sheet changes the status.
        binding.contentStageTextView.text = record!!.statusName
        binding.statusImageView.setImageResource(record!!.statusLevel)
        val rulerLayoutManager = RulerLayoutManager(0)
        binding.rulerSelectorLayout.rulerRecyclerView.layoutManager = rulerLayoutManager
        binding.rulerSelectorLayout.valueTextView.text = record!!.displayValue
        // Unit 100 is mmol/L (ruler step 0.1), otherwise mg/dL (value * 18)
        if (BloodSugarConfig.getUnit() == 100) {
            // Ruler indices are tenths of a unit here, so a value of 5.6 attaches at index 56.
            rulerLayoutManager.attachRuler(
                binding.rulerSelectorLayout.rulerRecyclerView,
                (record!!.bsValue * 10).toInt()
            )
        } else {
            // A value of 5.6 attaches at index 100 (5.6 × 18 = 100.8, truncated by toInt).
            rulerLayoutManager.attachRuler(
                binding.rulerSelectorLayout.rulerRecyclerView,
                (record!!.bsValue * 18f).toInt()
            )
        }
        // Every valid selection writes straight into record, so saving later needs no read-back
        // from the ruler.
        rulerLayoutManager.setOnValueSelectedListener { _, _, index ->
            if (index < 0) return@setOnValueSelectedListener
            val unit = BloodSugarConfig.getUnit()
            if (unit == 100) {
                // Index 56 becomes 5.6, so in this unit the record only ever holds multiples of
                // 0.1.
                record!!.bsValue = index.toFloat() / 10
                binding.rulerSelectorLayout.valueTextView.text = record!!.displayValue
            } else {
                // Index 100 becomes 100 / 18 ≈ 5.556, so the record always keeps its value in the
                // same unit whichever unit the ruler shows.
                record!!.bsValue = index / 18f
                binding.rulerSelectorLayout.valueTextView.text = record!!.displayValue
            }
            updateStatus()
            // The first selection callback still updates the value and the stage, but skips the
            // haptic feedback; only later selections trigger FeedbackHelper.
            if (isInitialScroll) {
                isInitialScroll = false
                return@setOnValueSelectedListener
            }
            FeedbackHelper.performFeedback(this)
        }
        binding.rulerSelectorLayout.rulerRecyclerView.adapter =
            DrinkRulerAdapter(this)
        // Builds the year, month-day, hour and minute pickers, and preselects the record's time in
        // each.
        setupYearPicker()
        // refreshUnit also runs updateStatus and updateRuler, so the stage and the ruler position
        // are right from the start.
        refreshUnit()
        noteList.clear()
        // Notes are stored as one "|"-joined string; empty parts are dropped, so "" gives no notes
        // and "a||b" gives two.
        record!!.notes.split("|").filter { it.isNotEmpty() }.forEach {
            noteList.add(it)
        }
        // The label counts each note plus one for a non-blank remark, so two notes and a remark
        // read as three.
        if (noteList.isNotEmpty() || !record?.longNote.isNullOrBlank()) {
            binding.noteTextView.text = String.format(
                resources.getString(R.string.x_notes),
                noteList.size + (if (record?.longNote
                        .isNullOrBlank()
                ) 0 else 1)
            )
        } else {
            binding.noteTextView.setText(resources.getString(R.string.note))
        }
        binding.saveLayout.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Each picker's value is an index into its displayed labels, so the numbers are parsed
            // from the label text rather than taken from value.
            val year = binding.datePickerLayout.yearPicker.displayedValues[binding.datePickerLayout.yearPicker.value].toInt()
            // Month-day labels look like "3-14": the part before the dash is the 1-based month, so
            // 1 is subtracted for Calendar's 0-based month, and the part after is the day.
            val month = binding.datePickerLayout.monthDayPicker.displayedValues[binding.datePickerLayout.monthDayPicker.value].split("-")[0].toInt() - 1
            val day = binding.datePickerLayout.monthDayPicker.displayedValues[binding.datePickerLayout.monthDayPicker.value].split("-")[1].toInt()
            val hour = binding.datePickerLayout.hourPicker.displayedValues[binding.datePickerLayout.hourPicker.value].toInt()
            val minute = binding.datePickerLayout.minutePicker.displayedValues[binding.datePickerLayout.minutePicker.value].toInt()
            // set does not touch seconds or milliseconds, so those keep the current clock's
            // values.
            calendar.set(year, month, day, hour, minute)
            val time = calendar.timeInMillis
            val note = StringBuilder()
            // Joins with "|" only between items, so ["a","b"] becomes "a|b" and an empty list
            // becomes "", which the parsing above reads back the same way.
            noteList.forEachIndexed { index, s ->
                note.append(s)
                if (index != noteList.lastIndex) {
                    note.append("|")
                }
            }
            record!!.time = time
            record!!.notes = note.toString()
            // Edit mode updates the stored record; otherwise the record is added as a new one.
            if (isEditing) {
                BSRecordHelper.updateRecord(record!!)
            } else {
                BSRecordHelper.addRecord(record!!)
            }
            binding.congratsLayout.congratsBackground.visibility = View.VISIBLE

            // The empty listener swallows taps on the overlay, so the form behind it can't be used
            // while the animation plays.
            binding.congratsLayout.congratsBackground.setOnClickListener {
            }
            binding.congratsLayout.congratsAnimation.setMaxFrame(100)
            // When the animation ends, the saved record is passed to the result screen and this
            // screen finishes, so back does not return to the form.
            binding.congratsLayout.congratsAnimation.addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    startActivity(
                        SingleTopIntent(
                            this@BloodSugarAddActivity,
                            BloodSugarResultActivity::class.java
                        ).putExtra("EXTRA_BS_RECORD", record)
                    )
                    finish()
                }
            })
            binding.congratsLayout.congratsAnimation.playAnimation()
            // The display status setting is overwritten with this record's status only while it is
            // non-zero; a value of 0 is left as it is.
            if (BloodSugarConfig.getDisplayStatus() != 0) {
                BloodSugarConfig.setDisplayStatus(record!!.status)
            }
        }

        binding.statusLayout.setOnClickListener {
            // Changing the status can move the thresholds, so the callback reclassifies the value
            // as well as updating the label and icon.
            val select = ValuePickerSheet(this, record!!.status, true) {
                record!!.status = it
                binding.contentStageTextView.text = record!!.statusName
                binding.statusImageView.setImageResource(record!!.statusLevel)
                updateStatus()
            }
            showDialog(select)
        }

        binding.mgdlUnitTextView.setOnClickListener {
            // Only the stored unit changes here; refreshUnit then redraws the toggle, the stage
            // and the ruler, while record.bsValue stays as it is.
            BloodSugarConfig.setUnit(101)
            refreshUnit()
        }

        binding.mmollUnitTextView.setOnClickListener {
            BloodSugarConfig.setUnit(100)
            refreshUnit()
        }

        binding.newNoteLayout.setOnClickListener {
            // A new sheet is built on each click and kept in noteDialog only while it is shown, so
            // onStart reloads notes only for an open sheet.
            noteDialog = NoteSelectorSheet(this, NoteType.BLOODSUGAR)
            noteDialog?.onConfirm = { it, remark ->
                if (it.isEmpty() && remark.isBlank()) {
                    binding.noteTextView.setText(resources.getString(R.string.note))
                    noteList.clear()
                    record?.longNote = ""
                } else {
                    binding.noteTextView.text = String.format(
                        resources.getString(R.string.x_notes),
                        it.size + (if (remark.isBlank()) 0 else 1)
                    )
                    noteList.clear()
                    noteList.addAll(it)
                    record?.longNote = remark
                }
            }
            // The sheet is seeded from noteList and longNote, so it opens with the current
            // choices, and confirming replaces them as a whole.
            noteDialog?.selectedNotes?.clear()
            noteDialog?.selectedNotes?.addAll(noteList)
            noteDialog?.inputText = record?.longNote ?: ""
            noteDialog?.setOnDismissListener { noteDialog = null }
            showDialog(noteDialog)
        }

        binding.stageRangeTextView.setOnClickListener {
            // Thresholds edited on that screen come back through the BSRangeChangedEvent handler
            // below.
            startActivity(SingleTopIntent(this, BloodSugarRangeSettingActivity::class.java))
        }

        HBInterstitialAdHelper.loadInterstitialAd(this, AdPlacements.getInterstitialFullPlacementId())

    }

    /**
     * Holds the chosen note texts in order until save joins them into record.notes.
     */
    private val noteList = mutableListOf<String>()
    /**
     * Null only until onCreate assigns it, and every later record!! relies on that.
     */
    private var record: BSRecord? = null
    private var isEditing = false
    /**
     * Offers the current year and the five before it, six entries in all. A record year outside
     * that span leaves index 0, the earliest year, selected.
     */
    private fun setupYearPicker(){
        applyPickerFont()

        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val editingYear = record!!.year
        val years = mutableListOf<String>()
        var editingIndex = 0
        for (y in (currentYear - 5)..currentYear) {
            if (editingYear == y) {
                editingIndex = years.size
            }
            years.add(y.toString())
        }
        binding.datePickerLayout.yearPicker.displayedValues = years.toTypedArray()
        binding.datePickerLayout.yearPicker.minValue = 0
        binding.datePickerLayout.yearPicker.maxValue = years.size - 1
        binding.datePickerLayout.yearPicker.value = editingIndex
        // The month-day list is rebuilt only when the selection moves onto or off the current
        // year, the only year whose list stops at today.
        binding.datePickerLayout.yearPicker.setOnValueChangedListener { picker, old, new ->
            if (years[old] == currentYear.toString() || years[new] == currentYear.toString()) {
                updateDayPicker(years[new].toInt())
            }
        }
        updateDayPicker(editingYear)
    }

    private fun applyPickerFont() {
        val typeface = ResourcesCompat.getFont(this, R.font.nunito_extra_bold)
        binding.datePickerLayout.yearPicker.setContentTextTypeface(typeface)
        binding.datePickerLayout.yearPicker.postInvalidate()
        binding.datePickerLayout.monthDayPicker.setContentTextTypeface(typeface)
        binding.datePickerLayout.monthDayPicker.postInvalidate()
        binding.datePickerLayout.hourPicker.setContentTextTypeface(typeface)
        binding.datePickerLayout.hourPicker.postInvalidate()
        binding.datePickerLayout.minutePicker.setContentTextTypeface(typeface)
        binding.datePickerLayout.minutePicker.postInvalidate()
    }

    /**
     * For the current year the list ends at today; if today is month index 2, day 10, the last
     * label is "3-10". Wrapping is turned off then, so scrolling past the end cannot wrap back to
     * the first label. Other years list every day of every month, with wrapping on.
     */
    private fun updateDayPicker(year: Int){
        val calendar = Calendar.getInstance()
        val canScroll = year == calendar.get(Calendar.YEAR)
        val maxMonth = if(canScroll){
            binding.datePickerLayout.monthDayPicker.wrapSelectorWheel = false
            calendar.get(Calendar.MONTH)
        } else {
            binding.datePickerLayout.monthDayPicker.wrapSelectorWheel = true
            calendar.getActualMaximum(Calendar.MONTH)
        }
        val list = mutableListOf<String>()
        var index = 0
        for (i in 0..maxMonth) {
            val monthCalendar = Calendar.getInstance()
            monthCalendar.set(Calendar.YEAR, year)
            monthCalendar.set(Calendar.MONTH, i)
            // Only today's month is cut short; earlier months of the current year keep their full
            // length from getActualMaximum.
            val maxDay = if(canScroll && i == maxMonth){
                calendar.get(Calendar.DAY_OF_MONTH)
            } else {
                monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            }
            for (j in 1..maxDay) {
                if (record!!.month == i && record!!.dayOfMonth == j) {
                    index = list.size
                }
                list.add("${i + 1}-$j")
            }
        }
        // The tag marks a picker that has been filled once. The first fill selects the record's
        // date; later refills keep the selected label if it still exists, or else jump to the last
        // entry.
        if(binding.datePickerLayout.monthDayPicker.tag ==  null){
            binding.datePickerLayout.monthDayPicker.displayedValues = list.toTypedArray()
            binding.datePickerLayout.monthDayPicker.minValue = 0
            binding.datePickerLayout.monthDayPicker.maxValue = list.size - 1
            binding.datePickerLayout.monthDayPicker.value = index
            binding.datePickerLayout.monthDayPicker.tag =true
        } else {
            // The label is kept rather than the index, because an index can point to a different
            // date once the list changes length.
            val selectIndex = binding.datePickerLayout.monthDayPicker.displayedValues[binding.datePickerLayout.monthDayPicker.value]
            binding.datePickerLayout.monthDayPicker.refreshByNewDisplayedValues(list.toTypedArray())
            if(list.contains(selectIndex)){
                binding.datePickerLayout.monthDayPicker.value = list.indexOf(selectIndex)
                index = list.indexOf(selectIndex)
            } else {
                binding.datePickerLayout.monthDayPicker.value = list.size - 1
                index = list.size - 1
            }
        }
        // For the current year the hour list is rebuilt only when the selection moves onto or off
        // today's label, since only today limits the hours.
        binding.datePickerLayout.monthDayPicker.setOnValueChangedListener { picker, old, new ->
            if(canScroll){
                val maxMonth = "${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.DAY_OF_MONTH)}"
                if(list[new] == maxMonth || list[old] == maxMonth){
                    updateHourPicker(year, list[new].split("-")[0].toInt() - 1 ,list[new].split("-")[1].toInt())
                }
            }
        }
        // index now points at the picked date, so the hour picker is built for that date.
        updateHourPicker(year, list[index].split("-")[0].toInt() - 1 ,list[index].split("-")[1].toInt())
    }

    /**
     * Lists hours 0 to 23, or only up to the current hour when the date is today, with labels
     * padded to two digits (7 becomes "07").
     */
    private fun updateHourPicker(year: Int, month: Int, day: Int){
        val calendar = Calendar.getInstance()
        val canScroll = year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) && day == calendar.get(Calendar.DAY_OF_MONTH)
        val maxHour = if(canScroll){
            binding.datePickerLayout.hourPicker.wrapSelectorWheel = false
            calendar.get(Calendar.HOUR_OF_DAY)
        } else {
            binding.datePickerLayout.hourPicker.wrapSelectorWheel = true
            calendar.getActualMaximum(Calendar.HOUR_OF_DAY)
        }
        var index = 0
        val list = mutableListOf<String>()
        for (i in 0..maxHour) {
            if (record!!.hourOfDay == i) {
                index = list.size
            }
            list.add(if (i < 10) "0$i" else "$i")
        }
        if(binding.datePickerLayout.hourPicker.tag ==  null){
            binding.datePickerLayout.hourPicker.displayedValues = list.toTypedArray()
            binding.datePickerLayout.hourPicker.minValue = 0
            binding.datePickerLayout.hourPicker.maxValue = list.size - 1
            binding.datePickerLayout.hourPicker.value = index
            binding.datePickerLayout.hourPicker.tag = true
        } else {
            // Hour labels start at 0 and step by 1, so an index equals its hour and keeping the
            // index keeps the hour. If the new list is too short, the selection moves to the last,
            // latest hour.
            val selectIndex = binding.datePickerLayout.hourPicker.value
            binding.datePickerLayout.hourPicker.refreshByNewDisplayedValues(list.toTypedArray())
            if(list.size - 1 > selectIndex){
                binding.datePickerLayout.hourPicker.value = selectIndex
                index = selectIndex
            } else {
                binding.datePickerLayout.hourPicker.value = list.size - 1
                index = list.size - 1
            }
        }
        // On today, the minute list is rebuilt only when the selection moves onto or off the
        // current hour, the only hour whose minutes are limited.
        binding.datePickerLayout.hourPicker.setOnValueChangedListener { picker, old, new ->
            if(canScroll){
                if(list[new].toInt() == calendar.get(Calendar.HOUR_OF_DAY) || list[old].toInt() == calendar.get(Calendar.HOUR_OF_DAY)){
                    updateMinutePicker(year, month, day, list[new].toInt())
                }
            }
        }
        updateMinutePicker(year, month, day, list[index].toInt())
    }

    /**
     * Same pattern as the hour picker: minutes 0 to 59, or only up to the current minute for the
     * current hour, and an index equals its minute. This is the end of the chain, so it calls
     * nothing further.
     */
    private fun updateMinutePicker(year: Int, month: Int, day: Int, hour: Int){
        val calendar = Calendar.getInstance()
        val canScroll = year == calendar.get(Calendar.YEAR) && month == calendar.get(Calendar.MONTH) && day == calendar.get(Calendar.DAY_OF_MONTH) && hour == calendar.get(Calendar.HOUR_OF_DAY)
        val maxMinute = if(canScroll){
            binding.datePickerLayout.minutePicker.wrapSelectorWheel = false
            calendar.get(Calendar.MINUTE)
        } else {
            binding.datePickerLayout.minutePicker.wrapSelectorWheel = true
            calendar.getActualMaximum(Calendar.MINUTE)
        }
        var index = 0
        val list = mutableListOf<String>()
        for (i in 0..maxMinute) {
            if (record!!.minute == i) {
                index = list.size
            }
            list.add(if (i < 10) "0$i" else "$i")
        }
        if(binding.datePickerLayout.minutePicker.tag ==  null){
            binding.datePickerLayout.minutePicker.displayedValues = list.toTypedArray()
            binding.datePickerLayout.minutePicker.minValue = 0
            binding.datePickerLayout.minutePicker.maxValue = list.size - 1
            binding.datePickerLayout.minutePicker.value = index
            binding.datePickerLayout.minutePicker.tag = true
        } else {
            val selectIndex = binding.datePickerLayout.minutePicker.value
            binding.datePickerLayout.minutePicker.refreshByNewDisplayedValues(list.toTypedArray())
            if(list.size - 1 > selectIndex){
                binding.datePickerLayout.minutePicker.value = selectIndex
            } else {
                binding.datePickerLayout.minutePicker.value = list.size - 1
            }
        }
    }

    /**
     * Compares the value with three rising thresholds for the current status. Below the first is
     * low, below the second is normal, below the third is pre-diabetes, and anything else is
     * diabetes. A value equal to a threshold falls into the higher stage.
     */
    private fun updateStatus() {
        // All four markers are cleared first, so exactly one is visible after each call.
        hideStatusViews()
        val value = record!!.bsValue
        val config = BloodSugarConfig
        if (value < config.getNormalThreshold(record!!.status)) {
            binding.stageLayout.lowSelectedImageView.visibility = View.VISIBLE
            // The low stage shows only an upper bound, and the diabetes stage only a lower bound;
            // the middle two show both ends.
            binding.stageRangeTextView.text =
                "<" + config.formatNormalThreshold(record!!.status)
            binding.stageTitleTextView.setText(R.string.low)
        } else if (value < config.getPreDiabetesThreshold(record!!.status)) {
            binding.stageLayout.normalSelectedImageView.visibility = View.VISIBLE
            binding.stageRangeTextView.text =
                config.formatNormalThreshold(record!!.status) + "~" + config.formatPreDiabetesThreshold(
                    record!!.status
                )
            binding.stageTitleTextView.setText(R.string.normal)
        } else if (value < config.getDiabetesThreshold(record!!.status)) {
            binding.stageLayout.preDiabetesSelectedImageView.visibility = View.VISIBLE
            binding.stageRangeTextView.text =
                config.formatPreDiabetesThreshold(record!!.status) + "~" + config.formatDiabetesThreshold(
                    record!!.status
                )
            binding.stageTitleTextView.setText(R.string.pre_diabetes)
        } else {
            binding.stageLayout.diabetesSelectedImageView.visibility = View.VISIBLE
            binding.stageRangeTextView.text =
                "≥" + config.formatDiabetesThreshold(record!!.status)
            binding.stageTitleTextView.setText(R.string.diabetes)
        }
    }

    /**
     * INVISIBLE keeps each marker's space in the layout, so switching stages does not shift the
     * other views.
     */
    private fun hideStatusViews() {
        binding.stageLayout.lowSelectedImageView.visibility = View.INVISIBLE
        binding.stageLayout.normalSelectedImageView.visibility = View.INVISIBLE
        binding.stageLayout.preDiabetesSelectedImageView.visibility = View.INVISIBLE
        binding.stageLayout.diabetesSelectedImageView.visibility = View.INVISIBLE
    }

    /**
     * Read and cleared by the ruler's selection listener, so it is true only until the first
     * selection callback.
     */
    private var isInitialScroll = true

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Any posted BSRangeChangedEvent re-runs the classification, so thresholds changed elsewhere take
     * effect here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BSRangeChangedEvent) {
        updateStatus()
    }


    override fun onStart() {
        super.onStart()
        // Only a note sheet that is still showing reloads its notes when the screen comes back to
        // the foreground.
        noteDialog?.reloadNotes()
    }


    /**
     * Highlights the active unit's toggle (101 for mg/dL, anything else treated as mmol/L) and
     * then refreshes the stage and the ruler for that unit.
     */
    private fun refreshUnit() {
        val unit = BloodSugarConfig.getUnit()
        if (unit == 101) {
            binding.mgdlUnitTextView.setTextColor(getColor(R.color.md_theme_onPrimary))
            binding.mmollUnitTextView.setTextColor(getColor(R.color.md_theme_onSecondaryContainer))
            binding.mgdlUnitTextView.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.md_theme_primary))
            binding.mmollUnitTextView.backgroundTintList =
                ColorStateList.valueOf(Color.TRANSPARENT)
        } else {
            binding.mmollUnitTextView.setTextColor(getColor(R.color.md_theme_onPrimary))
            binding.mgdlUnitTextView.setTextColor(getColor(R.color.md_theme_onSecondaryContainer))
            binding.mmollUnitTextView.backgroundTintList =
                ColorStateList.valueOf(getColor(R.color.md_theme_primary))
            binding.mgdlUnitTextView.backgroundTintList =
                ColorStateList.valueOf(Color.TRANSPARENT)
        }
        updateStatus()
        updateRuler()
    }

    /**
     * Rebinds the ruler items for the current unit and scrolls to the stored value in that unit's
     * index scale. For example, 5.6 gives index 56 in one unit and 100 in the other.
     */
    fun updateRuler(){
        binding.rulerSelectorLayout.rulerRecyclerView.adapter?.notifyDataSetChanged()
        if(BloodSugarConfig.getUnit() == 100){
            // The value is passed through roundToOneDecimal before being scaled by ten, so a value
            // kept from the mg/dL scale, such as 5.556, maps to the index of its one-decimal form.
            binding.rulerSelectorLayout.rulerRecyclerView.layoutManager.let {
                (it as RulerLayoutManager).scrollToValue(  (HBMathUtil.roundToOneDecimal(record!!.bsValue) * 10).toInt())
            }
        } else {
            binding.rulerSelectorLayout.rulerRecyclerView.layoutManager.let {
                (it as RulerLayoutManager).scrollToValue(  (record!!.bsValue * 18f).toInt())
            }
        }
    }
    companion object {
        /**
         * Passing no record opens an empty entry; passing one opens it for editing with the delete
         * action.
         */
        fun start(context: Context, record: BSRecord? = null) {
            context.startActivity(
                SingleTopIntent(
                    context,
                    BloodSugarAddActivity::class.java
                ).putExtra("EXTRA_BS_RECORD", record)
            )
        }
    }
}
