/*
 * Shows point values as truncated integers and leaves zero-valued points unlabeled.
 */
package app.heartrate.chart

import com.github.mikephil.charting.formatter.ValueFormatter

class ZeroHidingValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return if (value == 0f) "" else value.toInt().toString()
    }
}
