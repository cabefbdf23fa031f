/*
 * Configures a line chart for weight records and fills it with either weight or BMI values.
 * setupChart applies fixed styling and swaps in a custom renderer and marker, then calls loadData,
 * which can also be called on its own to refresh. loadData pads the records with placeholder
 * points, uses each point's list index as its x value, derives y-axis bounds and sparse year and
 * date labels, zooms to about seven points and highlights one point. selectedEntry is shared by
 * loadData, its selection listener and the final highlight.
 */
package app.chart

import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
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
import com.torbedor.aihealth.modules.weight.chart.WeightMarkerView
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightStageHelper
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.utils.HBMathUtil
import java.util.Calendar
import chartrender.CustomLineChartRenderer
import chartrender.CustomXAxisRenderer
import chartrender.LineDataSetStyler


class WeightChartHelper {

    // 当前选中的点
    private var selectedEntry: Entry? = null

    // 自定义的标签格式化器，用于在特定点显示标签
    class PointLabelFormatter(private val map: Map<Int, Int>) : ValueFormatter() {
        /**
         * Only indices stored in the map get text; every other x value gets an empty string, so
         * the year appears once, at the first point of that year.
         */
        override fun getFormattedValue(value: Float): String {
            // 直接使用点下标作为X值
            val pointIndex = value.toInt()

            // 在指定的点下标显示年份
            return map[pointIndex]?.toString() ?: ""
        }
    }

