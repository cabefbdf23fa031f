/*
 * Configures a line chart of blood sugar records and loads their data into it, with point colours,
 * selection highlighting and date labels. setupChart styles the chart, axes, renderer and marker
 * once, then calls updateChartData, which can be called again whenever the records change.
 * updateChartData pads the records with empty ones, turns list positions into x values and sets
 * the y range from real records only. It also builds index-keyed year and day label maps and
 * scrolls the view to the newest points. The lastSelectedEntry field links the selection listener
 * to the highlight applied after each update.
 */
package app.bloodsugar.chart

import android.content.Context
import android.graphics.Color
import android.graphics.Matrix
import androidx.core.content.res.ResourcesCompat
import chartrender.CustomLineChartRenderer
import chartrender.CustomXAxisRenderer
import chartrender.LineDataSetStyler
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodsugar.chart.BSMarkerView
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecord
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.utils.HBMathUtil
import java.util.Calendar

/**
 * 血糖折线图类
 */
class BloodSugarChart {
    /**
     * Entry to highlight after each data update; starts as the last record with a nonzero id and
     * follows the user's selection.
     */
    private var lastSelectedEntry: Entry? = null

    /**
     * 设置血糖图表
     */
    fun setupChart(context: Context, lineChart: LineChart) {
        // 基本配置
        lineChart.legend.isEnabled = false
        lineChart.description = null
        lineChart.setNoDataTextTypeface(ResourcesCompat.getFont(context, R.font.nunito_extra_bold))
        lineChart.setNoDataTextColor(context.getColor(R.color.md_theme_onSurface))
        lineChart.setNoDataText(context.getString(R.string.no_data))
        lineChart.setDrawGridBackground(true)
        lineChart.setGridBackgroundColor(Color.TRANSPARENT)

        // 交互设置
        lineChart.isDoubleTapToZoomEnabled = false
        // Dragging pans the chart instead of moving the highlight, since drag-highlighting is off.
        lineChart.isHighlightPerDragEnabled = false
        lineChart.isDragXEnabled = true
        lineChart.isScaleXEnabled = true
        lineChart.isScaleYEnabled = false

        // 右侧轴设置
        lineChart.axisRight.isEnabled = false

        // 自定义渲染器
        lineChart.renderer = CustomLineChartRenderer(lineChart, lineChart.animator, lineChart.viewPortHandler)

        // X轴设置
        lineChart.xAxis.apply {
            setLabelCount(7, false)
            isGranularityEnabled = true
            setDrawGridLines(true)
            gridColor = context.getColor(R.color.md_theme_outlineVariant)
            gridLineWidth = 1f
            // BOTH_SIDED draws x labels above and below the plot.
            position = XAxis.XAxisPosition.BOTH_SIDED
            setDrawAxisLine(false)
            textColor = context.getColor(R.color.md_theme_onSurfaceVariant)
            textSize = 12f
            typeface = ResourcesCompat.getFont(context, R.font.nunito_medium)
        }

        // Y轴设置
        lineChart.axisLeft.apply {
            isEnabled = true
            setDrawAxisLine(false)
            setLabelCount(5, false)
            setDrawGridLines(false)
            typeface = ResourcesCompat.getFont(context, R.font.nunito_medium)
            textColor = context.getColor(R.color.md_theme_onSurfaceVariant)
            // Only the y-axis text size follows the font scale; the x-axis stays at 12.
            textSize = 12f * BaseActivity.getFontScale()
        }

        // 自定义标记视图
        val mv: MarkerView = BSMarkerView(context, R.layout.custom_marker_view)
        // The marker is given the chart so it can place itself within the chart's bounds.
        mv.chartView = lineChart

        lineChart.marker = mv

        // 更新图表数据
        updateChartData(context, lineChart)
    }

    /**
     * 更新图表数据
     */
    fun updateChartData(context: Context, lineChart: LineChart) {
        // With no records the chart is cleared, which shows the no-data text set in setupChart.
        if (BSRecordHelper.getRecords().isEmpty()) {
            lineChart.clear()
            return
        }

        val list: MutableList<BSRecord> = mutableListOf<BSRecord>()

        // 首尾补充空记录，至少凑够 8 个点
        list.add(BSRecord.createEmpty())
        list.add(BSRecord.createEmpty())
        list.addAll(BSRecordHelper.getRecords())
        // The list holds at least 8 points. One record makes 3 entries, so 5 empties are added to
        // reach 8. Four records make 6 entries, so 2 are added. Ten records make 12 + 2 = 14.
        if (list.size >= 6) {
            list.add(BSRecord.createEmpty())
            list.add(BSRecord.createEmpty())
        } else {
            repeat(8 - list.size) {
                list.add(BSRecord.createEmpty())
            }
        }

        val values: MutableList<Entry> = mutableListOf()
        val colors: MutableList<Int> = mutableListOf()
        // first throws if no record has a nonzero id; only those records set the axis range.
        var maxX = list.first { it.id != 0 }.bsValue
        var minX = maxX

        list.forEachIndexed { index, record ->
            val entry = Entry(index.toFloat(), record.bsValue)
            values.add(entry)
            // Each point's colour depends on both its value and its status.
            colors.add(BloodSugarConfig.getStageColor(record.bsValue, record.status))
            if (record.id != 0) {
                // Each call ends with the last real record here, so a selection made before the
                // update is replaced.
                lastSelectedEntry = entry
                if (record.bsValue > maxX) {
                    maxX = record.bsValue
                }
                if (record.bsValue < minX) {
                    minX = record.bsValue
                }
            }
        }

        // Pads the range around the real values: 5.0 to 10.0 gives an axis of 3.5 to 13.0.
        lineChart.axisLeft.axisMaximum = maxX * 1.3f
        lineChart.axisLeft.axisMinimum = minX * 0.7f

        lineChart.axisLeft.valueFormatter = AxisLabelFormatter()

        val dataSet = LineDataSet(values, "")
        // Point value labels follow a stored preference, which defaults to shown.
        dataSet.setDrawValues(HBMMKV.getBoolean("MMKV_LINE_CHART_SHOW_BLOOD_SUGAR_VALUE", true))
        LineDataSetStyler.style(context, dataSet)
        dataSet.valueFormatter = ValueLabelFormatter()

        val lineData = LineData(dataSet)
        lineChart.data = lineData

        // 设置值选择监听器
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                lastSelectedEntry = e
                lineChart.invalidate()
            }

