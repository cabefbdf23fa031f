/*
 * Labels a value with the map entry at its truncated index, or blank if none.
 */
package app.heartrate.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class IndexedValueFormatter(val map: Map<Int, Int>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String? {
        return map[value.toInt()]?.toString() ?: ""
    }
}
