/*
 * Drives the blood sugar home screen. It shows a headline summary, the latest reading, a line
 * chart, a pie chart of readings by level, the record list and five shuffled knowledge tips, all
 * read from BSRecordHelper and BloodSugarConfig. Changes reach the screen through the
 * BSChangeListener registered with BSRecordHelper and through EventBus events. Each path re-runs
 * update methods that re-read the current records and settings rather than taking values from the
 * notification. onCreate must register both channels and set up the charts, and onDestroy undoes
 * the registrations and stops the hint animation.
 */
package com.torbedor.aihealth.modules.bloodsugar

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.ActivityBloodsugarMainBinding
import com.torbedor.aihealth.databinding.LayoutPieChartBinding
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BSChangeListener
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import com.torbedor.aihealth.modules.knowledge.KnowledgeRecommendAdapter
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.simplelife.cnframework.R as CnR
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil
import com.simplelife.cnframework.utils.HBMathUtil

import app.bloodsugar.chart.BloodSugarChart as BloodSugarChartHelper
import com.torbedor.aihealth.modules.bloodsugar.data.DisplayStatusChangedEvent as RecordListEvent
import com.torbedor.aihealth.modules.bloodsugar.data.BsUnitChangedEvent as RecordsChangedEvent
import com.torbedor.aihealth.modules.bloodsugar.data.BSRangeChangedEvent
import com.torbedor.aihealth.modules.bloodsugar.data.AverageTypeChangedEvent as StatusChangedEvent

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale

import app.knowledge.ContentRepository as KnowledgeRepository

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import statusbar.StatusBarUtils as StatusBarHelper

import renderer.BloodPressurePieRenderer as PieSliceRenderer

/**
 * Hosts the screen and owns the record adapter, the line chart helper and the hint animator for
 * its whole lifetime.
 */
class BloodSugarMainActivity : BaseActivity() {
    /**
     * Inflated lazily on first use in onCreate, once layoutInflater is usable.
     */
    private val binding by lazy { ActivityBloodsugarMainBinding.inflate(layoutInflater) }
    /**
     * Every refresh path shares this adapter; its rows are replaced with a fresh copy of
     * BSRecordHelper's records or redrawn in place.
     */
    private val recordAdapter = BloodSugarRecordAdapter(false)
    private val chartHelper = BloodSugarChartHelper()
    /**
     * Ignores the change type and refreshes every section, including the empty-state hint, which
     * none of the EventBus handlers below touch.
     */
    private val changeListener = object : BSChangeListener {
        override fun onChanged(changeType: BSRecordHelper.ChangeType) {
            updateSummary()
            chartHelper.updateChartData(this@BloodSugarMainActivity, binding.lineChart)
            updatePieChart(binding.pieChartLayout)
            updateLatestRecord()
            // toMutableList gives the adapter its own list, so later edits to the helper's records
            // don't reach the rows until the next setRecords.
            recordAdapter.setRecords(BSRecordHelper.getRecords().toMutableList())
            updateAlertAnimation()
        }
    }
    /**
     * Holds the running hint animation so a later update or onDestroy can cancel it; stays null
     * until the first empty-state run.
     */
    private var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Paired with unregister in onDestroy; the @Subscribe methods below are called only while
        // this registration is active.
        EventBus.getDefault().register(this)

