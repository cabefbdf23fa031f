/*
 * Turns weekday repeat sets, held as two-letter day codes, into display labels and comma-separated
 * strings. joinRepeatDays writes a code list as text, and parseRepeatDays splits that text back
 * and passes the list to describeRepeatDays. getTodayCode gives the code for the current weekday.
 * Nothing here holds mutable state.
 */
package com.torbedor.aihealth.modules.remind

import java.util.Calendar

object WeekRepeatUtil {

    /**
     * Fixed Monday-to-Sunday order; the fallback branch of describeRepeatDays walks this array, so
     * its output follows this order whatever the input order.
     */
    val dayPairs = arrayOf(
        "MO" to "周一",
        "TU" to "周二",
        "WE" to "周三",
        "TH" to "周四",
        "FR" to "周五",
        "SA" to "周六",
        "SU" to "周日"
    )

    private val dayNames = mapOf(
        "MO" to "周一",
        "TU" to "周二",
        "WE" to "周三",
        "TH" to "周四",
        "FR" to "周五",
        "SA" to "周六",
        "SU" to "周日"
    )

    /**
     * Calendar.DAY_OF_WEEK yields one of the seven constants matched below; the else branch meets
     * Kotlin's rule that a when used as a value be exhaustive.
     */
    fun getTodayCode() = when (Calendar.getInstance().get(Calendar.DAY_OF_WEEK)) {
        Calendar.MONDAY -> "MO"
        Calendar.TUESDAY -> "TU"
        Calendar.WEDNESDAY -> "WE"
        Calendar.THURSDAY -> "TH"
        Calendar.FRIDAY -> "FR"
        Calendar.SATURDAY -> "SA"
        Calendar.SUNDAY -> "SU"
        else -> "UNKNOWN"
    }

    fun parseRepeatDays(repeatDayOfWeeks: String): String {
        // Empty pieces are dropped, so an empty string reaches the empty-list label and ",MO,"
        // reads as just MO.
        return describeRepeatDays(repeatDayOfWeeks.split(",").filter { it.isNotEmpty() })
    }

    fun describeRepeatDays(repeatDayOfWeeks: List<String>): String {
        if (repeatDayOfWeeks.size == 7 &&
            repeatDayOfWeeks.contains("MO") &&
            repeatDayOfWeeks.contains("TU") &&
            repeatDayOfWeeks.contains("WE") &&
            repeatDayOfWeeks.contains("TH") &&
            repeatDayOfWeeks.contains("FR") &&
            repeatDayOfWeeks.contains("SA") &&
            repeatDayOfWeeks.contains("SU")
        ) {
            return "每天"
        }
        if (repeatDayOfWeeks.size == 5 &&
            repeatDayOfWeeks.contains("MO") &&
            repeatDayOfWeeks.contains("TU") &&
            repeatDayOfWeeks.contains("WE") &&
            repeatDayOfWeeks.contains("TH") &&
            repeatDayOfWeeks.contains("FR")
        ) {
            return "工作日"
        }
        if (repeatDayOfWeeks.size == 2 &&
            repeatDayOfWeeks.contains("SA") &&
            repeatDayOfWeeks.contains("SU")
        ) {
            return "周末"
        }
        if (repeatDayOfWeeks.size == 1) {
            return "每${dayNames[repeatDayOfWeeks.first()]}"
        }
        if (repeatDayOfWeeks.isEmpty()) {
            return "永不"
        }

        // Reached only when no fixed label applies: ["SU","MO","WE"] yields the Monday, Wednesday
        // and Sunday names joined by single spaces, codes missing from dayPairs are skipped, and
        // duplicates appear once.
        var label = ""
        dayPairs.forEach { (day, name) ->
            if (repeatDayOfWeeks.contains(day)) {
                if (label.isNotEmpty()) {
                    label += " "
                }
                label += name
            }
        }
        return label
    }

    fun joinRepeatDays(repeatDayOfWeeks: List<String>): String {
        var label = ""
        repeatDayOfWeeks.forEachIndexed { index, day ->
            if (index != 0) {
                label += ","
            }
            label += day
        }
        return label
    }
}
