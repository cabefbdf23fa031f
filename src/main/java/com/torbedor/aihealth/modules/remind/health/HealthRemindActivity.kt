/*
 * Shows the user's health reminders in a list and keeps the scheduled notifications and calendar
 * entries in step with that list. Each call to loadRemindData fetches the stored reminders, fills
 * the adapter, toggles the empty view and then reschedules notifications and syncs calendar events
 * for the same list. Adding starts with a type sheet that opens a setting alert. Editing opens
 * that alert from a row. Both reload through loadRemindData when the alert calls back. The
 * adapter's switch changes a reminder in place and reschedules from its own items, without a
 * reload. On creation the activity asks for calendar access first, and asks about notifications
 * only when calendar access is already granted.
 */
package com.torbedor.aihealth.modules.remind.health

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.binding.HealthRemindBinding
import app.binding.ItemHealthRemindBinding
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.remind.NotificationRemindManager
import com.torbedor.aihealth.modules.remind.PermissionRequestAlert
import com.torbedor.aihealth.modules.remind.RemindCalendarHelper
import com.torbedor.aihealth.modules.remind.RemindTypeSheet
import com.torbedor.aihealth.modules.remind.WeekRepeatUtil
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.RemindDataHelper
import com.simplelife.cnframework.calendar.HBCalendarReminderManager
import com.simplelife.cnframework.permission.HBPermissionManager
import com.simplelife.cnframework.utils.HBNotificationUtil
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import statusbar.StatusBarUtils

class HealthRemindActivity : BaseActivity() {

    companion object

    private lateinit var binding: HealthRemindBinding
    /**
     * Created with the activity and attached to the RecyclerView in onCreate; its items list is
     * the single in-memory copy that the switch callbacks reschedule from.
     */
    private val adapter: HealthRemindAdapter = HealthRemindAdapter()