            override fun onNothingSelected() {
                lastSelectedEntry = null
            }
        })

        // Both maps are keyed by list index, which equals the entry's x value. yearLabelMap keeps
        // the first index of each year, and startEndLabelMap keeps the first index of each
        // calendar day. Real records on one day at indexes 2 and 3 and on the next day at index 4
        // give day keys 2 and 4.
        val yearLabelMap = mutableMapOf<Int, Int>()
        val startEndLabelMap = mutableMapOf<Int, Triple<Int, Int, Int>>()
        // 准备labelMap
        list.forEachIndexed { index, it ->
            if (it.id != 0) {
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = it.time
                val year = calendar.get(Calendar.YEAR)
                // Calendar.MONTH is zero-based, which DateRangeAxisFormatter corrects when it
                // builds the label.
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                if (yearLabelMap.values.none { it == year }) {
                    yearLabelMap[index] = year
                }
                if (startEndLabelMap.values.none { it == Triple(year, month, day) }) {
                    startEndLabelMap[index] = Triple(year, month, day)
                }
            }
        }
        val dependency = YAxis.AxisDependency.LEFT
        // The x-axis renderer receives the year formatter, while the axis's own formatter below
        // supplies month-day labels.
        lineChart.setXAxisRenderer(
            CustomXAxisRenderer(
                lineChart.viewPortHandler,
                lineChart.xAxis,
                lineChart.getTransformer(dependency),
                EntryIndexFormatter(yearLabelMap)
            )
        )
        lineChart.xAxis.valueFormatter = DateRangeAxisFormatter(startEndLabelMap)
        val matrix = Matrix()
        // Scaling x by entries/7 leaves about 7 points visible. For example, 14 entries give a
        // scale of 2, so half the data shows at once.
        matrix.postScale(values.size / 7f, 1f)
        matrix.postTranslate(0f, 0f)
        lineChart.viewPortHandler.refresh(matrix, lineChart, false)
        // Moves the left edge to 9 entries before the end, so the newest records are in view. 14
        // entries start the view at x = 5.
        lineChart.moveViewTo(
            dataSet.entryCount.toFloat() - 9,
            0f,
            dependency
        )

        // If no entry is stored, the highlight goes to (0, 0). Passing true fires onValueSelected,
        // which stores the highlighted entry again and redraws.
        lineChart.highlightValue(Highlight(lastSelectedEntry?.x ?: 0f, lastSelectedEntry?.y ?: 0f, 0), true)

        lineChart.invalidate()
    }

    /**
     * 血糖轴值格式化器
     */
    private class AxisLabelFormatter : ValueFormatter() {
        /**
         * With unit 100 the axis value is rounded to one decimal. Otherwise it is multiplied by 18
         * and truncated, so 5.5 becomes 99.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            return if (BloodSugarConfig.getUnit() == 100) {
                HBMathUtil.roundToOneDecimal(value).toString()
            } else {
                (value * 18).toInt().toString()
            }
        }
    }

    /**
     * 血糖值标签格式化器
     */
    private class ValueLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Zero-valued points get no label text.
            if (value == 0f) {
                return ""
            }
            return if (BloodSugarConfig.getUnit() == 100) {
                HBMathUtil.roundToOneDecimal(value).toString()
            } else {
                (value * 18).toInt().toString()
            }
        }
    }

    private class EntryIndexFormatter(private val yearLabelMap: Map<Int, Int>) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // The x value is truncated to an index. Only indexes that start a new year get a
            // label, and all others are blank.
            return yearLabelMap[value.toInt()]?.toString() ?: ""
        }
    }

    /**
     * 日期范围格式化器
     */
    private class DateRangeAxisFormatter(private val startEndLabelMap: Map<Int, Triple<Int, Int, Int>>) :
        ValueFormatter() {

        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // Only indexes that start a new day are labelled. Triple(year, 0, 5) gives "1-5",
            // because the stored month is zero-based.
            return startEndLabelMap[value.toInt()]?.let {
                "${it.second + 1}-${it.third}"
            } ?: ""
        }
    }
}
