/*
 * Formats axis labels by truncating the float toward zero, so 72.9 shows as 72.
 */
package app.heartrate.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter

class AxisIntegerFormatter : ValueFormatter() {
    override fun getAxisLabel(value: Float, axis: AxisBase?): String? {
        return value.toInt().toString() // 仅显示整数
    }
}
