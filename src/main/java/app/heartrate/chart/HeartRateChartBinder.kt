/*
 * Configures a line chart of stored heart-rate records and reloads it from the record helper.
 * setupChart applies fixed styling, the custom line renderer and the marker, then calls
 * updateData, which can also be called alone to refresh. updateData pads the records with empty
 * entries and scales the left axis around the real pulses. It also builds year and month-day
 * labels keyed by x index, zooms so roughly seven points fit the view, scrolls near the end and
 * highlights a point. selectedEntry is shared between updateData and the selection listener that
 * updateData installs.
 */
package app.heartrate.chart

import android.content.Context
import android.graphics.Matrix
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.heartrate.chart.HeartRateMarkerView
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage
import com.simplelife.cnframework.mmkv.HBMMKV
import chartrender.CustomLineChartRenderer
import chartrender.CustomXAxisRenderer
import chartrender.LineDataSetStyler

class HeartRateChartBinder {

    /**
     * Holds the last real entry after updateData, or the entry the user picked; updateData
     * highlights it at the end.
     */
    private var selectedEntry: Entry? = null

    fun setupChart(context: Context, lineChart: LineChart) {
        lineChart.legend.isEnabled = false
        lineChart.description = null
        lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.nunito_extra_bold))
        lineChart.setNoDataTextColor(context.getColor(R.color.md_theme_onSurface))

        lineChart.setNoDataText(context.getString(R.string.no_data))
        lineChart.setDrawGridBackground(true)
        // Color 0 is fully transparent, so the grid background shows nothing.
        lineChart.setGridBackgroundColor(0)
        lineChart.isDoubleTapToZoomEnabled = false
        lineChart.setHighlightPerDragEnabled(false)
        lineChart.isDragXEnabled = true
        lineChart.isScaleXEnabled = true
        lineChart.isScaleYEnabled = false
        lineChart.axisRight.isEnabled = false

        val lineChartRenderer = CustomLineChartRenderer(
            lineChart, lineChart.animator, lineChart.viewPortHandler
        )
        lineChart.renderer = lineChartRenderer


        var xAxis = lineChart.xAxis
        xAxis.setLabelCount(7, false)
        xAxis.setGranularityEnabled(true)
        xAxis.setDrawGridLines(true)
        xAxis.gridColor = context.getColor(R.color.md_theme_outlineVariant)
        xAxis.gridLineWidth = 1f
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        xAxis.setDrawAxisLine(false)
        xAxis.textColor = context.getColor(R.color.md_theme_onSurfaceVariant)
        xAxis.textSize = 12f
        xAxis.typeface = ResourcesCompat.getFont(context, R.font.nunito_medium)

        // 设置Y轴样式
        lineChart.axisLeft.isEnabled = true
        lineChart.axisLeft.setDrawAxisLine(false)
        lineChart.axisLeft.setLabelCount(5, false)
        lineChart.axisLeft.setDrawGridLines(false)
        lineChart.axisLeft.typeface = ResourcesCompat.getFont(context, R.font.nunito_medium)
        lineChart.axisLeft.textColor = context.getColor(R.color.md_theme_onSurfaceVariant)
        // Only the Y axis text follows the font scale; the X axis size stays at 12.
        lineChart.axisLeft.textSize = 12f * BaseActivity.getFontScale()

        val markerView: MarkerView = HeartRateMarkerView(context, R.layout.custom_marker_view)
        markerView.setChartView(lineChart)
        lineChart.marker = markerView

        // Loads data immediately, so the chart is populated once setup returns.
        updateData(context, lineChart)
    }

    fun updateData(context: Context, lineChart: LineChart) {
        val list = HeartRateRecordHelper.getRecords()
        // An empty list clears the chart, which then shows its no-data text; the padding and
        // min/max search below run only when records exist.
        if (list.isEmpty()) {
            lineChart.clear()
            return
        }
        // Two empty records in front; two behind, or as many as needed to reach eight in total
        val extendedList = mutableListOf<HeartRateRecord>().apply {
            add(HeartRateRecord.createEmpty())
            add(HeartRateRecord.createEmpty())
            addAll(HeartRateRecordHelper.getRecords())
            // Example: 3 records give size 5 here, so 3 empties are added for 8 entries; 4 records
            // give size 6, so exactly two are added, also 8.
            if (this.size >= 6) {
                add(HeartRateRecord.createEmpty())
                add(HeartRateRecord.createEmpty())
            } else {
                repeat(8 - this.size) {
                    add(HeartRateRecord.createEmpty())
                }
            }
        }
        val entryList = mutableListOf<Entry>()
        val colorList = mutableListOf<Int>()

        // Min and max start from the first record with a nonzero id, so records with id 0 never
        // affect the axis range.
        var maxPulse = extendedList.first { it.id != 0 }.pulse
        var minPulse = maxPulse
        for ((index, data) in extendedList.withIndex()) {
            // x is the position in the padded list, so the first real record sits at x = 2.
            val entry = Entry(index.toFloat(), data.pulse.toFloat())
            entryList += entry
            colorList += HeartRateStage.getPulseColor(data.pulse)

            if (data.id != 0) {
                // Overwritten on every real record, so it ends as the last one in list order.
                selectedEntry = entry

                if (data.pulse > maxPulse) {
                    maxPulse = data.pulse
                }
                if (data.pulse < minPulse) {
                    minPulse = data.pulse
                }
            }
        }

        // Example: pulses from 60 to 100 give a left axis running from 42 to 130.
        lineChart.axisLeft.axisMaximum = maxPulse * 1.3f
        lineChart.axisLeft.axisMinimum = minPulse * 0.7f
        lineChart.axisLeft.valueFormatter = AxisIntegerFormatter()


        // Value labels are on unless the stored preference turns them off.
        val isDrawText = HBMMKV.getBoolean("MMKV_LINE_CHART_SHOW_HEART_RATE_VALUE", true)
        val lineDataSet = LineDataSet(entryList, "").apply {
            setDrawValues(isDrawText)
        }

        LineDataSetStyler.style(context, lineDataSet)
        // Applied after styling, so this formatter is the one in effect.
        lineDataSet.valueFormatter = ZeroHidingValueFormatter()

        lineChart.data = LineData(lineDataSet)
        // Each updateData call installs a new listener in place of the previous one; a selection
        // only records the entry and redraws.
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                selectedEntry = entry
                lineChart.invalidate()
            }

            override fun onNothingSelected() {
                selectedEntry = null
            }
        })

        // Both maps are keyed by padded x index. indexedEntries holds the first index of each year
        // and monthDayMap the first index of each calendar day, so two readings on the same day
        // label only the earlier position.
        val indexedEntries = mutableMapOf<Int, Int>()
        val monthDayMap = mutableMapOf<Int, Triple<Int, Int, Int>>() // (index -> (年, 月, 日))

        for ((idx, dataItem) in extendedList.withIndex()) {
            if (dataItem.id != 0) {
                // Calendar.getInstance uses the default time zone, so day and year boundaries
                // follow local time.
                val calendar = java.util.Calendar.getInstance().apply {
                    timeInMillis = dataItem.time
                }
                val year = calendar.get(java.util.Calendar.YEAR)
                val month = calendar.get(java.util.Calendar.MONTH)
                val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)

                // 只保留 "年份相同" 的第一个点
                if (indexedEntries.values.none { it == year }) {
                    indexedEntries[idx] = year
                }

                // 只保留 "月/日相同" 的第一个点
                if (monthDayMap.values.none { it.first == year && it.second == month && it.third == day }) {
                    monthDayMap[idx] = Triple(year, month, day)
                }
            }
        }

        val leftAxis = YAxis.AxisDependency.LEFT
        // Year labels go to the custom X renderer, while month-day labels come from the axis
        // formatter set below.
        val renderer = CustomXAxisRenderer(
            lineChart.viewPortHandler,
            lineChart.xAxis,
            lineChart.getTransformer(YAxis.AxisDependency.LEFT),
            IndexedValueFormatter(indexedEntries)
        )
        lineChart.setXAxisRenderer(renderer)
        lineChart.xAxis.valueFormatter = MonthDayAxisFormatter(monthDayMap)

        val viewPortHandler = lineChart.viewPortHandler
        // Example: 12 entries give an x scale of 12/7, so about seven x units are visible at once.
        val matrix = Matrix().apply {
            postScale(entryList.size / 7f, 1f)
            postTranslate(0f, 0f)
        }
        // The false argument skips invalidation here, so the explicit invalidate that follows
        // redraws with the new zoom.
        viewPortHandler.refresh(matrix, lineChart, false)
        lineChart.invalidate()
        // Places the left edge of the view at entryCount - 9; for example, 12 entries start the
        // view at x = 3.
        lineChart.moveViewTo(
            (lineDataSet.entryCount - 9).toFloat(),
            0f,
            leftAxis
        )
        // Highlights the remembered entry with callbacks on, so the listener stores it again; when
        // none is set, the point (0, 0) on data set 0 is used.
        lineChart.highlightValue(
            Highlight(selectedEntry?.x ?: 0f, selectedEntry?.y ?: 0f, 0),
            true
        )
    }


}
