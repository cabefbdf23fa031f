/*
 * Keeps the app's notifications in step with stored settings and reminders. It creates two
 * channels, starts or stops a foreground service that shows a permanent card with the latest blood
 * pressure reading, and arms one alarm per reminder category. createNotificationChannels must run
 * first, because it assigns notificationManager and creates the channels that the builders name by
 * id. For pills and for health checks, only the enabled reminder with the soonest next trigger is
 * armed. When that alarm fires, NotificationRemindReceiver calls refreshRemindAlarms to arm the
 * next reminder and then calls showNormalNotification.
 */
package com.torbedor.aihealth.modules.remind

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.torbedor.aihealth.R
import com.torbedor.aihealth.SplashActivity
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.PillRemindData
import com.torbedor.aihealth.modules.remind.data.RemindDataHelper
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.mmkv.HBMMKV

object NotificationRemindManager {
    /**
     * Assigned only in createNotificationChannels, so showNormalNotification throws
     * UninitializedPropertyAccessException if it runs before that.
     */
    lateinit var notificationManager: NotificationManager

    /**
     * Works through the service instead of posting directly, so the card stays attached to a
     * foreground service. The same ACTION_UPDATE_NOTIFICATION intent both starts the service and
     * rebuilds the card on any later call.
     */
    fun updateOngoingNotification() {
        if (!isOngoingNotificationEnabled()) {
            stopOngoingNotification()
            return
        }
        val serviceIntent = Intent(HBApplication.context, OngoingNotificationService::class.java)
        serviceIntent.action = OngoingNotificationService.ACTION_UPDATE_NOTIFICATION
        try {
            // From Android O on, startForegroundService is needed, and OngoingNotificationService
            // then calls startForeground. Any exception while starting, such as a background start
            // restriction, is caught and only printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                HBApplication.context.startForegroundService(serviceIntent)
            } else {
                HBApplication.context.startService(serviceIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stopping the service also removes its foreground notification.
     */
    fun stopOngoingNotification() {
        val serviceIntent = Intent(HBApplication.context, OngoingNotificationService::class.java)
        HBApplication.context.stopService(serviceIntent)
    }

    /**
     * Entry point for notification setup: it assigns notificationManager, creates any missing
     * channel, then arms the alarms and starts the ongoing service. The channels must exist before
     * the service posts on them, so the last two calls have to stay after the channel code.
     */
    fun createNotificationChannels(context: Context) {
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notificationChannel =
                notificationManager.getNotificationChannel("NOTIFICATION_CHANNEL_ID_ONGOING_1000")
            // A channel is created only when absent, so changing the sound or importance values
            // below does not alter a channel that already exists with this id.
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    "NOTIFICATION_CHANNEL_ID_ONGOING_1000",
                    "常驻通知栏",
                    NotificationManager.IMPORTANCE_DEFAULT
                ).apply {
                    // Silences the ongoing channel so the permanent card never rings, vibrates or
                    // flashes when it is refreshed.
                    setSound(null, null)
                    enableVibration(false)
                    enableLights(false)
                }
                notificationManager.createNotificationChannel(notificationChannel)
            }

            // High-importance channel that showNormalNotification uses for reminder alerts.
            notificationChannel =
                notificationManager.getNotificationChannel("NOTIFICATION_CHANNEL_ID_NORMAL_1000")
            if (notificationChannel == null) {
                notificationChannel = NotificationChannel(
                    "NOTIFICATION_CHANNEL_ID_NORMAL_1000",
                    "通知",
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationManager.createNotificationChannel(notificationChannel)
            }
        }
        refreshRemindAlarms()
        updateOngoingNotification()
    }

    /**
     * Builds the permanent card that OngoingNotificationService passes to startForeground. The
     * record button and a tap on the body both open SplashActivity, each with a different
     * start-from extra.
     */
    fun buildOngoingNotification(context: Context): Notification {
        val remoteViews =
            RemoteViews(context.packageName, R.layout.layout_ongoing_notification).apply {
                // With no stored record, both fields show the placeholder text; otherwise the
                // systolic and diastolic values are printed with toString.
                val bpRecord = BPRecordHelper.getLatestRecord()
                if (bpRecord == null) {
                    setTextViewText(R.id.systolicTextView, "无")
                    setTextViewText(R.id.diastolicTextView, "无")
                } else {
                    setTextViewText(R.id.systolicTextView, bpRecord.systolicBP.toString())
                    setTextViewText(R.id.diastolicTextView, bpRecord.diastolicBP.toString())
                }

                val recordIntent = Intent(context, SplashActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                recordIntent.putExtra(
                    "EXTRA_KEY_START_FROM",
                    "EXTRA_VALUE_ONGOING_NOTIFICATION_RECORD"
                )
                // Request codes 1000 to 1003 are kept distinct across the activity PendingIntents
                // in this object. Intents to the same activity compare equal when only their
                // extras differ, so with a shared code FLAG_UPDATE_CURRENT would overwrite one
                // start-from extra with another.
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    1001,
                    recordIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                setOnClickPendingIntent(R.id.recordButton, pendingIntent)
            }


        val enterIntent = Intent(context, SplashActivity::class.java)
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )

        enterIntent.putExtra(
            "EXTRA_KEY_START_FROM",
            "EXTRA_VALUE_ONGOING_NOTIFICATION_ENTER"
        )
        val enterPendingIntent = PendingIntent.getActivity(
            context,
            1000,
            enterIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Posted on the silent ongoing channel. setOngoing keeps the card from being swiped away,
        // and setOnlyAlertOnce stops later updates under the same id from alerting again.
        return NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL_ID_ONGOING_1000")
            .setCustomContentView(remoteViews)
            .setOngoing(true)
            .setSmallIcon(R.drawable.ic_logo)
            .setTicker(context.getString(R.string.app_name))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(
                enterPendingIntent
            )
            .setOnlyAlertOnce(true)
            .setVibrate(longArrayOf(0L)) //震动模式
            .setSound(null)
            .build()
    }

    /**
     * Recomputes both reminder alarms from stored data. Each load callback receives a whole list,
     * and the schedule functions pick its soonest enabled entry. Runs at channel setup and each
     * time the receiver gets an alarm.
     */
    fun refreshRemindAlarms() {
        RemindDataHelper.loadHealthReminds {
            scheduleHealthRemind(it)
        }
        RemindDataHelper.loadPillReminds {
            schedulePillRemind(it)
        }
    }


    /**
     * Arms one alarm that delivers the notification text, repeat codes and notification id to
     * NotificationRemindReceiver. The requestCode identifies the slot, so a later call with the
     * same code replaces both the extras and the trigger time of the earlier alarm.
     */
    fun scheduleReminderAlarm(
        requestCode: Int,
        triggerAtMillis: Long,
        notificationTitle: String,
        notificationDesc: String,
        repeat: String,
        notificationId: Int
    ) {
        val intent = Intent(HBApplication.context, NotificationRemindReceiver::class.java)
        intent.putExtra("EXTRA_KEY_NOTIFICATION_TITLE", notificationTitle)
        intent.putExtra("EXTRA_KEY_NOTIFICATION_DESC", notificationDesc)
        intent.putExtra("EXTRA_KEY_NOTIFICATION_REPEAT", repeat)
        intent.putExtra("EXTRA_KEY_NOTIFICATION_ID", notificationId)
        // PendingIntents matching by component and request code are reused, and
        // FLAG_UPDATE_CURRENT writes the new extras into the existing one.
        val pendingIntent = PendingIntent.getBroadcast(
            HBApplication.context,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val alarmManager =
            HBApplication.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Cancelling first clears whatever this slot held. RTC_WAKEUP reads triggerAtMillis as
        // wall-clock time and wakes the device when the alarm fires.
        alarmManager.cancel(pendingIntent)
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent)
    }

    /**
     * Arms slot 2000 for the single pill reminder that comes due soonest, or leaves the slot empty
     * when no reminder qualifies.
     */
    fun schedulePillRemind(dataList: List<PillRemindData>) {
        val requestCode = 2000
        val pendingIntent = PendingIntent.getBroadcast(
            HBApplication.context,
            requestCode,
            Intent(HBApplication.context, NotificationRemindReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager =
            HBApplication.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Cancels with a bare intent, which still clears the pill alarm armed earlier because
        // PendingIntent matching ignores extras. This empties the slot even when nothing below
        // qualifies, for example after the last reminder was disabled.
        alarmManager.cancel(pendingIntent)

        var pillRemindData: PillRemindData? = null
        // Keeps only entries with enable == 1 and a non-empty repeat, then picks the lowest
        // getNextTriggerTime. The strict < keeps the earlier list entry on a tie, so next triggers
        // 900, 800 and 800 select the second entry.
        dataList.forEach {
            if (it.enable != 1) return@forEach
            if (it.repeat.isEmpty()) return@forEach
            pillRemindData = if (pillRemindData == null) {
                it
            } else {
                if (it.getNextTriggerTime() < pillRemindData!!.getNextTriggerTime()) {
                    it
                } else {
                    pillRemindData
                }
            }
        }
        pillRemindData?.let {
            val title = HBApplication.context.getString(
                R.string.time_to_eat_pill
            )
            // Name A with type B gives "A, " followed by pill_tips formatted with B. A blank name
            // leaves only the tips, a blank type leaves only the name, and both blank give an
            // empty description.
            val desc = if (it.pillName.isNotBlank()) {
                if (it.pillType.isNotBlank()) {
                    "${it.pillName}, ${
                        HBApplication.context.getString(
                            R.string.pill_tips, it.pillType
                        )
                    }"
                } else {
                    it.pillName
                }
            } else {
                if (it.pillType.isNotBlank()) {
                    HBApplication.context.getString(
                        R.string.pill_tips, it.pillType
                    )
                } else {
                    ""
                }
            }
            // Uses notification id 1002, so a new pill alert replaces an earlier pill alert that
            // is still shown.
            scheduleReminderAlarm(
                requestCode,
                it.getNextTriggerTime(),
                title,
                desc,
                it.repeat,
                1002
            )
        }
    }

    /**
     * Same selection as schedulePillRemind, but in alarm slot 2001 with notification id 1001, so
     * health and pill reminders never cancel or replace each other.
     */
    fun scheduleHealthRemind(dataList: List<HealthRemindData>) {
        val requestCode = 2001
        val pendingIntent = PendingIntent.getBroadcast(
            HBApplication.context,
            requestCode,
            Intent(HBApplication.context, NotificationRemindReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val alarmManager =
            HBApplication.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)


        var healthRemindData: HealthRemindData? = null
        dataList.forEach {
            if (it.enable != 1) return@forEach
            if (it.repeat.isEmpty()) return@forEach
            healthRemindData = if (healthRemindData == null) {
                it
            } else {
                if (it.getNextTriggerTime() < healthRemindData!!.getNextTriggerTime()) {
                    it
                } else {
                    healthRemindData
                }
            }
        }
        healthRemindData?.let {
            // remindType 1, 2 and 3 map to the blood pressure, blood sugar and heart rate titles,
            // and any other value falls back to the weight title.
            val title = when (it.remindType) {
                1 -> {
                    HBApplication.context.getString(R.string.bloodpressure_measure_reminder_notification_title)
                }

                2 -> {
                    HBApplication.context.getString(R.string.bloodsugar_measure_reminder_notification_title)
                }

                3 -> {
                    HBApplication.context.getString(R.string.heartrate_measure_reminder_notification_title)
                }

                else -> {
                    HBApplication.context.getString(R.string.weight_measure_reminder_notification_title)
                }
            }

            // Only an empty remindDesc leaves the description empty, and showNormalNotification
            // then hides its second line.
            val desc = if (it.remindDesc.isEmpty()) {
                ""
            } else {
                HBApplication.context.getString(
                    R.string.health_reminder_calendar_event_desc,
                    it.remindDesc
                )
            }
            scheduleReminderAlarm(
                requestCode,
                it.getNextTriggerTime(),
                title,
                desc,
                it.repeat,
                1001
            )
        }
    }

    /**
     * Defaults to true, so the card is shown until the user turns it off.
     */
    fun isOngoingNotificationEnabled(): Boolean {
        return HBMMKV.getBoolean("MMKV_ENABLE_ONGOING_NOTIFICATION", true)
    }

    /**
     * Saves the flag before updateOngoingNotification reads it back to decide whether to start or
     * stop the service.
     */
    fun setOngoingNotificationEnabled(enable: Boolean) {
        HBMMKV.putBoolean("MMKV_ENABLE_ONGOING_NOTIFICATION", enable)
        updateOngoingNotification()
    }

    /**
     * Posts a reminder alert on the high-importance channel and needs notificationManager from
     * createNotificationChannels. Reusing a notificationId replaces the notification shown under
     * that id.
     */
    fun showNormalNotification(
        context: Context,
        title: String,
        desc: String,
        notificationId: Int
    ) {
        val remoteViews =
            RemoteViews(context.packageName, R.layout.layout_normal_notification).apply {
                setTextViewText(R.id.desc_head, title)
                // An empty desc hides the second text view instead of leaving a blank line.
                if (desc.isEmpty()) {
                    setViewVisibility(R.id.desc_sub, View.GONE)
                } else {
                    setTextViewText(R.id.desc_sub, desc)
                }

                val recordIntent = Intent(context, SplashActivity::class.java)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                Intent.FLAG_ACTIVITY_SINGLE_TOP
                    )
                recordIntent.putExtra(
                    "EXTRA_KEY_START_FROM",
                    "EXTRA_VALUE_NORMAL_NOTIFICATION_RECORD"
                )
                val pendingRecordIntent = PendingIntent.getActivity(
                    context,
                    1003,
                    recordIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                setOnClickPendingIntent(R.id.recordButton, pendingRecordIntent)
            }


        val enterIntent = Intent(context, SplashActivity::class.java)
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            )

        enterIntent.putExtra(
            "EXTRA_KEY_START_FROM",
            "EXTRA_VALUE_NORMAL_NOTIFICATION_ENTER"
        )
        val pendingEnterIntent = PendingIntent.getActivity(
            context,
            1002,
            enterIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationChannelId = "NOTIFICATION_CHANNEL_ID_NORMAL_1000"
        // Auto-cancel removes the alert once the user taps it.
        val notification =
            NotificationCompat.Builder(context, notificationChannelId)
                .setCustomContentView(remoteViews)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setTicker(context.getString(R.string.app_name))
                .setSmallIcon(R.drawable.ic_logo)
                .setContentIntent(
                    pendingEnterIntent
                )
                .build()

        notificationManager.notify(notificationId, notification)
    }

}