        // 工具
        val layoutParams = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        // Moves the toolbar below the status bar by that bar's measured height; the params are
        // assigned back so the view picks up the new margin.
        layoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this)
        binding.toolbar.layoutParams = layoutParams
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.toolbar.setOnMenuItemClickListener {
            // The menu action opens reminders with EXTRA_REMIND_TYPE 2, the same screen and extra
            // as the remind layout further down.
            startActivity(
                SingleTopIntent(
                    this,
                    HealthRemindActivity::class.java
                ).putExtra("EXTRA_REMIND_TYPE", 2)
            )
            return@setOnMenuItemClickListener true
        }
        binding.statusButton.setOnClickListener {
            // The sheet opens on the current display status, and its callback only stores the
            // picked value in BloodSugarConfig; nothing on this screen is redrawn here.
            showDialog(
                ValuePickerSheet(
                    this,
                    BloodSugarConfig.getDisplayStatus(),
                    false
                ) { BloodSugarConfig.setDisplayStatus(it) })
        }
        binding.switchStatusButton.setOnClickListener {
            // 循环切换到上一个状态
            val currentStatus = BloodSugarConfig.getAverageType()
            // Steps one code backward through 200 to 204 and wraps around, so 202 gives 201 and
            // 200 gives 204; any other stored value leaves the setting unchanged.
            val newStatus = when (currentStatus) {
                200 -> 204
                201 -> 200
                202 -> 201
                203 -> 202
                204 -> 203
                else -> return@setOnClickListener
            }
            BloodSugarConfig.setAverageType(newStatus)
        }
        binding.recordLayout.historyRecordRecyclerView.adapter = recordAdapter
        val list = KnowledgeRepository.getRecommendations()
        // Shuffled in place so each visit picks a different five, and subList(0, 5) requires at
        // least five recommendations.
        Collections.shuffle(list)
        val newList = list.subList(0, 5)
        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter = KnowledgeRecommendAdapter(this, newList)
        binding.addButton.setOnClickListener {
            BloodSugarAddActivity.start(this)
        }
        binding.recordLayout.moreTextView.setOnClickListener {
            startActivity(SingleTopIntent(this, BloodSugarRecordActivity::class.java))
        }
        // Filled before the listener is added, so the list is populated even if no change ever
        // fires.
        recordAdapter.setRecords(BSRecordHelper.getRecords().toMutableList())
        BSRecordHelper.addChangeListener(changeListener)
        binding.remindLayout.setRemindActionLayout.setOnClickListener {
            startActivity(
                SingleTopIntent(this, HealthRemindActivity::class.java)
                    .putExtra("EXTRA_REMIND_TYPE", 2)
            )
        }

        // First renders from the current state. setupPieChart ends by filling the pie itself,
        // while the line chart gets its data only from later updateChartData calls.
        updateAlertAnimation()

        updateSummary()

        updateLatestRecord()

        chartHelper.setupChart(this, binding.lineChart)

        setupPieChart(binding.pieChartLayout)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registrations made in onCreate and cancels the infinite animation, whose
        // update listener would otherwise keep writing to hintArrow.
        BSRecordHelper.removeChangeListener(changeListener)
        HBInterstitialAdHelper.destroy()
        EventBus.getDefault().unregister(this)
        animator?.cancel()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RecordsChangedEvent) {
        recordAdapter.notifyDataSetChanged()
        updateSummary()
        chartHelper.updateChartData(this, binding.lineChart)
        updatePieChart(binding.pieChartLayout)
        updateLatestRecord()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: RecordListEvent) {
        recordAdapter.setRecords(BSRecordHelper.getRecords().toMutableList())
        updateSummary()
        chartHelper.updateChartData(this, binding.lineChart)
        updatePieChart(binding.pieChartLayout)
        updateLatestRecord()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: StatusChangedEvent) {
        updateSummary()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BSRangeChangedEvent) {
        recordAdapter.notifyDataSetChanged()
        updateSummary()
        chartHelper.updateChartData(this, binding.lineChart)
        updatePieChart(binding.pieChartLayout)
        updateLatestRecord()
    }

    /**
     * Shows the bouncing arrow and its label only while there are no records. Each call with an
     * empty helper starts a new animator, so cancelling the old one first keeps at most one
     * running.
     */
    private fun updateAlertAnimation() {
        animator?.cancel()
        if (BSRecordHelper.isEmpty()) {
            binding.hintArrow.visibility = View.VISIBLE
            binding.hintLabel.visibility = View.VISIBLE

            // Moves the arrow from 0 down to 8dp and back in REVERSE mode, each leg taking 600 ms,
            // until it is cancelled; the as? cast falls back to 0f if the animated value is not a
            // Float.
            animator = ValueAnimator.ofFloat(0f, HBDisplayUtil.dp2Px(this, 8f)).apply {
                addUpdateListener { animation ->
                    val value = animation.animatedValue as? Float ?: 0f
                    binding.hintArrow.translationY = value
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                duration = 600
                start()
            }
        } else {
            binding.hintArrow.visibility = View.GONE
            binding.hintLabel.visibility = View.GONE
        }
    }

    /**
     * Fills the headline card from getStatistics(). The second value is the headline number and,
     * with the display status, sets the icon color, while the first and third fill the max_min
     * string.
     */
    private fun updateSummary() {
        binding.summaryStatusText.text = BloodSugarConfig.getAverageLabel()
        binding.summaryUnitText.text = BloodSugarConfig.getUnitLabel()
        val summary = BSRecordHelper.getStatistics()

        binding.summaryStatusIcon.setColorFilter(
            BloodSugarConfig.getStageColor(
                summary.second,
                BloodSugarConfig.getDisplayStatus()
            )
        )
        // 模式为 100 时保留一位小数，否则取整
        if (BloodSugarConfig.getUnit() == 100) {
            binding.summaryValueText.text =
                HBMathUtil.roundToOneDecimal(summary.second).toString()
            binding.summaryRangeText.text = getString(
                R.string.max_min,
                HBMathUtil.roundToOneDecimal(summary.first).toString(),
                HBMathUtil.roundToOneDecimal(summary.third).toString()
            )
        } else {
            // Units other than 100 are truncated by toInt rather than rounded, so 126.8 shows as
            // 126.
            binding.summaryValueText.text = summary.second.toInt().toString()
            binding.summaryRangeText.text = getString(
                R.string.max_min,
                summary.first.toInt().toString(),
                summary.third.toInt().toString()
            )
        }
    }

    /**
     * Shows the newest record. The record's own status, not the display setting, picks the icon
     * color, while the title follows the display status label.
     */
    private fun updateLatestRecord() {
        binding.latestTitleText.text = BloodSugarConfig.getDisplayStatusLabel()
        binding.latestUnitText.text = BloodSugarConfig.getUnitLabel()

        val record = BSRecordHelper.getLatestRecord()
        binding.latestValueText.text = record.displayValue
        binding.latestStatusIcon.setColorFilter(
            BloodSugarConfig.getStageColor(
                record.bsValue,
                record.status
            )
        )
        // A new formatter is made on each call. The pattern has only numeric fields, so month and
        // day appear without zero padding and hours use the 24-hour clock.
        val sdf = SimpleDateFormat("M月d日, HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance().apply { timeInMillis = record.time }
        val dateTime = sdf.format(calendar.time)
        binding.latestTimeText.text = dateTime
    }

    /**
     * One-time pie setup. The parameter shadows the activity's binding, so every binding in this
     * method is the pie layout's.
     */
    private fun setupPieChart(binding: LayoutPieChartBinding) {
        val layoutParams = binding.pieChart.layoutParams as ConstraintLayout.LayoutParams
        // Gives the constrained chart a width-to-height ratio of 1.2.
        layoutParams.dimensionRatio = "1.2"
        binding.pieChart.layoutParams = layoutParams

        // The custom renderer is built from the chart's own animator and viewport handler, so it
        // draws with the same state the chart updates.
        binding.pieChart.renderer = PieSliceRenderer(
            binding.pieChart,
            binding.pieChart.animator,
            binding.pieChart.viewPortHandler
        )
        binding.pieChart.setDrawEntryLabels(false) // 关闭数据标签
        binding.pieChart.setNoDataTextTypeface(ResourcesCompat.getFont(this, R.font.nunito_extra_bold))
        binding.pieChart.setNoDataTextColor(getColor(R.color.md_theme_onSurface))
        binding.pieChart.setNoDataText(getString(R.string.no_data))
        binding.pieChart.setCenterTextTypeface(ResourcesCompat.getFont(this, R.font.nunito_extra_bold))
        binding.pieChart.setCenterTextColor(getColor(R.color.md_theme_onSurface))
        binding.pieChart.setCenterTextSize(26f * BaseActivity.getFontScale())
        binding.pieChart.setDrawCenterText(true)
        // Negative extra offsets trim the space the chart leaves above and below the ring.
        binding.pieChart.setExtraBottomOffset(-8f)
        binding.pieChart.setExtraTopOffset(-4f)
        binding.pieChart.isHighlightPerTapEnabled = false // 取消点击高亮
        binding.pieChart.isRotationEnabled = true
        // A hole at 60 percent of the radius leaves room for the total drawn as center text.
        binding.pieChart.holeRadius = 60f
        binding.pieChart.setHoleColor(Color.TRANSPARENT)
        binding.pieChart.isDrawHoleEnabled = true
        binding.pieChart.description = null // 去除描述
        binding.pieChart.legend.apply { // 数据说明
            horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.HORIZONTAL
            direction = Legend.LegendDirection.LEFT_TO_RIGHT
            yEntrySpace = HBDisplayUtil.dp2Px(this@BloodSugarMainActivity, 2f)
            xEntrySpace = HBDisplayUtil.dp2Px(this@BloodSugarMainActivity, 6f)
            typeface = ResourcesCompat.getFont(this@BloodSugarMainActivity, R.font.nunito_extra_bold)
            textColor = getColor(R.color.md_theme_onSurface)
            textSize = 14f * BaseActivity.getFontScale()
            form = Legend.LegendForm.CIRCLE
            // A fixed four-entry legend in the same colors as updatePieChart, so every level is
            // named even when it has no slice.
            setCustom(
                listOf(
                    LegendEntry(
                        getString(R.string.low),
                        Legend.LegendForm.CIRCLE,
                        10f,
                        0f,
                        null,
                        getColor(R.color.stage_blue)
                    ),
                    LegendEntry(
                        getString(R.string.normal),
                        Legend.LegendForm.CIRCLE,
                        10f,
                        0f,
                        null,
                        getColor(R.color.stage_green)
                    ),
                    LegendEntry(
                        getString(R.string.pre_diabetes),
                        Legend.LegendForm.CIRCLE,
                        10f,
                        0f,
                        null,
                        getColor(R.color.stage_yellow)
                    ),
                    LegendEntry(
                        getString(R.string.diabetes),
                        Legend.LegendForm.CIRCLE,
                        10f,
                        0f,
                        null,
                        getColor(R.color.stage_orange_2)
                    )
                )
            )
            isWordWrapEnabled = true
        }
        // Draws the first data now that all styling is in place.
        updatePieChart(binding)
    }

    private fun updatePieChart(binding: LayoutPieChartBinding) {
        // With no records, clearing lets the chart show its no-data text instead of the previous
        // ring.
        if (BSRecordHelper.getRecords().isEmpty()) {
            binding.pieChart.clear()
            return
        }
        // Counts records per level from classifyLevel; for example, levels 2, 2, 3, 1 give {2: 2,
        // 3: 1, 1: 1}.
        val levelCounts = mutableMapOf<Int, Int>()
        BSRecordHelper.getRecords().forEach { record ->
            val level = BloodSugarConfig.classifyLevel(
                record.bsValue,
                record.status
            )
            levelCounts[level] = (levelCounts[level] ?: 0) + 1
        }

        val entries = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()
        val valueTextColors = mutableListOf<Int>()
        // The total covers every record, including any whose level falls outside 1 to 4 and so
        // gets no slice.
        val totalRecords = BSRecordHelper.getRecords().size
        // Slices are added in the fixed order low, normal, pre-diabetes, diabetes and only for
        // levels that have records, which keeps entries, colors and value colors index-aligned.
        // The counts above give slices of 1, 2 and 1 and no diabetes slice. Yellow slices get dark
        // value text and the rest get white.
        levelCounts[1]?.let { count ->
            entries.add(PieEntry(count.toFloat(), getString(R.string.low)))
            valueTextColors.add(getColor(CnR.color.white))
            colors.add(getColor(R.color.stage_blue))
        }
        levelCounts[2]?.let { count ->
            entries.add(PieEntry(count.toFloat(), getString(R.string.normal)))
            valueTextColors.add(getColor(CnR.color.white))
            colors.add(getColor(R.color.stage_green))
        }
        levelCounts[3]?.let { count ->
            entries.add(PieEntry(count.toFloat(), getString(R.string.pre_diabetes)))
            valueTextColors.add(getColor(CnR.color.black_70))
            colors.add(getColor(R.color.stage_yellow))
        }
        levelCounts[4]?.let { count ->
            entries.add(PieEntry(count.toFloat(), getString(R.string.diabetes)))
            valueTextColors.add(getColor(CnR.color.white))
            colors.add(getColor(R.color.stage_orange_2))
        }
        // The null label leaves naming to the custom legend set up in setupPieChart.
        val pieDataSet = PieDataSet(entries, null).apply {
            this.colors = colors
        }
        val pieData = PieData(pieDataSet).apply {
            setDrawValues(true) // 显示数据标签
            setValueTextColors(valueTextColors)
            setValueTextSize(16f * BaseActivity.getFontScale())
            setValueTypeface(ResourcesCompat.getFont(this@BloodSugarMainActivity, R.font.nunito_extra_bold))
            // Slice values are record counts, so they are printed without decimals.
            setValueFormatter(WholeNumberFormatter())
        }
        binding.pieChart.data = pieData
        // The center shows the count on one line and the total label below it; for the example
        // counts that is 4 over the total string. The label gets 26dp scaled by font scale and the
        // outline color, and the number keeps the size from setCenterTextSize.
        val centerText = SpannableStringBuilder().apply {
            append("$totalRecords\n")
            val s = getString(R.string.total)
            val extraLargeText = SpannableString(s).apply {
                setSpan(AbsoluteSizeSpan((26 * BaseActivity.getFontScale()).toInt(), true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(ForegroundColorSpan(getColor(R.color.md_theme_outline)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            append(extraLargeText)
        }
        binding.pieChart.centerText = centerText
        // Forces a redraw with the new data and center text.
        binding.pieChart.invalidate()
    }

    /**
     * Prints slice values as whole numbers by truncation; since the values are counts, 3.0 prints
     * as 3.
     */
    class WholeNumberFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }
}
