/*
 * Draws blood pressure records from BPRecordHelper as stacked bars on an MPAndroidChart BarChart.
 * setupChart styles the chart, turns off zooming, installs the custom bar renderer and the marker,
 * then calls updateChart. updateChart rebuilds everything from the current records: it pads them
 * with placeholder bars, sets the left-axis range, builds index-keyed year and date labels, scales
 * the view to about seven bars and highlights the last real record. The field selectedEntry is
 * shared by updateChart and the tap listener.
 */
package bloodpressure.chart

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.chart.BPMarkerView
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import java.util.Calendar
import chartrender.CustomBarRenderer
import chartrender.CustomXAxisRenderer

class BloodPressureChart {
    /**
     * Entry to highlight. updateChart sets it to the last real record's bar and the tap listener
     * replaces it. It is read only by the final highlight call in updateChart.
     */
    private var selectedEntry: Entry? = null

    /**
     * Inner so that taps can overwrite the outer selectedEntry, which updateChart also uses.
     */
    inner class MyValueSelectedListener(private val chart: BarChart) : OnChartValueSelectedListener {
        override fun onValueSelected(e: Entry?, h: Highlight?) {
            selectedEntry = e
            chart.invalidate() // 强制重绘
        }

        /**
         * Clears the selection without forcing a redraw, unlike onValueSelected.
         */
        override fun onNothingSelected() {
            selectedEntry = null
        }
    }

