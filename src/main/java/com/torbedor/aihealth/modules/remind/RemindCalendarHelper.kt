/*
 * Mirrors stored reminders into the device calendar through HBCalendarReminderManager. Each sync
 * first deletes events by a marker string, then adds one repeating event for each enabled reminder
 * with a non-empty repeat. Each call therefore rebuilds the whole set for its category instead of
 * updating single events. Health events are cleared by a dedicated delete-mark string, while pill
 * events are cleared by their shared title.
 */
package com.torbedor.aihealth.modules.remind

import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.PillRemindData
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.calendar.HBCalendarReminderManager

object RemindCalendarHelper {
    fun syncHealthRemindCalendar(dataList: List<HealthRemindData>) {
        val context = HBApplication.context
        val appName = context.getString(R.string.app_name)
        val deleteMark = context.getString(R.string.measure_reminder_delete_mark)
        // Clearing before adding removes events for disabled or deleted reminders and keeps
        // repeated syncs from adding duplicates.
        HBCalendarReminderManager.deleteRemindCalendarEvent(deleteMark)
        dataList.forEach { healthRemindData ->
            if (healthRemindData.enable != 0) {
                if (healthRemindData.repeat.isNotEmpty()) {
                    // Uses the same remindType mapping as the notification titles, with each title
                    // formatted with the app name.
                    val title = when (healthRemindData.remindType) {
                        1 -> {
                            context.getString(
                                R.string.bloodpressure_measure_reminder_calendar_event_title, appName
                            )
                        }

                        2 -> {
                            context.getString(
                                R.string.bloodsugar_measure_reminder_calendar_event_title, appName
                            )
                        }

                        3 -> {
                            context.getString(
                                R.string.heartrate_measure_reminder_calendar_event_title, appName
                            )
                        }

                        else -> {
                            context.getString(
                                R.string.weight_measure_reminder_calendar_event_title, appName
                            )
                        }
                    }
                    // A blank remindDesc, including one of only whitespace, gives an empty event
                    // description.
                    val desc = if (healthRemindData.remindDesc.isBlank()) {
                        ""
                    } else {
                        context.getString(
                            R.string.health_reminder_calendar_event_desc,
                            healthRemindData.remindDesc
                        )
                    }
                    // getRemindMillis supplies the start time, and the repeat codes are passed on
                    // to set how the event recurs.
                    HBCalendarReminderManager.addCalendarEvent(
                        context,
                        title,
                        desc,
                        appName,
                        healthRemindData.getRemindMillis(),
                        healthRemindData.repeat
                    )
                }
            }
        }
    }

    fun syncPillRemindCalendar(dataList: List<PillRemindData>) {
        val context = HBApplication.context
        val appName = context.getString(R.string.app_name)
        // The same title string is passed to deleteRemindCalendarEvent, so it also serves as the
        // marker for clearing old pill events.
        val title = context.getString(
            R.string.pill_reminder_calendar_event_title,
            appName
        )
        HBCalendarReminderManager.deleteRemindCalendarEvent(title)
        dataList.forEach { pillRemindData ->
            if (pillRemindData.enable != 0) {
                if (pillRemindData.repeat.isNotEmpty()) {
                    // Same rules as the pill notification: name and type give the name followed by
                    // the formatted pill_tips text, either one alone gives just that part, and
                    // neither gives an empty description.
                    val desc = if (pillRemindData.pillName.isNotBlank()) {
                        if (pillRemindData.pillType.isNotBlank()) {
                            "${pillRemindData.pillName}, ${
                                context.getString(
                                    R.string.pill_tips, pillRemindData.pillType
                                )
                            }"
                        } else {
                            pillRemindData.pillName
                        }
                    } else {
                        if (pillRemindData.pillType.isNotBlank()) {
                            context.getString(
                                R.string.pill_tips, pillRemindData.pillType
                            )
                        } else {
                            ""
                        }
                    }
                    HBCalendarReminderManager.addCalendarEvent(
                        context,
                        title,
                        desc,
                        appName,
                        pillRemindData.getRemindMillis(),
                        pillRemindData.repeat
                    )
                }
            }
        }
    }
}
