/*
 * Checks BloodPressureChart's bar chart for three records over two days: axis bounds, bar count,
 * date labels, the highlighted bar and empty text for zero placeholders. Records are deleted after
 * the test so none leak into other tests.
 */
package bloodpressure.chart

import com.github.mikephil.charting.charts.BarChart
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BloodPressureChartTest {
    @After
    fun clear() = BPRecordHelper.getRecords().forEach { BPRecordHelper.deleteRecord(it) }

    @Test
    fun barsAxisDateLabelsAndHighlightFollowTheRecords() {
        val context = RuntimeEnvironment.getApplication()
        // 31 December 08:00 local time. The record one hour later falls on the same day, and the
        // one a day later on 1 January.
        val day = Calendar.getInstance().apply { set(2025, Calendar.DECEMBER, 31, 8, 0) }.timeInMillis
        BPRecordHelper.addRecord(BPRecord(118, 76, 70, day, "", ""))
        BPRecordHelper.addRecord(BPRecord(150, 95, 88, day + 3_600_000L, "", ""))
        BPRecordHelper.addRecord(BPRecord(147, 63, 80, day + 86_400_000L, "", ""))
        val chart = BarChart(context)

        BloodPressureChart().setupChart(context, chart)

        // Highest systolic 150 -> 150 + 30; lowest diastolic 63 -> 50 - 10.
        assertEquals(180f, chart.axisLeft.axisMaximum)
        assertEquals(40f, chart.axisLeft.axisMinimum)
        // One data set: 2 leading placeholders + 3 records, padded to 8 bars.
        assertEquals(1, chart.data.dataSetCount)
        assertEquals(8, chart.data.dataSets[0].entryCount)
        // A date is written once, at its first bar.
        val labels = (2..4).map { chart.xAxis.valueFormatter.getAxisLabel(it.toFloat(), chart.xAxis) }
        // Index 2 is the first record (12-31). Index 3 is the second reading of that day and stays
        // blank. Index 4 is the next day, written 1-1 without leading zeros.
        assertEquals(listOf("12-31", "", "1-1"), labels)
        // The newest reading is highlighted, and zero placeholders get no value text.
        assertEquals(4f, chart.highlighted[0].x)
        assertEquals("", chart.data.dataSets[0].valueFormatter.getBarStackedLabel(0f, chart.data.dataSets[0].getEntryForIndex(0)))
    }
}
