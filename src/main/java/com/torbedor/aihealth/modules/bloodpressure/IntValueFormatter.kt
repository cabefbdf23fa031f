/*
 * Shows chart values as whole numbers by truncation, so 2.9f displays as 2.
 */
package com.torbedor.aihealth.modules.bloodpressure

import com.github.mikephil.charting.formatter.ValueFormatter

class IntValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
