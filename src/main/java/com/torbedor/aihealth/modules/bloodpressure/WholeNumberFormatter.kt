/*
 * Formats chart values by truncating toward zero, so 2.7 shows as "2".
 */
package com.torbedor.aihealth.modules.bloodpressure

import com.github.mikephil.charting.formatter.ValueFormatter

class WholeNumberFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
