/*
 * Handles a fired reminder alarm. It first re-arms both reminder categories through
 * NotificationRemindManager.refreshRemindAlarms, so the next reminder is scheduled even when no
 * alert is shown. It then posts the alert only if the title, desc and repeat extras are present
 * and the repeat string contains today's code from WeekRepeatUtil.
 */
package com.torbedor.aihealth.modules.remind

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class NotificationRemindReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        NotificationRemindManager.refreshRemindAlarms()

        context?.let {
            val title = intent?.getStringExtra("EXTRA_KEY_NOTIFICATION_TITLE")
            val desc = intent?.getStringExtra("EXTRA_KEY_NOTIFICATION_DESC")
            val repeat = intent?.getStringExtra("EXTRA_KEY_NOTIFICATION_REPEAT")
            // notificationId is null only when intent is null, because getIntExtra falls back to
            // 1001.
            val notificationId = intent?.getIntExtra(
                "EXTRA_KEY_NOTIFICATION_ID",
                1001
            )
            "title: $title, desc: $desc, repeat: $repeat, id: $notificationId"
            "RepeatUtils.getCurrentDayOfWeek(): ${WeekRepeatUtil.getTodayCode()}"
            if (title != null && desc != null && repeat != null && notificationId != null) {
                if (!repeat.contains(WeekRepeatUtil.getTodayCode())) return
                NotificationRemindManager.showNormalNotification(
                    it,
                    title,
                    desc,
                    notificationId
                )
            }

        }

    }
}