    fun setupChart(context: Context, barChart: BarChart) {
        barChart.legend.isEnabled = false
        barChart.description = null
        barChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.nunito_extra_bold))
        barChart.setNoDataTextColor(context.getColor(R.color.md_theme_onSurface))
        barChart.setNoDataText(context.getString(R.string.no_data))
        barChart.setDrawGridBackground(true)
        barChart.setGridBackgroundColor(Color.TRANSPARENT)

        barChart.isDoubleTapToZoomEnabled = false
        barChart.isHighlightPerDragEnabled = false
        barChart.isHighlightFullBarEnabled = false
        barChart.setScaleXEnabled(false)
        barChart.setScaleYEnabled(false)
        barChart.setScaleEnabled(false)
        barChart.axisRight.isEnabled = false


        // Swaps in the custom bar renderer before any data is set; updateChart also swaps the
        // X-axis renderer on every refresh.
        barChart.setRenderer(
            CustomBarRenderer(
                barChart,
                barChart.animator,
                barChart.viewPortHandler,
            )
        )

        // X 轴
        barChart.xAxis.apply {
            // Seven labels match the seven bars the viewport is scaled to show. Granularity keeps
            // labels on whole bar indices, which is what the Int-keyed label maps in updateChart
            // look up.
            setLabelCount(7, false)
            isGranularityEnabled = true
            setDrawGridLines(false)
            setPosition(XAxis.XAxisPosition.BOTH_SIDED)
            setDrawAxisLine(false)
            textColor = context.getColor(R.color.md_theme_onSurfaceVariant)
            textSize = 12f
            typeface = ResourcesCompat.getFont(context, R.font.nunito_medium)
        }

        barChart.axisLeft.apply {
            isEnabled = true // 启用左轴
            setDrawAxisLine(false) // 移除轴线
            setLabelCount(5, false) // 显示 5 个标签
            gridColor = context.getColor(R.color.md_theme_outlineVariant)
            gridLineWidth = 1f
            setGridDashedLine(DashPathEffect(floatArrayOf(10f, 10f), 0f))
            typeface = ResourcesCompat.getFont(context, R.font.nunito_medium)
            textColor = context.getColor(R.color.md_theme_onSurfaceVariant)
            // Unlike the X axis, left-axis text grows with the app font scale.
            textSize = 12f * BaseActivity.getFontScale()
        }


        // 创建并设置 markerView 实例
        val markerView = BPMarkerView(context, R.layout.custom_marker_view).apply {
            chartView = barChart
        }

        barChart.setMarker(markerView)

        // Fills the chart at once; updateChart can be called alone later to refresh after the
        // records change.
        updateChart(context, barChart)
    }


    fun updateChart(context: Context, barChart: BarChart) {
        // With no records the data is cleared, so the no-data text set in setupChart shows.
        if (BPRecordHelper.getRecords().isEmpty()) {
            barChart.clear()
            return
        }
        // 在记录前后添加占位记录
        val displayRecords = ArrayList<BPRecord>()
        // Two placeholder bars come first. The loops below treat a record as real only where its
        // id is not 0.
        displayRecords.add(BPRecord.empty()) // 占位记录
        displayRecords.add(BPRecord.empty())
        displayRecords.addAll(BPRecordHelper.getRecords())

        // 补充占位记录
        if (displayRecords.size >= 6) {
            displayRecords.add(BPRecord.empty())
            displayRecords.add(BPRecord.empty())
        } else {
            val placeholderCount = when {
                displayRecords.size < 6 -> 8 - displayRecords.size
                else -> 0
            }
            for (i in 1..placeholderCount) {
                displayRecords.add(BPRecord.empty())
            }
        }

        val entries = ArrayList<BarEntry>()
        val colors = ArrayList<Int>()
        // Highest systolic and lowest diastolic over real records, for the axis range
        var systolicBP = BPRecordHelper.getRecords().first { it.id != 0 }.systolicBP
        var diastolicBP = BPRecordHelper.getRecords().first { it.id != 0 }.diastolicBP

        // Prepare data
        displayRecords.forEachIndexed { index, record ->
            val entry = BarEntry(
                index.toFloat(), floatArrayOf(
                    record.diastolicBP.toFloat(),
                    record.systolicBP.toFloat() - record.diastolicBP
                )
            )
            // Each bar is a two-value stack: diastolic from zero, then the gap up to systolic, so
            // the top lands on systolic. A 120/80 reading stacks 80 and 40.
            entries.add(entry)

            // Color by blood pressure stage
            colors.add(
                BPThresholds.getStageColor(
                    record.systolicBP,
                    record.diastolicBP,
                )
            )
            // Only for real records. After the loop, selectedEntry is the last real bar and the
            // range holds the highest systolic and lowest diastolic.
            if (record.id != 0) {
                selectedEntry = entry
                if (record.systolicBP > systolicBP) {
                    systolicBP = record.systolicBP
                }
                if (record.diastolicBP < diastolicBP) {
                    diastolicBP = record.diastolicBP
                }
            }
        }
        // Integer division rounds down to tens before padding. Systolic 147 gives max 140 + 30 =
        // 170, and diastolic 78 gives min (7 - 1) * 10 - 10 = 50.
        barChart.axisLeft.axisMaximum = ((systolicBP / 10) * 10 + 30).toFloat()
        barChart.axisLeft.axisMinimum = (((diastolicBP / 10) - 1) * 10 - 10).toFloat()

        val dataSet = BarDataSet(entries, "").apply {
            setDrawValues(true)
            valueTypeface = ResourcesCompat.getFont(context, R.font.nunito_extra_bold)
            valueTextColor = context.getColor(R.color.md_theme_onSurfaceVariant)
            valueTextSize = 12f * BaseActivity.getFontScale()
            setColors(colors)
            isHighlightEnabled = true
            // Zero alpha draws no shaded overlay on the highlighted bar, leaving the marker set in
            // setupChart to show it.
            highLightAlpha = 0
            valueFormatter = IntegerValueFormatter()
        }
        val barData = BarData(dataSet)
        // Bar width is a fraction of the 1.0 x-step between indices, leaving a 0.4 gap.
        barData.barWidth = 0.6f

        barChart.data = barData

        // 添加点击监听
        barChart.setOnChartValueSelectedListener(
            MyValueSelectedListener(barChart)
        )



        // Bar index -> year, set at the first bar of each year
        val xAxisLabelIndices = mutableMapOf<Int, Int>()

        // Bar index -> (year, month, day), set at the first bar of each date
        val dateRangeEntries = mutableMapOf<Int, Triple<Int, Int, Int>>()

        displayRecords.forEachIndexed { index, record ->
            if (record.id != 0) {
                // Calendar.getInstance uses the device's default time zone, which decides the
                // calendar day of each reading.
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = record.time
                }
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)

                // Label the first bar of each year
                if (xAxisLabelIndices.values.none { it == year }) {
                    xAxisLabelIndices[index] = year
                }

                // Record each date once, at its first bar
                if (dateRangeEntries.values.none { it.first == year && it.second == month && it.third == day }) {
                    dateRangeEntries[index] = Triple(year, month, day)
                }
            }
        }
        // Use custom renderer
        val axisDependency = YAxis.AxisDependency.LEFT
        // Rebuilt on every update so the renderer gets the current index-to-year map, wrapped in
        // IndexLabelFormatter.
        barChart.setXAxisRenderer(
            CustomXAxisRenderer(
                barChart.viewPortHandler,
                barChart.xAxis,
                barChart.getTransformer(axisDependency),
                IndexLabelFormatter(xAxisLabelIndices)
            )
        )

        // X-axis labels show month-day
        barChart.xAxis.valueFormatter = DateRangeLabelFormatter(dateRangeEntries)


        // Calculate scale factor to make bars fit 7 bars in view
        val matrix = Matrix()
        // Zooms X so that seven bars span the viewport: 14 entries give a 2x scale.
        matrix.postScale(entries.size / 7f, 1f)
        matrix.postTranslate(0f, 0f)
        barChart.viewPortHandler.refresh(matrix, barChart, false)
        // Puts the left edge at entryCount - 9, near the end of the data; with 14 bars the view
        // starts at x = 5.
        barChart.moveViewTo(
            dataSet.entryCount.toFloat() - 9,
            0f,
            axisDependency
        ) // Move view position

        //标记最后一个
        barChart.highlightValue(Highlight(selectedEntry?.x ?: 0f, selectedEntry?.y ?: 0f, 0), true)
        // Passing true to highlightValue also runs MyValueSelectedListener, which stores the same
        // entry again before this redraw.
        barChart.invalidate()
    }

    class IntegerValueFormatter : ValueFormatter() {
        /**
         * Called for each stack segment. Zero segments get no label; the rest show the segment
         * value truncated, so the upper label is systolic minus diastolic.
         */
        override fun getBarStackedLabel(value: Float, entry: BarEntry?): String {
            if (value == 0f) {
                return ""
            }
            return if (entry != null) {
                value.toInt().toString()
            } else {
                ""
            }
        }
    }

    /**
     * Index-Year Mapping Formatter
     */
    class IndexLabelFormatter(private val labels: Map<Int, Int>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Truncates the axis value to an index; indices with no year entry get an empty label.
            return labels[value.toInt()]?.toString() ?: ""
        }
    }

    /**
     * Month-day date formatter
     */
    class DateRangeLabelFormatter(private val dates: Map<Int, Triple<Int, Int, Int>>) :
        ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            val dateInfo = dates[value.toInt()] ?: return ""

            // Calendar.MONTH counts from 0, so March 5 is stored as (2, 5) and shown as 3-5.
            return "${dateInfo.second + 1}-${dateInfo.third}"
        }
    }
}
