/*
 * Shows a blood-pressure dashboard with five parts: summary values picked by a saved display mode,
 * a bar chart, a pie chart of how many records fall in each stage, the record list, and a bouncing
 * hint arrow shown while there are no records. onCreate sets up the views and registers two
 * listeners: a BPRecordHelper change listener and an EventBus subscriber. A record change rebuilds
 * every part from BPRecordHelper.getRecords(). A range-change event redraws only the list, the bar
 * chart and the pie chart. onDestroy removes both listeners and cancels the arrow animation.
 */
package com.torbedor.aihealth.modules.bloodpressure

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

import androidx.core.content.res.ResourcesCompat

import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.ActivityBloodpressureMainBinding
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordChangeListener
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.knowledge.KnowledgeRecommendAdapter
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.utils.HBDisplayUtil

import bloodpressure.chart.BloodPressureChart as BarChartHelper

import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import com.torbedor.aihealth.modules.bloodpressure.data.BPRangeChangedEvent

import java.util.Collections

import app.knowledge.ContentRepository as KnowledgeRepository

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import statusbar.StatusBarUtils as StatusBarHelper

import renderer.BloodPressurePieRenderer as PieSliceRenderer

class BloodPressureMainActivity : BaseActivity() {

    private lateinit var binding: ActivityBloodpressureMainBinding

