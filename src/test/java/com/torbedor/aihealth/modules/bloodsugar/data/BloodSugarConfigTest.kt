/*
 * Checks BloodSugarConfig's per-type level boundaries and how the chosen unit changes displayed
 * values.
 */
package com.torbedor.aihealth.modules.bloodsugar.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BloodSugarConfigTest {

    @Test
    fun levelsPerTypeAtDefaults() {
        // Each triple is type, value and expected level, and the pairs sit on either side of a
        // boundary: for type 2, 3.9 gives 1 and 4.0 gives 2, while 5.4 gives 2 and 5.5 gives 3.
        val cases = listOf(
            Triple(2, 3.9f, 1), Triple(2, 4.0f, 2), Triple(2, 5.4f, 2), Triple(2, 5.5f, 3), Triple(2, 7.0f, 4),
            Triple(4, 7.7f, 2), Triple(4, 7.8f, 3), Triple(4, 8.4f, 3), Triple(4, 8.5f, 4),
            Triple(5, 4.6f, 2), Triple(5, 4.7f, 3), Triple(5, 9.1f, 4))
        for ((type, value, level) in cases) {
            assertEquals("type $type $value", level, BloodSugarConfig.classifyLevel(value, type))
        }
    }

    @Test
    fun unitConversionBothWays() {
        val record = BSRecord(5.55f, 2, 0, "", "")
        assertEquals("5.6", record.displayValue)
        assertEquals("5.5", BloodSugarConfig.formatPreDiabetesThreshold(2))
        // setUnit is global state: under 101 the stored 5.55 and the type 2 threshold both read
        // "99", and setting 100 again brings back the one-decimal "5.6".
        BloodSugarConfig.setUnit(101)
        assertEquals("99", record.displayValue)
        assertEquals("99", BloodSugarConfig.formatPreDiabetesThreshold(2))
        BloodSugarConfig.setUnit(100)
        assertEquals("5.6", record.displayValue)
    }
}
