/*
 * Checks that BloodSugarChart scales the left axis from the stored readings and formats values by
 * the current unit. After each test the unit is reset to 100 and all records are deleted, so tests
 * do not see each other's data.
 */
package app.bloodsugar.chart

import com.github.mikephil.charting.charts.LineChart
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecord
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BloodSugarChartTest {
    @After
    fun clear() {
        BloodSugarConfig.setUnit(100)
        BSRecordHelper.getAllRecords().forEach { BSRecordHelper.deleteRecord(it) }
    }

    @Test
    fun axisFollowsRealValuesAndLabelsFollowTheUnit() {
        val context = RuntimeEnvironment.getApplication()
        BSRecordHelper.addRecord(BSRecord(5.4f, 2, 1_700_000_000_000L, "", ""))
        BSRecordHelper.addRecord(BSRecord(9.1f, 5, 1_700_000_600_000L, "", ""))
        val chart = LineChart(context)

        BloodSugarChart().setupChart(context, chart)

        // The axis runs from 70% of the lowest reading to 130% of the highest: 5.4 × 0.7 = 3.78
        // and 9.1 × 1.3 = 11.83.
        assertEquals(9.1f * 1.3f, chart.axisLeft.axisMaximum, 0.001f)
        assertEquals(5.4f * 0.7f, chart.axisLeft.axisMinimum, 0.001f)
        // Two records give 8 entries, so the set is padded beyond the records.
        assertEquals(8, chart.data.dataSets[0].entryCount)
        val values = chart.data.dataSets[0].valueFormatter
        assertEquals("5.4", values.getFormattedValue(5.4f))
        // Zero values, as used for padding, get empty text.
        assertEquals("", values.getFormattedValue(0f))

        // The formatters were built before this change, so they must read the unit when
        // formatting: under unit 101, 5.4 shows as 97 and 9.1 as 163.
        BloodSugarConfig.setUnit(101)
        assertEquals("97", values.getFormattedValue(5.4f))
        assertEquals("163", chart.axisLeft.valueFormatter.getAxisLabel(9.1f, chart.axisLeft))
    }
}
