/*
 * Shows the user's pill reminders in a list, lets them add, edit and switch reminders on or off,
 * and asks for calendar or notification access. loadRemindData is the single refresh path. It
 * fetches the stored reminders, swaps them into the adapter, shows the empty state when there are
 * none, then reschedules notifications and syncs the calendar with the whole list. The add button,
 * the row clicks and a granted calendar permission all end in that refresh. The switch listener
 * persists and reschedules directly from the adapter's in-memory list.
 */
package com.torbedor.aihealth.modules.remind.pill

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.PillRemindBinding
import app.binding.PillRemindItemBinding
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.remind.NotificationRemindManager
import com.torbedor.aihealth.modules.remind.PermissionRequestAlert
import com.torbedor.aihealth.modules.remind.RemindCalendarHelper
import com.torbedor.aihealth.modules.remind.WeekRepeatUtil
import com.torbedor.aihealth.modules.remind.data.PillRemindData
import com.torbedor.aihealth.modules.remind.data.RemindDataHelper
import com.simplelife.cnframework.calendar.HBCalendarReminderManager
import com.simplelife.cnframework.permission.HBPermissionManager
import com.simplelife.cnframework.utils.HBNotificationUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import statusbar.StatusBarUtils

class PillRemindActivity : BaseActivity() {

    private lateinit var binding: PillRemindBinding

    private val adapter = PillRemindAdapter()

    /**
     * Results arrive through a callback, so the views and the adapter are only touched once the
     * data is ready. Notifications and calendar entries are always rebuilt from the complete list,
     * not from a single changed item.
     */
    private fun loadRemindData() {
        RemindDataHelper.loadPillReminds {
            if (it.isEmpty()) {
                binding.emptyLayout.emptyDescTextView.text = getString(R.string.no_remind)
                binding.emptyLayout.actionTextView.text = getString(R.string.add_remind)
                binding.emptyLayout.actionImageView.visibility = View.GONE
                binding.emptyLayout.containerLayout.visibility = View.VISIBLE
            } else {
                binding.emptyLayout.containerLayout.visibility = View.GONE
            }
            // The whole list is replaced and not merged, which is why the full
            // notifyDataSetChanged is used and not item-level notifications.
            adapter.items.clear()
            adapter.items.addAll(it)
            adapter.notifyDataSetChanged()
            NotificationRemindManager.schedulePillRemind(it)
            RemindCalendarHelper.syncPillRemindCalendar(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PillRemindBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Pushes the content below the status bar by its measured height in pixels.
        binding.rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.remindRecyclerView.adapter = adapter
        binding.addRemindLayout.setOnClickListener {
            // Starts a new reminder as blank fields with enable = 1, so it is switched on by
            // default. The false flag passed to the alert marks it as not an existing reminder.
            val pillData = PillRemindData(
                dose = "",
                pillName = "",
                pillType = "",
                repeat = "",
                remindTime = "",
                enable = 1
            )
            showDialog(
                PillRemindSettingAlert(this, false, pillData) {
                    loadRemindData()
                }
            )
        }

        // The empty-state action just reuses the add button's click handler, so both open the same
        // dialog.
        binding.emptyLayout.actionLayout.setOnClickListener { binding.addRemindLayout.performClick() }

        //加载提醒列表
        loadRemindData()

        val reminderManager = HBCalendarReminderManager

        // At most one prompt appears per creation. Notification access is only asked for once
        // calendar permission is already granted.
        if (!reminderManager.isCalendarPermissionsGranted()) {
            val title = resources.getString(R.string.setting_eat_pill_calendar_title)
            val message = resources.getString(R.string.setting_eat_pill_calendar_desc)
            showDialog(
                PermissionRequestAlert(
                    this,
                    title,
                    message
                ) {
                    if (it) {
                        // The outcome is delivered to onRequestPermissionsResult below.
                        HBPermissionManager.requestPermission(
                            this,
                            arrayOf(
                                Manifest.permission.WRITE_CALENDAR,
                                Manifest.permission.READ_CALENDAR
                            )
                        )
                    }
                }
            )
        } else if (!HBNotificationUtil.isNotificationEnable(this)) {
            val title = resources.getString(R.string.setting_eat_pill_notification_title)
            val message = resources.getString(R.string.setting_eat_pill_notification_desc)
            showDialog(
                PermissionRequestAlert(
                    this,
                    title,
                    message
                ) {
                    if (it) {
                        HBNotificationUtil.startNotificationSetting(this)
                    }
                }
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val reminderManager = HBCalendarReminderManager
        // Only request code 1000 with calendar permission now granted counts as success. Any other
        // code, or a refusal, shows the failure toast.
        if (requestCode == 1000 && reminderManager.isCalendarPermissionsGranted()) {
            Toast.makeText(this, getString(R.string.calendar_permission_get_success), Toast.LENGTH_SHORT).show()
            // Reloading reruns the calendar sync, which now has the permission it needs.
            loadRemindData()
        } else {
            Toast.makeText(this, getString(R.string.calendar_permission_get_fail), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Declared inner so rows can reach the activity's getString, showDialog and loadRemindData.
     */
    inner class PillRemindAdapter : RecyclerView.Adapter<PillRemindAdapter.PillRemindViewHolder>() {

        /**
         * Shared with the switch listener, which reschedules from this exact list after changing
         * an item in place.
         */
        val items = mutableListOf<PillRemindData>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PillRemindViewHolder {
            return PillRemindViewHolder(
                PillRemindItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: PillRemindViewHolder, position: Int) {
            val pillRemindData = items[position]
            holder.binding.titleText.text = pillRemindData.pillName
            holder.binding.repeatDescText.text = WeekRepeatUtil.parseRepeatDays(pillRemindData.repeat)
            if (pillRemindData.pillType.isEmpty()) {
                holder.binding.tipText.visibility = View.GONE
            } else {
                holder.binding.tipText.visibility = View.VISIBLE
                holder.binding.tipText.text = getString(R.string.pill_tips, pillRemindData.pillType)
            }
            // Expects "hour:minute". For example, "8:5" splits into "8" and "5", sets 08:05 and is
            // shown as "08:05". A string with no numeric part, such as "", makes toInt throw
            // NumberFormatException.
            val timeParts = pillRemindData.remindTime.split(":")
            val calendar: Calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, timeParts.first().toInt())
            calendar.set(Calendar.MINUTE, timeParts.last().toInt())
            val dateFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            holder.binding.timeText.text = dateFormat.format(calendar.time)
            // Detaches the previous listener first. Otherwise, setting isChecked on a recycled
            // holder would fire the old row's listener and write to the wrong reminder.
            holder.binding.switchButton.setOnCheckedChangeListener(null)
            holder.binding.switchButton.isChecked = pillRemindData.enable == 1

            // Mutates the bound item in place and saves it, then reschedules from items without
            // reloading, so the list is not rebuilt on every toggle.
            holder.binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
                pillRemindData.enable = if (isChecked) 1 else 0
                RemindDataHelper.updatePillRemind(pillRemindData)
                NotificationRemindManager.schedulePillRemind(items)
                RemindCalendarHelper.syncPillRemindCalendar(items)
            }

            // Opens the same alert in edit mode, using true and the existing item, and refreshes
            // the list once it reports back.
            holder.itemView.setOnClickListener {
                showDialog(
                    PillRemindSettingAlert(this@PillRemindActivity, true, pillRemindData) {
                        loadRemindData()
                    }
                )
            }

        }

        inner class PillRemindViewHolder(val binding: PillRemindItemBinding) :
            RecyclerView.ViewHolder(binding.rootView)
    }

}