    /**
     * Loads asynchronously through the callback; the adapter contents are replaced rather than
     * merged, so reloading after an add or edit never duplicates rows.
     */
    private fun loadRemindData() {
        RemindDataHelper.loadHealthReminds { remindData ->
            if (remindData.isEmpty()) {
                binding.emptyLayout.emptyTextView.text = getString(R.string.no_remind)
                binding.emptyLayout.addRecordTextView.text = getString(R.string.add_remind)
                // The empty view's image is hidden for this screen, and only its texts are set to
                // the reminder wording.
                binding.emptyLayout.emptyImageView.visibility = View.GONE
                binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
            } else {
                binding.emptyLayout.emptyContainer.visibility = View.GONE
            }
            adapter.items.clear()
            adapter.items.addAll(remindData)
            adapter.notifyDataSetChanged()

            //启动采样提醒
            NotificationRemindManager.scheduleHealthRemind(remindData)
            //日历提醒
            RemindCalendarHelper.syncHealthRemindCalendar(remindData)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HealthRemindBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Top padding equal to the status bar height keeps the toolbar from being drawn under the
        // status bar.
        binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        //type 表示首次添加提醒，选择时默认哪种类型
        // 1：血压，2：血糖，3：心率，4：体重
        val type = intent.getIntExtra("EXTRA_REMIND_TYPE", 1)

        binding.remindRecycler.adapter = adapter
        binding.addRemindLayout.setOnClickListener {
            // Declared lateinit before assignment so the save callback inside the constructor's
            // lambda can refer to the sheet and dismiss it once the new reminder is saved.
            lateinit var typeSheet: RemindTypeSheet
            typeSheet = RemindTypeSheet(this, type) { selectedType ->
                val remindData =
                    HealthRemindData(selectedType, "", "", "", 1)

                // false marks a new reminder; the row click below passes true with existing data.
                // The sheet stays open until this callback reloads and dismisses it.
                HealthRemindSettingAlert(this, false, remindData) {
                    loadRemindData()
                    typeSheet.dismiss()
                }.let {
                    showDialog(it)
                }
            }
            showDialog(typeSheet)
        }
        // The empty view's add button reuses the toolbar add flow by simulating a click, so both
        // entry points share one path.
        binding.emptyLayout.addRecordLayout.setOnClickListener { binding.addRemindLayout.performClick() }
        loadRemindData()

        //校验权限
        if (!HBCalendarReminderManager.isCalendarPermissionsGranted()) {
            val title = resources.getString(R.string.setting_notification_title)
            val desc = resources.getString(R.string.setting_measure_bp_calendar_desc)
            PermissionRequestAlert(this@HealthRemindActivity, title, desc) {
                // The callback flag is true only when the user accepts the alert; declining leaves
                // permissions untouched.
                if (it) {
                    HBPermissionManager.requestPermission(
                        this@HealthRemindActivity,
                        arrayOf(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        )
                    )
                }
            }.let {
                showDialog(it)
            }
        } else if (!HBNotificationUtil.isNotificationEnable(this)) {
            val title = resources.getString(R.string.setting_notification_title)
            val desc = resources.getString(R.string.setting_measure_bp_notification_desc)
            PermissionRequestAlert(this@HealthRemindActivity, title, desc) {
                if (it) {
                    HBNotificationUtil.startNotificationSetting(this)
                }
            }.let {
                showDialog(it)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Success needs both the request code 1000 and calendar permissions actually granted now.
        // Any other result, including an unrelated request code, shows the failure toast. On
        // success the reminders reload so the calendar sync runs again with access.
        if (requestCode == 1000 &&
            HBCalendarReminderManager.isCalendarPermissionsGranted()
        ) {
            Toast.makeText(
                this@HealthRemindActivity,
                getString(R.string.calendar_permission_get_success),
                Toast.LENGTH_SHORT
            ).show()
            loadRemindData()
        } else {
            Toast.makeText(
                this@HealthRemindActivity,
                getString(R.string.calendar_permission_get_fail),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    inner class HealthRemindAdapter :
        RecyclerView.Adapter<HealthRemindAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: ItemHealthRemindBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * Mutable so loadRemindData can clear and refill it; row callbacks hold references to
         * these same objects.
         */
        val items = mutableListOf<HealthRemindData>()
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                ItemHealthRemindBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindItem(holder, position)
        }

        fun bindItem(holder: ViewHolder, position: Int) {
            val data = items[position]
            // No else branch: a type outside 1 to 4 sets neither title nor icon, so a recycled row
            // keeps its previous values.
            when (data.remindType) {
                1 -> {
                    holder.binding.titleTextView.text =
                        getString(R.string.record_bloodpressure)
                    holder.binding.titleImageView.setImageResource(R.drawable.ic_bloodpressure)
                }

                2 -> {
                    holder.binding.titleTextView.text =
                        getString(R.string.record_bloodsugar)
                    holder.binding.titleImageView.setImageResource(R.drawable.ic_bloodsugar)
                }

                3 -> {
                    holder.binding.titleTextView.text =
                        getString(R.string.record_heartrate)
                    holder.binding.titleImageView.setImageResource(R.drawable.ic_heartrate)
                }

                4 -> {
                    holder.binding.titleTextView.text =
                        getString(R.string.record_weight)
                    holder.binding.titleImageView.setImageResource(R.drawable.ic_weight)
                }
            }

            // With an empty description the tip row is hidden rather than shown with blank text.
            if (data.remindDesc.isNotEmpty()) {
                holder.binding.tipTextView.visibility = View.VISIBLE
                val tip =
                    getString(
                        R.string.health_reminder_calendar_event_desc,
                        data.remindDesc
                    )
                holder.binding.tipTextView.text = tip
            } else {
                holder.binding.tipTextView.visibility = View.GONE
            }

            //重复的星期
            val repeatWeeks = WeekRepeatUtil.parseRepeatDays(data.repeat)
            holder.binding.repeatDescTextView.text = repeatWeeks

            //解析提醒时间
            val times = data.remindTime.split(":")
            val hour = times.first()
            val min = times.last()
            val calendar = Calendar.getInstance().apply {
                this[Calendar.HOUR_OF_DAY] = hour.toInt()
                this[Calendar.MINUTE] = min.toInt()
            }
            val dateFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val finalDate = dateFormat.format(calendar.time)
            holder.binding.timeTextView.text = finalDate

            // 开关状态变化时更新提醒状态
            holder.binding.switchButton.setOnCheckedChangeListener(null)
            holder.binding.switchButton.isChecked = data.enable == 1
            // Toggling changes the shared data object, persists it, and reschedules from the whole
            // items list, so other reminders keep their schedules while this one is switched.
            holder.binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
                data.enable = if (isChecked) 1 else 0
                RemindDataHelper.updateHealthRemind(data)
                //启动采样提醒
                NotificationRemindManager.scheduleHealthRemind(items)
                //日历提醒
                RemindCalendarHelper.syncHealthRemindCalendar(items)
            }

            // 整个项点击打开编辑界面
            holder.itemView.setOnClickListener {
                // Editing passes true with the row's own data object; the list is reloaded from
                // storage once the alert reports a change.
                HealthRemindSettingAlert(this@HealthRemindActivity, true, data) {
                    loadRemindData()
                }.let {
                    showDialog(it)
                }
            }
        }
    }
}