    // 自定义的X轴刻度格式化器，用于显示日期
    class DateLabelFormatter(private val map: Map<Int, Triple<Int, Int, Int>>) : ValueFormatter() {
        /**
         * Calendar months start at zero, so a stored month of 0 with day 5 becomes "1-5"; indices
         * missing from the map get no label.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // 直接使用点下标作为X值
            val pointIndex = value.toInt()


            // 在map中查找该点下标对应的日期
            return map[pointIndex]?.let { (_, month, day) ->
                // 格式化为 M-d
                "${month + 1}-$day"
            } ?: ""

        }
    }

    // 自定义的Y轴值格式化器，用于显示整数
    class IntegerAxisFormatter : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
            // toInt truncates rather than rounds, so an axis value of 72.9 is shown as "72".
            return value.toInt().toString()
        }
    }

    // 自定义的折线值格式化器，用于显示一位小数
    class OneDecimalValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // A value of exactly zero gets no label; any other value is rounded to one decimal.
            if (value == 0f) return ""
            return HBMathUtil.roundToOneDecimal(value).toString()
        }
    }

    // 设置图表样式
    fun setupChart(
        context: Context,
        lineChart: LineChart,
        showBmi: Boolean // 是否显示BMI

    ) {
        // 隐藏图例
        lineChart.legend.isEnabled = false

        // 设置描述为空
        lineChart.description = null

        // 设置自定义字体
        val nunitoFont = androidx.core.content.res.ResourcesCompat.getFont(
            context,
            R.font.nunito_extra_bold
        )
        lineChart.setNoDataTextTypeface(nunitoFont)
        lineChart.setNoDataTextColor(context.getColor(R.color.md_theme_onSurface))
        lineChart.setNoDataText(context.getString(R.string.no_data))

        // 启用透明的网格背景
        lineChart.setDrawGridBackground(true)
        lineChart.setGridBackgroundColor(Color.TRANSPARENT)

        lineChart.isDoubleTapToZoomEnabled = false // 禁用双击缩放
        lineChart.isHighlightPerDragEnabled = false // 拖动时不高亮
        // 允许用户左右拖动
        lineChart.isDragXEnabled = true
        // 在X轴方向缩放
        lineChart.isScaleXEnabled = true
        // 禁用Y轴缩放
        lineChart.isScaleYEnabled = false

        lineChart.axisRight.isEnabled = false

        // 使用自定义折线渲染器
        lineChart.renderer = CustomLineChartRenderer(
            lineChart,
            lineChart.animator,
            lineChart.viewPortHandler
        )

        // X轴样式
        val xAxis = lineChart.xAxis
        // With force set to false, this asks for about seven labels but does not pin them to exact
        // positions.
        xAxis.setLabelCount(7, false)
        // With granularity enabled, labels are spaced at least one unit apart, so they fall on
        // whole point indices.
        xAxis.isGranularityEnabled = true // 设置X轴粒度，确保每个刻度之间的最小间隔为1

        // 启用x轴网格线
        xAxis.setDrawGridLines(true)
        xAxis.gridColor = context.getColor(R.color.md_theme_outlineVariant)
        xAxis.gridLineWidth = 1f
        xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
        xAxis.setDrawAxisLine(false) // 不绘制坐标轴
        xAxis.textColor = context.getColor(R.color.md_theme_onSurfaceVariant)
        xAxis.textSize = 12f
        xAxis.typeface = androidx.core.content.res.ResourcesCompat.getFont(
            context,
            R.font.nunito_medium
        )


        // Y轴样式（只显示刻度，不显示网格线）
        lineChart.axisLeft.isEnabled = true // 启用Y轴
        lineChart.axisLeft.setDrawAxisLine(false) // 不绘制坐标轴
        lineChart.axisLeft.setLabelCount(5, false) // 显示5个标签
        lineChart.axisLeft.setDrawGridLines(false) // 不显示网格线
        lineChart.axisLeft.typeface = androidx.core.content.res.ResourcesCompat.getFont(
            context,
            R.font.nunito_medium
        )
        lineChart.axisLeft.textColor = context.getColor(R.color.md_theme_onSurfaceVariant)
        // Only the Y-axis text follows the app font scale; the X-axis size above stays at a fixed
        // 12.
        lineChart.axisLeft.textSize = 12f * BaseActivity.getFontScale() // 设置Y轴标签字体大小

        // 自定义MarkerView
        val weightMarkerView = WeightMarkerView(context, R.layout.custom_marker_view)
        weightMarkerView.chartView = lineChart
        lineChart.marker = weightMarkerView

        // The data is loaded last, after the renderer, axes and marker are set, so the first draw
        // already uses them.
        loadData(context, lineChart, showBmi)
    }

    // 加载数据
    fun loadData(
        context: Context,
        lineChart: LineChart,
        showBmi: Boolean // 是否显示BMI
    ) {
        // 获取体重记录
        val weightRecords = WeightRecordHelper.getRecords()

        // With no records the chart shows its no-data text. Returning here also matters because
        // the first calls below need at least one record with a non-zero id.
        if (weightRecords.isEmpty()) {
            lineChart.clear()
            return
        }

        // 创建一个新的列表，包含原始数据和占位符
        val displayRecords = mutableListOf<WeightRecord>()

        // 在开头插入两条空记录
        displayRecords.add(WeightRecord.empty())
        displayRecords.add(WeightRecord.empty())

        // 添加原始记录
        displayRecords.addAll(weightRecords)

        // 在结尾插入两条空记录
        if (displayRecords.size >= 6) {
            displayRecords.add(WeightRecord.empty())
            displayRecords.add(WeightRecord.empty())
        } else {
            // 点数不足时，补充空记录至8个点
            val remaining = 8 - displayRecords.size
            repeat(remaining) {
                displayRecords.add(WeightRecord.empty())
            }
        }

        // 准备数据
        val values = ArrayList<Entry>()
        val colors = ArrayList<Int>()
        var maxY = 0f
        var minY = 0f

        // The y value comes from BMI or from weight. Throughout, a record with id 0 counts as
        // padding.
        if (showBmi) {
            // 找到第一个非填充的数据点
            val firstRealRecord = displayRecords.first { it.id != 0 }

            // 使用它来初始化最大值和最小值
            maxY = firstRealRecord.bmi
            minY = firstRealRecord.bmi

            // BMI模式
            for ((index, record) in displayRecords.withIndex()) {
                // The list index is the x value, and the record itself is attached to the entry.
                // Anything holding the Entry, such as the marker or the listener, can reach the
                // record.
                values.add(Entry(index.toFloat(), record.bmi).apply { data = record })

                colors.add(WeightStageHelper.getStageColor(record.bmi))

                // 如果是真实数据点，更新选中点和最大/最小Y值
                if (record.id != 0) {
                    // Each real record overwrites this, so after the loop it holds the entry of
                    // the last real record.
                    selectedEntry = values.last() // 设置selectedEntry为最后一个点

                    if ((record.bmi) > maxY) {
                        maxY = record.bmi
                    }
                    if (record.bmi < minY) {
                        minY = record.bmi
                    }
                }
            }

            // 调整Y轴最大值为最大值的1.3倍
            lineChart.axisLeft.axisMaximum = maxY * 1.3f
            lineChart.axisLeft.axisMinimum = minY * 0.7f



        } else {
            // 体重模式
            val firstRealRecord =
                displayRecords.first { record -> record.id != 0 }
            maxY = firstRealRecord.weight
            minY = firstRealRecord.weight


            for ((index, record) in displayRecords.withIndex()) {
                // Same steps as the BMI branch, but with weight as the y value.
                values.add(Entry(index.toFloat(), record.weight).apply { data = record })
                colors.add(WeightStageHelper.getStageColor(record.bmi))


                // 更新最大/最小Y值
                if (record.id != 0) {

                    selectedEntry = values.last() // 设置selectedEntry为最后一个点

                    if (record.weight > maxY) {
                        maxY = record.weight
                    }
                    if (record.weight < minY) {
                        minY = record.weight
                    }

                }
            }

            // 调整Y轴最大值为最大值的1.3倍
            lineChart.axisLeft.axisMaximum = maxY * 1.3f
            lineChart.axisLeft.axisMinimum = minY * 0.7f

        }

        // 设置Y轴格式化 为整数
        lineChart.axisLeft.valueFormatter = IntegerAxisFormatter()

        // 创建数据集
        val set1 = LineDataSet(values, "")
        // Whether point values are drawn comes from a stored flag, which defaults to on when
        // unset.
        set1.setDrawValues(
            HBMMKV.getBoolean(
                "MMKV_LINE_CHART_SHOW_WEIGHT_VALUE",
                true
            )
        )

        LineDataSetStyler.style(context, set1)

        set1.valueFormatter = OneDecimalValueFormatter()

        val data = LineData(set1)
        lineChart.data = data


        // 设置数值选中监听器
        lineChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(entry: Entry?, highlight: Highlight?) {
                // 点击折线点时，更新selectedEntry
                selectedEntry = entry
                // 刷新图表以更新显示
                lineChart.invalidate()
            }

            override fun onNothingSelected() {
                // 没有选中任何点时，清空selectedEntry
                selectedEntry = null
            }
        })

        // 按点下标记录年份和日期
        val yearMap = mutableMapOf<Int, Int>()
        val dateMap = mutableMapOf<Int, Triple<Int, Int, Int>>()

        // Only real records are labelled. yearMap keeps the first index for each year, and dateMap
        // keeps the first index for each calendar day. Two records on the same day at indices 2
        // and 3 therefore give only one label, at index 2.
        for (i in displayRecords.indices) {
            val record = displayRecords[i]
            if (record.id != 0) {
                val time = record.time
                // 使用Calendar获取日期信息
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = time
                val year = calendar.get(Calendar.YEAR)
                val month = calendar.get(Calendar.MONTH)
                val day = calendar.get(Calendar.DATE)

                // 填充日期信息
                val hasYearLabel = yearMap.values.any { it == year }
                if (!hasYearLabel) {
                    yearMap[i] = year
                }
                val dateExists = dateMap.values.any { (y, m, d) ->
                    y == year && m == month && d == day
                }
                if (!dateExists) {
                    dateMap[i] = Triple(year, month, day)
                }
            }
        }

        // 设置年份标签的渲染器
        lineChart.setXAxisRenderer(
            CustomXAxisRenderer(
                lineChart.viewPortHandler,
                lineChart.xAxis,
                lineChart.getTransformer(YAxis.AxisDependency.LEFT),
                PointLabelFormatter(yearMap)
            )
        )


        // 设置X轴刻度格式化器
        lineChart.xAxis.valueFormatter = DateLabelFormatter(dateMap)

        // 使用Matrix进行缩放
        val matrix = android.graphics.Matrix()
        // Scaling by size / 7 leaves about seven points visible. With 14 points the zoom is 2, so
        // half the points fit in view.
        matrix.postScale(displayRecords.size / 7f, 1f) // X轴缩放到7个点的宽度
        matrix.postTranslate(0f, 0f)
        // The matrix is applied to the viewport without an immediate redraw. The invalidate below
        // draws the result.
        lineChart.viewPortHandler.refresh(matrix, lineChart, false)

        // 刷新图表
        lineChart.invalidate()

        // 调整X轴位置
        lineChart.moveViewTo(
            set1.entryCount.toFloat() - 9,
            0f,
            YAxis.AxisDependency.LEFT
        )

        // 高亮显示selectedEntry
        val selectedEntry = this.selectedEntry // 捕获当前的selectedEntry值
        lineChart.highlightValue(
            Highlight(selectedEntry?.x ?: 0f, selectedEntry?.y ?: 0f, 0),
            true
        )
    }
}
