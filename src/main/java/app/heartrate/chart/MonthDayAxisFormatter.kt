/*
 * Labels an x index as month-day from the map, adding one because Calendar months start at zero,
 * so month 11, day 3 gives "12-3". Unmapped indexes are blank.
 */
package app.heartrate.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class MonthDayAxisFormatter(private val map: Map<Int, Triple<Int, Int, Int>>) : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val data = map[value.toInt()] ?: return ""
        return "${data.second + 1}-${data.third}"
    }
}
