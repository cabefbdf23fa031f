/*
 * Lists heart rate records from HeartRateRecordHelper that fall in a chosen date range, which
 * defaults to the past year up to today. An empty-state prompt leads to HeartRateAddActivity. The
 * helper listener is registered in onCreate and removed in onDestroy. Every helper change and
 * every newly picked range ends in refreshList, which refilters into records and gives the adapter
 * a copy. Export sends exactly the records currently shown.
 */
package com.torbedor.aihealth.modules.heartrate

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.OnHeartRateChangedListener
import com.torbedor.aihealth.modules.weight.utcDayToLocalDate
import com.simplelife.cnframework.utils.HBDateUtil
import app.binding.ActivityHeartrateRecordBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import statusbar.StatusBarUtils

class HeartRateRecordActivity : BaseActivity() {
    private lateinit var binding: ActivityHeartrateRecordBinding
    /**
     * The change type is ignored; any change refilters the whole list.
     */
    private val changeListener = object : OnHeartRateChangedListener {
        override fun onChanged(changeType: HeartRateRecordHelper.ChangeType) {
            onRecordsChanged()
        }
    }
    private val adapter = HeartRateRecordAdapter(true)
    /**
     * Filtered records for the current range. refreshList rebuilds this list, and export reuses
     * it.
     */
    private val records = mutableListOf<HeartRateRecord>()
    private val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
    /**
     * Both dates start at the creation time; onCreate then moves startDate back one year.
     */
    private var startDate: Date = Date()
    private var endDate: Date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeartrateRecordBinding.inflate(layoutInflater).also { setContentView(it.rootView) }
        // Top padding equal to the status bar height keeps the content below the status bar.
        binding.rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener { onBackClicked() }
        // 默认最近一年
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        startDate = calendar.time
        binding.dateRangeLayout.setOnClickListener { showDateRangePicker() }
        binding.exportTextView.setOnClickListener { onExportClicked() }
        binding.emptyLayout.emptyDescTextView.text = getString(R.string.no_record)
        binding.emptyLayout.actionTextView.text = getString(R.string.add_record)

        binding.emptyLayout.actionLayout.setOnClickListener { onAddClicked() }

        binding.historyRecordRecyclerView.adapter = adapter
        // Registered before the first refreshList and removed in onDestroy, which ties the
        // listener to this activity's lifetime.
        HeartRateRecordHelper.addListener(changeListener)
        refreshList()
    }

    private fun showDateRangePicker() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
            .setTitleText(getString(R.string.select_date_range))
            .setSelection(
                Pair(
                    startDate.time,
                    endDate.time
                )
            )
            .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
            .setTheme(R.style.ThemeMaterialCalendar)
        val calendar = Calendar.getInstance()
        val constraintsBuilder = CalendarConstraints.Builder()
        calendar.time = Date()
        val now = calendar.timeInMillis
        // Ending the calendar at now and adding the backward validator keeps future days out of
        // both the view and the selection.
        constraintsBuilder.setEnd(now)
        val backward = DateValidatorPointBackward.now()
        constraintsBuilder.setValidator(backward)
        builder.setCalendarConstraints(constraintsBuilder.build())
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection ->
            startDate = utcDayToLocalDate(selection.first)
            endDate = utcDayToLocalDate(selection.second)
            // Reloads directly, because a range change does not go through the helper.
            onRecordsChanged()
        }
        picker.show(supportFragmentManager, "DATE_PICKER_TAG")
    }

    private fun onBackClicked() {
        finish()
    }

    private fun onExportClicked() {
        HeartRateRecordHelper.exportRecords(this, records)
    }


    private fun onRecordsChanged() {
        refreshList()
    }

    private fun onAddClicked() {
        HeartRateAddActivity.start(this)
    }

    private fun refreshList() {
        binding.dateRangeTextView.text = "${dateFormat.format(startDate)} - ${dateFormat.format(endDate)}"
        records.clear()
        HeartRateRecordHelper.let {
            // If the helper is empty, records stays cleared and the empty layout is shown.
            if (!it.isEmpty()) {
                // The bounds are inclusive, from the start of startDate's day to the end of
                // endDate's day, so a record late on the end day is still kept.
                it.getRecords().filterTo(records) { record -> record.time in HBDateUtil.getStartTimeOfDate(startDate).time .. HBDateUtil.getEndTimeOfDate(endDate).time }
            }
        }
        binding.emptyLayout.containerLayout.visibility = if (records.isEmpty()) View.VISIBLE else View.GONE
        // toList gives the adapter a copy, so the next clear of records does not empty the
        // adapter's list.
        adapter.replaceRecords(records.toList())
    }


    override fun onDestroy() {
        super.onDestroy()
        HeartRateRecordHelper.removeListener(changeListener)
    }
}
