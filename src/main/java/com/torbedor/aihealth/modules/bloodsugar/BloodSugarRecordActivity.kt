/*
 * Shows all stored blood sugar records with the last stored one at the top, and shows an
 * empty-state panel when there are none. It keeps the list in sync by registering a change
 * listener with BSRecordHelper in onCreate and removing it in onDestroy. refreshView is the single
 * path that reads the records, toggles the empty panel and gives the adapter a reversed copy. It
 * runs at creation, after any record change and after the user picks a new display status in the
 * value picker sheet. The toolbar, status row, export label and empty-state add button each call a
 * small click handler.
 */
package com.torbedor.aihealth.modules.bloodsugar

import android.os.Bundle
import android.view.View
import app.binding.ActivityBloodsugarRecordBinding
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodsugar.data.BSChangeListener
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import statusbar.StatusBarUtils

/**
 * 血糖记录列表页。
 *
 * 列表直接使用 [BSRecordHelper.getRecords] 的数据，记录变化时刷新。
 */
class BloodSugarRecordActivity : BaseActivity() {

    private lateinit var binding: ActivityBloodsugarRecordBinding

    /**
     * Every change type leads to the same full refresh, so the changeType argument is ignored.
     */
    private val recordListener = object : BSChangeListener {
        override fun onChanged(changeType: BSRecordHelper.ChangeType) {
            refreshView()
        }
    }

    /**
     * The adapter is created once with the field and reused, and refreshView only replaces its
     * contents.
     */
    private val adapter = BloodSugarRecordAdapter(true)

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onUnitClick(view: View) {
        // The sheet opens on the current display status. On confirm, the new status is saved
        // first, so both the label and the rebuilt list read the updated setting.
        showDialog(ValuePickerSheet(this, BloodSugarConfig.getDisplayStatus(), false) {
            BloodSugarConfig.setDisplayStatus(it)
            binding.statusTextView.text = BloodSugarConfig.getDisplayStatusLabel()
            refreshView()
        })
    }

    private fun onShareClick(view: View) {
        // Exports the records in the order BSRecordHelper stores them, not in the reversed order
        // the list shows.
        BSRecordHelper.exportRecords(this, BSRecordHelper.getRecords())
    }

    private fun onAddRecordClick(view: View) {
        BloodSugarAddActivity.start(this)
    }

    private fun refreshView() {
        if (BSRecordHelper.getRecords().isEmpty()) {
            binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
        } else {
            binding.emptyLayout.emptyContainer.visibility = View.GONE
        }
        // reversed() builds a new list, so the helper's own list keeps its order. Stored records
        // a, b, c are shown as c, b, a.
        adapter.setRecords(BSRecordHelper.getRecords().reversed().toMutableList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodsugarRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the top by the status bar height so the content starts below the status bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener {
            onBackClick(it)
        }

        binding.statusTextView.text = BloodSugarConfig.getDisplayStatusLabel()

        binding.statusLayout.setOnClickListener {
            onUnitClick(it)
        }

        binding.exportTextView.setOnClickListener {
            onShareClick(it)
        }

        binding.emptyLayout.emptyTextView.text = getString(R.string.no_record)
        binding.emptyLayout.addRecordTextView.text = getString(R.string.add_record)
        binding.emptyLayout.addRecordLayout.setOnClickListener { onAddRecordClick(it) }

        binding.historyRecordRecyclerView.adapter = adapter

        // Registering before the first refreshView means no later change is missed. onDestroy
        // unregisters the listener so the helper stops calling into this activity.
        BSRecordHelper.addChangeListener(recordListener)

        refreshView()
    }

    override fun onDestroy() {
        super.onDestroy()
        BSRecordHelper.removeChangeListener(recordListener)
    }
}