    /**
     * Runs on every record change whatever the change type and rebuilds all derived views from the
     * current records. It reads binding, which is lateinit, so it must not fire before onCreate;
     * it is registered only after binding is inflated.
     */
    private val recordChangeListener = object : BPRecordChangeListener {
        override fun onChanged(changeType: BPRecordHelper.ChangeType) {
            updateSummaryValues()
            chartHelper.updateChart(this@BloodPressureMainActivity, binding.barChart)
            updatePieChartData()
            // toList() gives the adapter its own list, so the adapter does not share the helper's
            // collection; it only changes when setRecords is called again.
            recordAdapter.setRecords(BPRecordHelper.getRecords().toList())
            updateAlertAnimation()
        }
    }
    private val recordAdapter = BloodPressureRecordAdapter(false)
    private val chartHelper = BarChartHelper()
    /**
     * Holds the running arrow animation so it can be cancelled before a new one starts and in
     * onDestroy; it stays null until the hint is first shown.
     */
    private var animator: ValueAnimator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBloodpressureMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The onEvent subscriber touches binding, so registration comes after binding is set;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this)
        // The cast requires the toolbar's parent to be a RelativeLayout, otherwise it throws
        // ClassCastException; the top margin is set to the status bar height.
        val toolbarLayoutParams = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        toolbarLayoutParams.topMargin = StatusBarHelper.getStatusBarHeight(this)
        binding.toolbar.layoutParams = toolbarLayoutParams
        binding.toolbar.setNavigationOnClickListener { finish() }
        // Every menu item opens the remind screen with remind type 1; returning true marks the
        // click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            startActivity(
                SingleTopIntent(
                    this,
                    HealthRemindActivity::class.java
                ).putExtra("EXTRA_REMIND_TYPE", 1)
            )
            true
        }
        binding.layoutRecords.historyRecordRecyclerView.adapter = recordAdapter
        val recommendList = KnowledgeRepository.getKnowledgeList()
        // Shuffles the list in place and then takes the first five as a view of it, so the
        // repository must return at least five items or subList throws IndexOutOfBoundsException.
        Collections.shuffle(recommendList)
        val showList = recommendList.subList(0, 5)
        binding.layoutKnowledge.recommendKnowledgeRecyclerView.adapter = KnowledgeRecommendAdapter(this, showList)
        binding.btnAdd.setOnClickListener {
            BloodPressureAddActivity.start(this)
        }
        // Steps forward through the cycle 0→2→3→4→1→0 (max → latest → average → 24h average → min
        // → max). A stored value outside 0–4 matches no branch and is left unchanged.
        binding.btnNextType.setOnClickListener {
            when (DisplayTypePrefs.getDisplayType()) {
                0 -> DisplayTypePrefs.setDisplayType(2)
                1 -> DisplayTypePrefs.setDisplayType(0)
                2 -> DisplayTypePrefs.setDisplayType(3)
                3 -> DisplayTypePrefs.setDisplayType(4)
                4 -> DisplayTypePrefs.setDisplayType(1)
            }
            updateSummaryValues()
        }
        // Steps through the same cycle in reverse, 0→1→4→3→2→0, so pressing previous after next
        // returns to the starting mode.
        binding.btnPreviousType.setOnClickListener {
            when (DisplayTypePrefs.getDisplayType()) {
                0 -> DisplayTypePrefs.setDisplayType(1)
                1 -> DisplayTypePrefs.setDisplayType(4)
                2 -> DisplayTypePrefs.setDisplayType(0)
                3 -> DisplayTypePrefs.setDisplayType(2)
                4 -> DisplayTypePrefs.setDisplayType(3)
            }
            updateSummaryValues()
        }
        binding.layoutRecords.moreTextView.setOnClickListener {
            startActivity(
                SingleTopIntent(
                    this,
                    BloodPressureRecordActivity::class.java
                )
            )
        }
        // Fills the list once before the change listener is registered, so the first screen shows
        // data without waiting for a change.
        recordAdapter.setRecords(BPRecordHelper.getRecords().toList())
        updateSummaryValues()
        BPRecordHelper.addChangeListener(recordChangeListener)
        //设置提醒
        binding.layoutRemind.setRemindActionLayout.setOnClickListener {
            startActivity(
                SingleTopIntent(
                    this,
                    HealthRemindActivity::class.java
                ).putExtra("EXTRA_REMIND_TYPE", 1)
            )
        }
        updateAlertAnimation()
        // The bar chart is configured here. setupPieChart ends by loading pie data, so both charts
        // have content after onCreate.
        chartHelper.setupChart(this, binding.barChart)
        setupPieChart()
    }

    /**
     * Computes systolic (s), diastolic (e) and pulse (n) for the saved mode and writes them to the
     * summary views. When there are no records it returns at once, so the texts, the mode label
     * and the stage tint keep whatever they held before.
     */
    private fun updateSummaryValues() {
        if (BPRecordHelper.getRecords().isEmpty()) {
            return
        }
        val displayType = DisplayTypePrefs.getDisplayType()
        var s = 0
        var e = 0
        var n = 0
        when (displayType) {
            // The maximum starts from 0, so any positive reading replaces it. For systolic
            // readings 118, 131 and 125 the result is 131.
            0 -> {
                binding.tvDisplayType.text = resources.getString(com.torbedor.aihealth.R.string.max)
                BPRecordHelper.getRecords().forEach { record ->
                    if (record.systolicBP > s) {
                        s = record.systolicBP
                    }
                    if (record.diastolicBP > e) {
                        e = record.diastolicBP
                    }
                    if (record.pulse > n) {
                        n = record.pulse
                    }
                }
            }

            1 -> {
                binding.tvDisplayType.text = resources.getString(com.torbedor.aihealth.R.string.min)
                // The minimum is seeded from the first record, so no sentinel value is needed;
                // first() is safe because of the empty check above.
                s = BPRecordHelper.getRecords().first().systolicBP
                e = BPRecordHelper.getRecords().first().diastolicBP
                n = BPRecordHelper.getRecords().first().pulse
                BPRecordHelper.getRecords().forEach { record ->
                    if (record.systolicBP < s) {
                        s = record.systolicBP
                    }
                    if (record.diastolicBP < e) {
                        e = record.diastolicBP
                    }
                    if (record.pulse < n) {
                        n = record.pulse
                    }
                }
            }

            2 -> {
                binding.tvDisplayType.text = resources.getString(com.torbedor.aihealth.R.string.latest)
                // The last element is treated as the latest reading, so this mode depends on
                // getRecords() being ordered oldest to newest.
                val lastRecord = BPRecordHelper.getRecords().last()
                s = lastRecord.systolicBP
                e = lastRecord.diastolicBP
                n = lastRecord.pulse
            }

            3 -> {
                binding.tvDisplayType.text = resources.getString(com.torbedor.aihealth.R.string.average)
                BPRecordHelper.getRecords().forEach { record ->
                    s += record.systolicBP
                    e += record.diastolicBP
                    n += record.pulse
                }
                // Integer division truncates. For systolic 120, 125 and 128 the sum is 373, and
                // 373 / 3 gives 124.
                s /= BPRecordHelper.getRecords().size
                e /= BPRecordHelper.getRecords().size
                n /= BPRecordHelper.getRecords().size
            }

            4 -> {
                binding.tvDisplayType.text = resources.getString(com.torbedor.aihealth.R.string.average_24_hours)
                val currentTimeMillis = System.currentTimeMillis()
                // 24 * 60 * 60 * 1000 = 86,400,000 ms. Only records strictly newer than now minus
                // one day are kept.
                val nearlyList = BPRecordHelper.getRecords().filter { it.time > (currentTimeMillis - 24 * 60 * 60 * 1000) }
                nearlyList.forEach { record ->
                    s += record.systolicBP
                    e += record.diastolicBP
                    n += record.pulse
                }
                // With no record in the last day there is no division, and s, e and n all show 0.
                if (nearlyList.isNotEmpty()) {
                    s /= nearlyList.size
                    e /= nearlyList.size
                    n /= nearlyList.size
                }
            }
        }
        binding.tvSystolic.text = s.toString()
        binding.tvDiastolic.text = e.toString()
        binding.tvPulse.text = n.toString()
        // The stage icon is tinted from the systolic/diastolic pair that is shown, so it follows
        // the current mode.
        binding.ivStage.setColorFilter(
            BPThresholds.getStageColor(
                s,
                e
            )
        )
    }

    /**
     * Counts records per stage index and builds one pie slice for each stage that has records.
     * With no records the chart is cleared so it shows its no-data text.
     */
    private fun updatePieChartData() {
        if (BPRecordHelper.getRecords().isEmpty()) {
            binding.layoutPieChart.pieChart.clear()
            return
        }
        //统计各个区间的数量
        val stageAmountMap = mutableMapOf<Int, Int>()
        BPRecordHelper.getRecords().forEach { record ->
            val stage = BPThresholds.getStageIndex(record.systolicBP, record.diastolicBP)
            if (stageAmountMap.containsKey(stage)) {
                stageAmountMap[stage] = stageAmountMap[stage]!! + 1
            } else {
                stageAmountMap[stage] = 1
            }
        }
        val pieEntries = ArrayList<PieEntry>()
        val pieColors = ArrayList<Int>()
        val itemsNumber = BPRecordHelper.getRecords().size
        val pieTextColors = ArrayList<Int>()
        // Slices are added in the fixed order of stages 1 to 6, and each one appends to entries,
        // colors and text colors together, so the three lists stay aligned by index. Stages with
        // no records get no slice, and any index outside 1–6 is counted but not drawn. For
        // example, stages 2, 2 and 4 give Normal = 2 and Hypertension 1 = 1.
        if (stageAmountMap.containsKey(1)) {
            pieEntries.add(
                PieEntry(
                    stageAmountMap[1]!!.toFloat(),
                    getString(com.torbedor.aihealth.R.string.hypotension)
                )
            )
            pieTextColors.add(getColor(com.simplelife.cnframework.R.color.white))
            pieColors.add(getColor(com.torbedor.aihealth.R.color.stage_blue))
        }
        if (stageAmountMap.containsKey(2)) {
            pieEntries.add(
                PieEntry(
                    stageAmountMap[2]!!.toFloat(),
                    getString(com.torbedor.aihealth.R.string.normal)
                )
            )
            pieTextColors.add(getColor(com.simplelife.cnframework.R.color.white))
            pieColors.add(getColor(com.torbedor.aihealth.R.color.stage_green))
        }
        if (stageAmountMap.containsKey(3)) {
            pieEntries.add(
                PieEntry(
                    stageAmountMap[3]!!.toFloat(),
                    getString(com.torbedor.aihealth.R.string.elevated)
                )
            )
            pieTextColors.add(getColor(com.simplelife.cnframework.R.color.black_70))
            pieColors.add(getColor(com.torbedor.aihealth.R.color.stage_yellow))
        }
        if (stageAmountMap.containsKey(4)) {
            pieEntries.add(
                PieEntry(
                    stageAmountMap[4]!!.toFloat(),
                    getString(com.torbedor.aihealth.R.string.hypertension_1)
                )
            )
            pieTextColors.add(getColor(com.simplelife.cnframework.R.color.white))
            pieColors.add(getColor(com.torbedor.aihealth.R.color.stage_orange_1))
        }
        if (stageAmountMap.containsKey(5)) {
            pieEntries.add(
                PieEntry(
                    stageAmountMap[5]!!.toFloat(),
                    getString(com.torbedor.aihealth.R.string.hypertension_2)
                )
            )
            pieTextColors.add(getColor(com.simplelife.cnframework.R.color.white))
            pieColors.add(getColor(com.torbedor.aihealth.R.color.stage_orange_2))
        }
        if (stageAmountMap.containsKey(6)) {
            pieEntries.add(
                PieEntry(
                    stageAmountMap[6]!!.toFloat(),
                    getString(com.torbedor.aihealth.R.string.hypertension_3)
                )
            )
            pieTextColors.add(getColor(com.simplelife.cnframework.R.color.white))
            pieColors.add(getColor(com.torbedor.aihealth.R.color.stage_red))
        }
        // The dataset label is null because setupPieChart sets a custom legend.
        val pieDataSet = PieDataSet(pieEntries, null)
        pieDataSet.setColors(pieColors)
        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(true)
        // The value text colors are used in the same index order as the slices, which is why they
        // are built together above.
        pieData.setValueTextColors(pieTextColors)
        // Text sizes are multiplied by BaseActivity.getFontScale() so chart text follows the app's
        // font scale.
        pieData.setValueTextSize(BaseActivity.getFontScale() * 16f)
        pieData.setValueTypeface(ResourcesCompat.getFont(this, R.font.nunito_extra_bold))
        pieData.setValueFormatter(IntValueFormatter())
        binding.layoutPieChart.pieChart.setData(pieData)

        //设置中心文字
        val spannable = SpannableStringBuilder()
        // The center text is the total record count on one line, then the "total" label below it.
        spannable.append(itemsNumber.toString() + "\n")
        val s = getString(com.torbedor.aihealth.R.string.total)
        val sizeSpan = SpannableString(s)
        // The true flag makes the size density-independent: 26 multiplied by the font scale, in
        // dip.
        sizeSpan.setSpan(
            AbsoluteSizeSpan(
                (BaseActivity.getFontScale() * 26f).toInt(),
                true
            ),
            0,
            sizeSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sizeSpan.setSpan(
            ForegroundColorSpan(getColor(R.color.md_theme_outline)),
            0,
            sizeSpan.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append(sizeSpan)
        binding.layoutPieChart.pieChart.setCenterText(spannable)
        // invalidate() redraws the chart with the new data and center text.
        binding.layoutPieChart.pieChart.invalidate()
    }

    /**
     * Called on the main thread when the stage ranges change. The records themselves are the same,
     * so the adapter is only rebound and the charts are recomputed against the new ranges. The
     * summary numbers are not recomputed here.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("UNUSED")
    fun onEvent(event: BPRangeChangedEvent) {
        recordAdapter.notifyDataSetChanged()
        chartHelper.updateChart(this, binding.barChart)
        updatePieChartData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is removed so the record helper no longer calls back into this destroyed
        // activity.
        BPRecordHelper.removeChangeListener(recordChangeListener)
        HBInterstitialAdHelper.destroy()
        EventBus.getDefault().unregister(this)
        animator?.cancel()
    }

    /**
     * Saves the summary mode under one MMKV key and returns 2 (latest) when nothing has been
     * saved. The labels set above show the codes: 0 max, 1 min, 2 latest, 3 average, 4 average
     * over the last 24 hours.
     */
    companion object DisplayTypePrefs {
        fun getDisplayType(): Int {
            return HBMMKV.getInt("MMKV_BLOODPRESSURE_DISPLAY_TYPE", 2)
        }

        fun setDisplayType(displayType: Int) {
            HBMMKV.putInt("MMKV_BLOODPRESSURE_DISPLAY_TYPE", displayType)
        }
    }

    /**
     * Cancels any running animation first so repeated calls never stack animators. Then, only when
     * there are no records, it shows the hint and bounces the arrow.
     */
    private fun updateAlertAnimation() {
        animator?.cancel()
        val needAlert = BPRecordHelper.isEmpty()
        if (needAlert) {
            binding.ivAlertArrow.visibility = View.VISIBLE
            binding.alertTip.visibility = View.VISIBLE
            // The arrow moves from 0 to 8 dp over 600 ms, then reverses, and repeats forever until
            // cancelled.
            animator = ValueAnimator.ofFloat(0f, HBDisplayUtil.dp2Px(this, 8f)).apply {
                addUpdateListener {
                    // The safe cast falls back to a translation of 0 if the value is not a Float.
                    val value = it.animatedValue as? Float
                    binding.ivAlertArrow.translationY = value ?: 0f
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                duration = 600
                start()
            }
        } else {
            // The animation was already cancelled above, so here only the views are hidden.
            binding.ivAlertArrow.visibility = View.GONE
            binding.alertTip.visibility = View.GONE
        }
    }

    /**
     * Sets up the pie chart once and then loads its data. It uses a custom renderer built from the
     * chart's own animator and viewport handler. Slice labels are turned off so only the count
     * values are drawn. Tap highlighting is off and rotation is on.
     */
    private fun setupPieChart() {
        binding.layoutPieChart.pieChart.renderer = PieSliceRenderer(
            binding.layoutPieChart.pieChart,
            binding.layoutPieChart.pieChart.animator,
            binding.layoutPieChart.pieChart.viewPortHandler
        )
        binding.layoutPieChart.pieChart.setDrawEntryLabels(false)
        binding.layoutPieChart.pieChart.setNoDataTextTypeface(
            ResourcesCompat.getFont(
                this,
                R.font.nunito_extra_bold
            )
        )
        binding.layoutPieChart.pieChart.setNoDataTextColor(getColor(R.color.md_theme_onSurface))
        binding.layoutPieChart.pieChart.setNoDataText(getString(com.torbedor.aihealth.R.string.no_data))
        binding.layoutPieChart.pieChart.setCenterTextTypeface(ResourcesCompat.getFont(this, R.font.nunito_extra_bold))
        binding.layoutPieChart.pieChart.setCenterTextColor(getColor(R.color.md_theme_onSurface))
        binding.layoutPieChart.pieChart.setCenterTextSize(26f * BaseActivity.getFontScale())
        binding.layoutPieChart.pieChart.setDrawCenterText(true)
        //偏移
        binding.layoutPieChart.pieChart.extraBottomOffset = -8f
        binding.layoutPieChart.pieChart.extraTopOffset = -4f
        binding.layoutPieChart.pieChart.isHighlightPerTapEnabled = false
        //可以旋转
        binding.layoutPieChart.pieChart.isRotationEnabled = true
        binding.layoutPieChart.pieChart.setHoleColor(Color.TRANSPARENT)
        binding.layoutPieChart.pieChart.isDrawHoleEnabled = true
        // A 60% transparent hole leaves room for the center total.
        binding.layoutPieChart.pieChart.holeRadius = 60f
        binding.layoutPieChart.pieChart.description = null
        //设置图例
        val legend = binding.layoutPieChart.pieChart.legend
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.yEntrySpace = HBDisplayUtil.dp2Px(this, 2f)
        legend.xEntrySpace = HBDisplayUtil.dp2Px(this, 6f)
        legend.typeface = ResourcesCompat.getFont(this, R.font.nunito_extra_bold)
        legend.textColor = getColor(R.color.md_theme_onSurface)
        legend.textSize = 14f * BaseActivity.getFontScale()
        legend.form = Legend.LegendForm.CIRCLE
        // The custom legend always lists all six stages, even stages with no slice. Each entry
        // takes a label, a circle form of size 10, a line width of 0, no dash effect and a color,
        // and the colors match the slices.
        legend.setCustom(
            arrayOf(
                LegendEntry(
                    getString(com.torbedor.aihealth.R.string.hypotension),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    getColor(R.color.stage_blue)
                ),
                LegendEntry(
                    getString(com.torbedor.aihealth.R.string.normal),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    getColor(R.color.stage_green)
                ),
                LegendEntry(
                    getString(com.torbedor.aihealth.R.string.elevated),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    getColor(R.color.stage_yellow)
                ),
                LegendEntry(
                    getString(com.torbedor.aihealth.R.string.hypertension_1),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    getColor(R.color.stage_orange_1)
                ),
                LegendEntry(
                    getString(com.torbedor.aihealth.R.string.hypertension_2),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    getColor(R.color.stage_orange_2)
                ),
                LegendEntry(
                    getString(com.torbedor.aihealth.R.string.hypertension_3),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    getColor(R.color.stage_red)
                ),
            ).toList()
        )
        legend.isWordWrapEnabled = true
        // Data is loaded last, so the renderer, hole and legend settings already apply when the
        // chart first draws.
        updatePieChartData()
    }
}
