/*
 * Shows the user's health measurement reminders from HealthRemindRepository in a list, lets them
 * add, edit and switch reminders on or off, and copies the enabled ones into calendar events.
 * Every save ends in updateRemindData. It reloads all rows through the queryAll callback, refills
 * the adapter and rebuilds the calendar events, then calls RemindScheduler.update. On opening, the
 * screen asks for calendar permission or, when that is already granted, for notifications. The
 * inner adapter shares the activity's state and calls back into its methods, so changes made from
 * a row reach the same calendar rebuild.
 */
package com.torbedor.aihealth.modules.remind

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.ActivityHealthRemindBinding
import com.torbedor.aihealth.databinding.ItemHealthRemindBinding
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.HealthRemindRepository
import com.simplelife.cnframework.calendar.HBCalendarReminderManager
import com.simplelife.cnframework.permission.HBPermissionManager
import com.simplelife.cnframework.utils.HBNotificationUtil
import util.StatusBarHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HealthRemindActivity : BaseActivity() {
    private lateinit var binding: ActivityHealthRemindBinding
    /**
     * The adapter owns the list that updateRemindData clears and refills on each reload.
     */
    private val adapter = HealthRemindAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHealthRemindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The top padding equal to the status bar height keeps the toolbar and list below the
        // status bar.
        binding.root.setPadding(0, StatusBarHelper.getStatusbarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Falls back to 1 when the extra is missing and is handed to RemindTypeAlert unchanged.
        val remindType = intent.getIntExtra("EXTRA_REMIND_TYPE", 1)

        binding.recycler.setAdapter(adapter)
        binding.addRemind.setOnClickListener {
            // Adding is a two-step flow. The type dialog passes back the chosen type, a
            // HealthRemindData is built from it with empty strings and 1, and RemindSettingAlert
            // opens with false, whereas the row-click path passes true with an existing item.
            showDialog(RemindTypeAlert(this, remindType) {
                val initData = HealthRemindData(it, "", "", "", 1)
                showDialog(RemindSettingAlert(this, false, initData) {
                    updateRemindData()
                })
            })
        }
        // Initial load, so the list and calendar events match the repository as soon as the screen
        // opens.
        updateRemindData()

        // 请求获取日程提醒权限
        if (!HBCalendarReminderManager.isCalendarPermissionsGranted()) {
            showDialog(PermissionRequestAlert(
                this,
                resources.getString(R.string.setting_notification_title),
                resources.getString(R.string.setting_measure_bp_calendar_desc)
            ) {
                if (it) {
                    // The outcome arrives in onRequestPermissionsResult below.
                    HBPermissionManager.requestPermission(this, arrayOf(
                        Manifest.permission.WRITE_CALENDAR,
                        Manifest.permission.READ_CALENDAR
                    ))
                }
            })
        }
        else if (!HBNotificationUtil.isNotificationEnable(this)) {
            showDialog(PermissionRequestAlert(
                this,
                resources.getString(R.string.setting_notification_title),
                resources.getString(R.string.setting_measure_bp_notification_desc)
            ) {
                if (it) {
                    HBNotificationUtil.startNotificationSetting(this)
                }
            })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Success is reported only for request code 1000, and only if the calendar permission
        // state checked again now is granted. Any other code still shows a toast, with the failure
        // message.
        var permissionGranted = false
        if (requestCode == 1000) {
            if (HBCalendarReminderManager.isCalendarPermissionsGranted()) {
                permissionGranted = true
            }
        }
        Toast.makeText(this, 
            getString(if (permissionGranted) R.string.calendar_permission_get_success else R.string.calendar_permission_get_fail), 
            Toast.LENGTH_SHORT)
            .show()
    }

    private fun updateRemindData() {
        HealthRemindRepository.queryAll {
            // Clearing before adding keeps repeated reloads from duplicating rows.
            adapter.items.clear()
            if (it.isEmpty()) {
                binding.empty.noRemind.text = getString(R.string.no_remind)
                binding.empty.addRemind.text = getString(R.string.add_remind)
                // In the empty state the inner button container is hidden and only the message
                // layout is shown.
                binding.empty.remindBtnContainer.visibility = View.GONE
                binding.empty.emptyLayout.visibility = View.VISIBLE
            } else {
                binding.empty.emptyLayout.visibility = View.GONE
                adapter.items.addAll(it)
            }
            // A full refresh is used because the whole list was replaced.
            adapter.notifyDataSetChanged()

            // 更新所有提醒
            updateCalendarReminders(it)
        }

        RemindScheduler.update()
    }

    /**
     * 更新所有提醒
     */
    private fun updateCalendarReminders(items: List<HealthRemindData>) {
        // Rebuilds the events rather than patching them. It deletes the events tied to the app
        // name, then adds one for each item whose notify is not 0. For example, a blood pressure
        // item with notify 1 and a weight item with notify 0 leave exactly one blood pressure
        // event.
        val appName = getString(R.string.app_name)
        HBCalendarReminderManager.deleteRemindCalendarEvent(appName)
        for (item in items) {
            if (item.notify != 0) {
                // Every type other than 1 to 3 gets the weight title, while the adapter maps only
                // types 1 to 4.
                val title = when(item.type) {
                    1 -> {
                        getString(R.string.bloodpressure_measure_reminder_calendar_event_title, appName)
                    }
                    2 -> {
                        getString(R.string.bloodsugar_measure_reminder_calendar_event_title, appName)
                    }
                    3 -> {
                        getString(R.string.heartrate_measure_reminder_calendar_event_title, appName)
                    }
                    else -> {
                        getString(R.string.weight_measure_reminder_calendar_event_title, appName)
                    }
                }
                // A blank notice gives an empty description instead of a formatted template.
                val desc = if (item.notice.isBlank()) "" else getString(R.string.health_reminder_calendar_event_desc, item.notice)
                HBCalendarReminderManager.addCalendarEvent(this, title, desc, appName, item.startTime, item.loop)
            }
        }
    }


    /**
     * An inner class, so binding code can use getString, showDialog and the activity's update
     * methods.
     */
    inner class HealthRemindAdapter : RecyclerView.Adapter<HealthRemindAdapter.HealthRemindViewHolder>() {
        val items = mutableListOf<HealthRemindData>()

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): HealthRemindViewHolder {
            val binding = ItemHealthRemindBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HealthRemindViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: HealthRemindViewHolder,
            position: Int
        ) {
            val item = items[position]
            // For a type outside 1 to 4, the title and icon keep whatever the recycled holder
            // showed last.
            when (item.type) {
                1 -> {
                    holder.binding.mainTitle.text = getString(R.string.record_bloodpressure)
                    holder.binding.typeIcon.setImageResource(R.drawable.ic_bloodpressure)
                }
                2 -> {
                    holder.binding.mainTitle.text = getString(R.string.record_bloodsugar)
                    holder.binding.typeIcon.setImageResource(R.drawable.ic_bloodsugar)
                }
                3 -> {
                    holder.binding.mainTitle.text = getString(R.string.record_heartrate)
                    holder.binding.typeIcon.setImageResource(R.drawable.ic_heartrate)
                }
                4 -> {
                    holder.binding.mainTitle.text = getString(R.string.record_weight)
                    holder.binding.typeIcon.setImageResource(R.drawable.ic_weight)
                }
            }
            if (item.notice.isNotEmpty()) {
                holder.binding.notice.visibility = View.VISIBLE
                holder.binding.notice.text = item.notice
            }
            else {
                holder.binding.notice.visibility = View.GONE
            }
            holder.binding.loop.text = RemindLoopFormatter.format(item.loop)
            val timeStr = item.timeOfDay
            // timeOfDay is split on the colon, and its first and last parts become hour and
            // minute. For example, "7:5" displays as 07:05. A non-numeric part makes toInt throw.
            val time = timeStr.split(":")

            val calendar = Calendar.getInstance()
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, time.first().toInt())
                set(Calendar.MINUTE, time.last().toInt())
            }
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            holder.binding.timeOfDay.text = sdf.format(calendar.time)

            // The old listener is detached before isChecked is set. Otherwise, rebinding a
            // recycled holder would fire the previous item's listener and write that item to the
            // repository.
            holder.binding.enableSwitch.setOnCheckedChangeListener(null)
            holder.binding.enableSwitch.isChecked = item.notify == 1
            holder.binding.enableSwitch.setOnCheckedChangeListener { _, isChecked ->
                item.notify = if (isChecked) 1 else 0
                HealthRemindRepository.update(item)
                // 更新所有提醒
                updateCalendarReminders(items)
            }

            // Tapping a row opens the settings dialog with true and this item, and saving there
            // triggers a full reload.
            holder.itemView.setOnClickListener {
                showDialog(RemindSettingAlert(this@HealthRemindActivity, true, item) {
                    updateRemindData()
                })
            }
        }

        inner class HealthRemindViewHolder(val binding: ItemHealthRemindBinding): RecyclerView.ViewHolder(binding.root)
    }

    companion object
}
