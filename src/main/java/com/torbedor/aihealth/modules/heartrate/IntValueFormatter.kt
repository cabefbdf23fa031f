/*
 * Formats chart values as integers by truncating toward zero, so 3.0 shows "3".
 */
package com.torbedor.aihealth.modules.heartrate

import com.github.mikephil.charting.formatter.ValueFormatter

class IntValueFormatter : ValueFormatter() {

    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }

}
