/*
 * Shows blood pressure records whose time falls within a user-chosen date range, defaulting to the
 * past year up to now. Every path that changes the display goes through refreshRecords: the
 * initial load, a confirmed date-picker selection and any change reported by BPRecordHelper
 * through the listener registered in onCreate and removed in onDestroy. The export button hands
 * over the same filtered list that is on screen.
 */
package com.torbedor.aihealth.modules.bloodpressure

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair
import app.binding.ActivityBloodpressureRecordBinding
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.torbedor.aihealth.R
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordChangeListener
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.weight.utcDayToLocalDate
import com.simplelife.cnframework.utils.HBDateUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import statusbar.StatusBarUtils

class BloodPressureRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityBloodpressureRecordBinding

    private val adapter = BloodPressureRecordAdapter(true)


    /**
     * Holds only the records inside the current range; export reads this list, so it matches what
     * the adapter shows.
     */
    private val records = mutableListOf<BPRecord>()

    private val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.getDefault())
    /**
     * Both dates start as the current moment; onCreate then moves startDate one year back.
     */
    private var startDate = Date()
    private var endDate = Date()

    private val changeListener = object : BPRecordChangeListener {
        override fun onChanged(changeType: BPRecordHelper.ChangeType) {
            refreshRecords()
        }
    }

    private fun refreshRecords() {
        // Rebuilds the label, the filtered list, the empty view and the adapter contents from
        // scratch on every call.
        binding.dateRangeTextView.text = "${dateFormat.format(startDate)} - ${dateFormat.format(endDate)}"
        records.clear()
        if (!BPRecordHelper.isEmpty()) {
            BPRecordHelper.getRecords().forEach { record ->
                if (
                    (HBDateUtil.getStartTimeOfDate(startDate).time..HBDateUtil.getEndTimeOfDate(endDate).time)
                        .contains(record.time)) {
                    records.add(record)
                }
            }
        }
        // The empty view also appears when BPRecordHelper has records but none fall inside the
        // range.
        if (records.isEmpty()) {
            binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.emptyContainer.visibility = View.GONE
        }

        // reversed() builds a new list, so the adapter receives the helper's order backwards.
        adapter.setRecords(records.reversed())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodpressureRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the top by the status bar height so content does not sit under it.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // The default range starts one year back
        Calendar.getInstance().apply {
            add(Calendar.YEAR, -1)
            startDate = time
        }
        binding.dateRangeLayout.setOnClickListener {
            val picker = MaterialDatePicker.Builder.dateRangePicker().run {
                setTitleText(getString(R.string.select_date_range))
                setSelection(Pair(startDate.time, endDate.time))
                setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
                setTheme(R.style.ThemeMaterialCalendar)

                setCalendarConstraints(CalendarConstraints.Builder().run {
                    Calendar.getInstance().time = endDate
                    // Together with the validator, this stops the user from picking any day after
                    // today.
                    setEnd(System.currentTimeMillis())
                    setValidator(DateValidatorPointBackward.now())
                    build()
                })

                build()
            }
            picker.addOnPositiveButtonClickListener { selection ->
                startDate = utcDayToLocalDate(selection.first)
                endDate = utcDayToLocalDate(selection.second)
                refreshRecords()
            }
            picker.show(supportFragmentManager, "DATE_PICKER_TAG")
        }

        binding.exportTextView.setOnClickListener {
            BPRecordHelper.exportRecords(this, records)
        }

        binding.emptyLayout.emptyTextView.text = getString(R.string.no_record)
        binding.emptyLayout.addRecordTextView.text = getString(R.string.add_record)
        binding.emptyLayout.addRecordLayout.setOnClickListener {
            BloodPressureAddActivity.Launcher.start(this)
        }

        binding.historyRecordRecyclerView.adapter = adapter

        // Registered before the first refresh, so records added from the add screen update this
        // list.
        BPRecordHelper.addChangeListener(changeListener)

        refreshRecords()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the helper from calling refreshRecords on a destroyed activity.
        BPRecordHelper.removeChangeListener(changeListener)
    }

}
