/*
 * Formats pie slice values as whole numbers by truncating the float.
 */
package com.torbedor.aihealth.modules.weight

import com.github.mikephil.charting.formatter.ValueFormatter

class WeightValueFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return value.toInt().toString()
    }
}
