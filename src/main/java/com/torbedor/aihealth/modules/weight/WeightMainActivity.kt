/*
 * Shows the user's weight records as weight and BMI line charts, a pie chart counting records per
 * BMI stage, a short history list, recommended knowledge items and a bouncing guide hint. onCreate
 * builds the views and fills the list from WeightRecordHelper. It then registers recordListener
 * and sets up the line charts, and calls setupCharts, which configures the pie chart and draws it
 * once. Each change that WeightRecordHelper reports reloads both line charts, the pie chart, the
 * list and the hint, in that order. onDestroy unregisters the listener and cancels the animator.
 */
package com.torbedor.aihealth.modules.weight

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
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
import com.torbedor.aihealth.R.color
import com.torbedor.aihealth.R.font
import com.torbedor.aihealth.R.string
import com.torbedor.aihealth.databinding.ActivityWeightMainBinding
import com.torbedor.aihealth.modules.knowledge.KnowledgeRecommendAdapter
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.torbedor.aihealth.modules.weight.data.WeightChangeListener
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.simplelife.cnframework.R
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil
import app.knowledge.ContentRepository as KnowledgeRepository
import app.chart.WeightChartHelper as LineChartHelper
import statusbar.StatusBarUtils as StatusBarHelper
import renderer.BloodPressurePieRenderer as PieSliceRenderer

