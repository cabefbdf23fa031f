/*
 * Shows the stored weight records that fall in a chosen date range, which starts as one year ago
 * through the moment the screen opened. onCreate wires the toolbar, range picker, export button
 * and empty-state add button, registers a change listener with WeightRecordHelper, then refreshes
 * once. The listener and the picker's confirm both call refreshRecords, which rebuilds the shared
 * records list and gives the adapter a copy. Export sends whatever that list held after the latest
 * refresh. The listener is removed in onDestroy.
 */
package com.torbedor.aihealth.modules.weight

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.weight.data.WeightChangeListener
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.simplelife.cnframework.utils.HBDateUtil
import app.binding.WeightRecordBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import statusbar.StatusBarUtils

class WeightRecordActivity : BaseActivity() {

    private lateinit var binding: WeightRecordBinding

    // 记录变化监听器
    private val recordChangeListener = object : WeightChangeListener {
        override fun onChanged(changeType: WeightRecordHelper.ChangeType) {
            // Every change type gets the same full refilter, because the type argument is ignored.
            refreshRecords()
        }
    }

    private val adapter = WeightRecordAdapter(showAll = true)
    /**
     * Holds only records inside the current range, and both the adapter copy and export read from
     * it.
     */
    private val records = mutableListOf<WeightRecord>()

    private val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
    private var startDate: Date = Date()
    private var endDate: Date = Date()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WeightRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener { closeActivity() }

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.YEAR, -1)
        // Only the start moves back a year; endDate keeps the time the activity was created.
        startDate = calendar.time

        // Set up date selection layout click listener
        binding.dateRangeLayout.setOnClickListener {
            showDatePicker()
        }

        // Set up export button click listener
        binding.exportTextView.setOnClickListener {
            exportRecords()
        }

        binding.emptyLayout.emptyTextView.text = getString(R.string.no_record)
        binding.emptyLayout.addRecordTextView.text = getString(R.string.add_record)
        binding.emptyLayout.addRecordLayout.setOnClickListener {
            WeightAddActivity.start(this)
        }

        binding.historyRecordRecyclerView.adapter = adapter
        // Registered after the adapter is attached so a callback can reach the list; the matching
        // removal in onDestroy drops this activity from the helper.
        WeightRecordHelper.addListener(recordChangeListener)

        refreshRecords()
    }

    private fun setEndDate(date: Date) {
        endDate = date
    }

    private fun setStartDate(date: Date) {
        startDate = date
    }

    private fun closeActivity() {
        finish()
    }

    private fun showDatePicker() {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        builder.setTitleText(getString(R.string.select_date_range))
        // Passes the current range so the picker opens with it already highlighted.
        builder.setSelection(Pair(startDate.time, endDate.time))
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        builder.setTheme(R.style.ThemeMaterialCalendar)

        val calendarConstraints = CalendarConstraints.Builder()
        val calendar = Calendar.getInstance()
        calendar.time = endDate
        calendarConstraints.setEnd(System.currentTimeMillis())
        // Limits selection to today and earlier days.
        calendarConstraints.setValidator(DateValidatorPointBackward.now())
        builder.setCalendarConstraints(calendarConstraints.build())

        val picker = builder.build()
        picker.addOnPositiveButtonClickListener {
            // The picker reports each chosen day as its UTC midnight, so these values are
            // converted to local start-of-day before they are stored.
            setStartDate(utcDayToLocalDate(it.first))
            setEndDate(utcDayToLocalDate(it.second))
            refreshRecords()
        }
        picker.show(supportFragmentManager, "DATE_PICKER_TAG")
    }

    private fun exportRecords() {
        WeightRecordHelper.exportRecords(this, records)
    }

    private fun refreshRecords() {
        binding.dateRangeTextView.text = "${dateFormat.format(startDate)} - ${dateFormat.format(endDate)}"

        records.clear()

        if (!WeightRecordHelper.isEmpty()) {
            // A record is kept when its time lies between HBDateUtil's start-of-day for startDate
            // and its end-of-day for endDate, inclusive at both ends.
            WeightRecordHelper.getRecords().forEach { data ->
                if (HBDateUtil.getStartTimeOfDate(startDate).time <= data.time && data.time <= HBDateUtil.getEndTimeOfDate(
                        endDate
                    ).time
                ) {
                    records.add(data)
                }
            }
        }
        if (records.isEmpty()) {
            binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.emptyContainer.visibility = View.GONE
        }
        // toList hands over a snapshot, so the next clear of records does not empty the adapter's
        // data.
        adapter.setRecords(records.toList())
    }

    override fun onDestroy() {
        super.onDestroy()
        WeightRecordHelper.removeListener(recordChangeListener)
    }
}

/** The date picker's UTC midnight of a day, as the start of that day here. */
internal fun utcDayToLocalDate(utcMillis: Long): Date {
    val utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    utc.timeInMillis = utcMillis
    val local = Calendar.getInstance()
    local.clear()
    // Copies only year, month and day into a cleared local calendar, so the time fields are zero.
    // West of UTC, a raw UTC midnight would fall on the previous local evening, one day early.
    local.set(utc.get(Calendar.YEAR), utc.get(Calendar.MONTH), utc.get(Calendar.DAY_OF_MONTH))
    return local.time
}