class WeightMainActivity:BaseActivity() {
    companion object {}
    lateinit var binding: ActivityWeightMainBinding
    /**
     * The running hint animation. It is kept so updateTipAnimation can cancel it before starting
     * another, and so onDestroy can stop it. It stays null until the guide is first shown.
     */
    var tipAnimator: ValueAnimator? = null
    /**
     * Both onCreate and recordListener fill this adapter, and each replaces its contents with a
     * fresh mutable copy of WeightRecordHelper's records.
     */
    private val recordAdapter = WeightRecordAdapter(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeightMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Pushes the toolbar below the status bar by using the status bar height as its top
        // margin. The cast requires the toolbar's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        val params = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = StatusBarHelper.getStatusBarHeight(this)
        binding.toolbar.layoutParams = params

        binding.toolbar.setNavigationOnClickListener { finish() }
        // Any menu item opens the reminder screen with remind type 4, the same extra the remind
        // layout below sends. Returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            startActivity(SingleTopIntent(this, HealthRemindActivity::class.java)
                .putExtra("EXTRA_REMIND_TYPE", 4))
            true
        }

        binding.recordLayout.historyRecordRecyclerView.adapter = recordAdapter

        val knowledgeList = KnowledgeRepository.getRecommendList()
        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter =
            KnowledgeRecommendAdapter(this, knowledgeList)

        binding.addRecordLayout.setOnClickListener {
            WeightAddActivity.start(this)
        }

        binding.recordLayout.moreTextView.setOnClickListener {
            startActivity(SingleTopIntent(this, WeightRecordActivity::class.java))
        }

        // The list is filled before the listener is registered, so later changes replace this
        // first snapshot. recordListener is a property initialised during construction, so it
        // already exists here even though it is declared below onCreate.
        recordAdapter.setRecords(WeightRecordHelper.getRecords().toMutableList())
        WeightRecordHelper.addListener(recordListener)

        binding.remindLayout.setRemindActionLayout.setOnClickListener {
            startActivity(
                SingleTopIntent(this, HealthRemindActivity::class.java)
                    .putExtra("EXTRA_REMIND_TYPE", 4)
            )
        }

        // Shows or hides the guide hint according to WeightRecordHelper.shouldShowGuide() at
        // creation time.
        updateTipAnimation()

        // The flag is false for the weight chart and true for the BMI chart, matching the loadData
        // calls in recordListener.
        chartHelper.setupChart(this, binding.weightLineChart, false)
        chartHelper.setupChart(this, binding.bmiLineChart, true)

        // Must run after binding is set. It ends with updatePieChart, so the pie chart is styled
        // before its first data arrives.
        setupCharts()
    }

    /**
     * Ignores changeType and refreshes every data-driven view on any change. It reads binding, so
     * it must only fire between onCreate and the removeListener call in onDestroy.
     */
    private val recordListener = object : WeightChangeListener {
        override fun onChanged(changeType: WeightRecordHelper.ChangeType) {
            chartHelper.loadData(this@WeightMainActivity, binding.weightLineChart, false)
            chartHelper.loadData(this@WeightMainActivity, binding.bmiLineChart, true)

            updatePieChart()

            recordAdapter.setRecords(WeightRecordHelper.getRecords().toMutableList())
            updateTipAnimation()
        }
    }

    /**
     * Counts records per stage from WeightStageHelper.getStage(bmi) and adds one slice for each
     * stage present, in stage order 1 to 6. The total record count goes in the centre. With no
     * records the chart is cleared, so the no-data text set in setupCharts shows instead.
     */
    private fun updatePieChart() {
        if (WeightRecordHelper.getRecords().isEmpty()) {
            binding.pieChartLayout.pieChart.clear()
            return
        }

        // Maps stage to record count. For example, three records whose BMIs fall in stages 2, 2
        // and 3 give {2: 2, 3: 1}.
        val typeMap = mutableMapOf<Int, Int>()
        WeightRecordHelper.getRecords().forEach {
            val bmi = it.bmi
            val type = com.torbedor.aihealth.modules.weight.data.WeightStageHelper.getStage(bmi)
            if (typeMap.containsKey(type)) {
                typeMap[type] = typeMap[type]!! + 1
            } else {
                typeMap[type] = 1
            }
        }

        // These three lists are filled in parallel, so slice i takes colors[i] and textColors[i].
        // Every branch below must add to all three to keep them aligned.
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        val textColors = ArrayList<Int>()
        // Counts every record, including any whose stage falls outside 1 to 6 and so gets no
        // slice. In the example above, the chart has slices of 2 and 1 with 3 in the centre.
        val totalCount = WeightRecordHelper.getRecords().size

        // Categories 1..6: underweight, normal, overweight, obesity I, II, III
        if (typeMap.containsKey(1)) {
            entries.add(PieEntry(typeMap[1]!!.toFloat(),
                getString(string.weight_type_underweight)))
            colors.add(getColor(color.stage_blue))
            textColors.add(getColor(R.color.white))
        }

        if (typeMap.containsKey(2)) {
            entries.add(PieEntry(typeMap[2]!!.toFloat(),
                getString(string.weight_type_normal)))
            colors.add(getColor(color.stage_green))
            textColors.add(getColor(R.color.white))
        }

        if (typeMap.containsKey(3)) {
            entries.add(PieEntry(typeMap[3]!!.toFloat(),
                getString(string.weight_type_overweight)))
            colors.add(getColor(color.stage_yellow))
            // The yellow slice uses dark value text, while all other stages use white.
            textColors.add(getColor(R.color.black_70))
        }

        if (typeMap.containsKey(4)) {
            entries.add(PieEntry(typeMap[4]!!.toFloat(),
                getString(string.weight_type_obesity1)))
            colors.add(getColor(color.stage_orange_1))
            textColors.add(getColor(R.color.white))
        }

        if (typeMap.containsKey(5)) {
            entries.add(PieEntry(typeMap[5]!!.toFloat(),
                getString(string.weight_type_obesity2)))
            colors.add(getColor(color.stage_orange_2))
            textColors.add(getColor(R.color.white))
        }

        if (typeMap.containsKey(6)) {
            entries.add(PieEntry(typeMap[6]!!.toFloat(),
                getString(string.weight_type_obesity3)))
            colors.add(getColor(color.stage_red))
            textColors.add(getColor(R.color.white))
        }

        // The label is null because the legend is replaced by the custom entries set in
        // setupCharts.
        val dataSet = PieDataSet(entries, null)
        dataSet.colors = colors

        val pieData = PieData(dataSet)
        pieData.setDrawValues(true)
        pieData.setValueTextColors(textColors)
        // Value text size scales with BaseActivity.getFontScale(), as do the centre and legend
        // sizes.
        pieData.setValueTextSize(BaseActivity.getFontScale() * 16f)
        pieData.setValueTypeface(
            ResourcesCompat.getFont(
                this,
                font.nunito_extra_bold,
            )
        )
        // Shows each slice value as a whole record count rather than a float.
        pieData.setValueFormatter(WeightValueFormatter())
        binding.pieChartLayout.pieChart.data = pieData

        // The first line is the count, drawn with the chart's centre text size and colour from
        // setupCharts. The second line is the "total" label, sized at the scaled 26 in dip units
        // and drawn in the outline colour.
        val centerText = SpannableStringBuilder()
        centerText.append("$totalCount\n")
        val centerTextSk = getString(string.total)
        val centerTextSpan = SpannableString(centerTextSk)
        centerTextSpan.setSpan(
            AbsoluteSizeSpan((BaseActivity.getFontScale() * 26f).toInt(), true),
            0,
            centerTextSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        centerTextSpan.setSpan(
            ForegroundColorSpan(getColor(color.md_theme_outline)),
            0,
            centerTextSpan.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        centerText.append(centerTextSpan)

        binding.pieChartLayout.pieChart.setCenterText(centerText)
        // Forces a redraw so the new data and centre text appear at once.
        binding.pieChartLayout.pieChart.invalidate()
    }

    /**
     * Cancels any previous animator first, so repeated calls from recordListener never leave
     * several infinite animators running.
     */
    private fun updateTipAnimation() {
        tipAnimator?.cancel()
        if (WeightRecordHelper.shouldShowGuide()) {
            binding.guideCoverLayout.visibility = View.VISIBLE
            binding.guideCoverView.visibility = View.VISIBLE
            // Moves guideCoverLayout down by 8 dp and back, one way every 600 ms, repeating until
            // cancelled.
            tipAnimator = ValueAnimator.ofFloat(0f, HBDisplayUtil.dp2Px(this, 8f)).apply {
                addUpdateListener { valueAnimator ->
                    val movement = valueAnimator.animatedValue as? Float ?: 0f
                    binding.guideCoverLayout.translationY = movement
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                duration = 600
            }

            tipAnimator?.start()
        } else {
            binding.guideCoverLayout.visibility = View.GONE
            binding.guideCoverView.visibility = View.GONE
        }
    }

    /**
     * Initialised during construction, so onCreate and recordListener can use it even though it is
     * declared after them.
     */
    private val chartHelper = LineChartHelper()

    /**
     * Styles the pie chart: a custom slice renderer built from the chart's own animator and
     * viewport handler, a transparent hole at 60 percent, no entry labels or tap highlight,
     * rotation allowed, and themed fonts and colours.
     */
    private fun setupCharts() {
        binding.pieChartLayout.pieChart.setRenderer(
            PieSliceRenderer(
                binding.pieChartLayout.pieChart,
                binding.pieChartLayout.pieChart.animator,
                binding.pieChartLayout.pieChart.viewPortHandler
            )
        )
        binding.pieChartLayout.pieChart.setDrawEntryLabels(false)
        binding.pieChartLayout.pieChart.setNoDataTextTypeface(
            ResourcesCompat.getFont(
                this,
                font.nunito_extra_bold,
            )
        )
        binding.pieChartLayout.pieChart.setNoDataTextColor(getColor(color.md_theme_onSurface))
        binding.pieChartLayout.pieChart.setNoDataText(getString(string.no_data))
        binding.pieChartLayout.pieChart.setCenterTextTypeface(
            ResourcesCompat.getFont(
                this,
                font.nunito_extra_bold,
            )
        )
        binding.pieChartLayout.pieChart.setCenterTextColor(getColor(color.md_theme_onSurface))
        binding.pieChartLayout.pieChart.setCenterTextSize(BaseActivity.getFontScale() * 26f)
        binding.pieChartLayout.pieChart.setDrawCenterText(true)
        // Negative extra offsets trim the chart's padding, 8 at the bottom and 4 at the top.
        binding.pieChartLayout.pieChart.setExtraBottomOffset(-8f)
        binding.pieChartLayout.pieChart.setExtraTopOffset(-4f)
        binding.pieChartLayout.pieChart.isHighlightPerTapEnabled = false
        binding.pieChartLayout.pieChart.isRotationEnabled = true
        binding.pieChartLayout.pieChart.setHoleColor(Color.TRANSPARENT)
        binding.pieChartLayout.pieChart.isDrawHoleEnabled = true
        binding.pieChartLayout.pieChart.holeRadius = 60f
        binding.pieChartLayout.pieChart.description = null

        val l = binding.pieChartLayout.pieChart.legend
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        l.yEntrySpace = HBDisplayUtil.dp2Px(this, 2f).toFloat()
        l.xEntrySpace = HBDisplayUtil.dp2Px(this, 6f).toFloat()
        l.typeface = ResourcesCompat.getFont(
            this,
            font.nunito_extra_bold,
        )
        l.textColor = getColor(color.md_theme_onSurface)
        l.textSize = BaseActivity.getFontScale() * 14f
        l.form = Legend.LegendForm.CIRCLE

        // Always lists all six stages, even those with no slice. Each colour must stay in step
        // with the colour updatePieChart gives that stage.
        val legendEntries = arrayOf(
            LegendEntry(getString(string.weight_type_underweight), Legend.LegendForm.CIRCLE,
                10f, 0f, null, getColor(color.stage_blue)),
            LegendEntry(getString(string.weight_type_normal), Legend.LegendForm.CIRCLE,
                10f, 0f, null, getColor(color.stage_green)),
            LegendEntry(getString(string.weight_type_overweight), Legend.LegendForm.CIRCLE,
                10f, 0f, null, getColor(color.stage_yellow)),
            LegendEntry(getString(string.weight_type_obesity1), Legend.LegendForm.CIRCLE,
                10f, 0f, null, getColor(color.stage_orange_1)),
            LegendEntry(getString(string.weight_type_obesity2), Legend.LegendForm.CIRCLE,
                10f, 0f, null, getColor(color.stage_orange_2)),
            LegendEntry(getString(string.weight_type_obesity3), Legend.LegendForm.CIRCLE,
                10f, 0f, null, getColor(color.stage_red))
        )

        l.setCustom(legendEntries.asList())
        // Lets the six entries wrap onto further lines instead of running past the chart's width.
        l.isWordWrapEnabled = true

        updatePieChart()
    }

    /**
     * Removing the listener stops WeightRecordHelper from calling back into this destroyed
     * activity and its binding.
     */
    override fun onDestroy() {
        super.onDestroy()

        WeightRecordHelper.removeListener(recordListener)

        HBInterstitialAdHelper.destroy()
        tipAnimator?.cancel()
    }
}
