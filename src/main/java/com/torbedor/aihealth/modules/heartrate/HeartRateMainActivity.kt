/*
 * Shows the heart-rate home screen: a line chart filled by chartHelper, a pie chart of how many
 * records fall into each stage of the measurement chosen by one of four tabs, a list of recent
 * records, five shuffled knowledge items and an animated guide hint. HeartRateRecordHelper is the
 * data source, and this activity registers recordListener in onCreate and removes it in onDestroy.
 * Every change notice refreshes the line chart, pie chart, record list and guide hint. tabIndex is
 * the shared state that picks which measurement the pie chart counts and which tab view is
 * highlighted. onCreate has to assign binding before the listener is registered or the pie chart
 * is built, since every refresh path reads binding.
 */
package com.torbedor.aihealth.modules.heartrate

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.ActivityHeartrateMainBinding
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.OnHeartRateChangedListener
import com.torbedor.aihealth.modules.knowledge.KnowledgeRecommendAdapter
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil
import app.heartrate.chart.HeartRateChartBinder as LineChartHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage
import app.knowledge.ContentRepository as KnowledgeRepository
import statusbar.StatusBarUtils as StatusBarHelper
import renderer.BloodPressurePieRenderer as PieSliceRenderer

class HeartRateMainActivity : BaseActivity() {

    private val adapter = HeartRateRecordAdapter(false)

    /**
     * Configured once by setupChart in onCreate and then refilled by updateData on each record
     * change and each tab switch.
     */
    private val chartHelper = LineChartHelper()

    /**
     * Selected tab, 0 to 3, set only by the four tab click handlers; refreshPieChart and
     * updateTabSelection branch on it, so values outside 0..3 fall to their else cases.
     */
    private var tabIndex = 0

    /**
     * The running guide-hint bounce, or null until the guide is first shown; it is cancelled
     * before each rebuild and in onDestroy so no stale animator keeps moving the hint.
     */
    private var animator: ValueAnimator? = null

    private lateinit var binding: ActivityHeartrateMainBinding

    /**
     * Reads binding inside onChanged, so it is added to the helper only after binding is inflated
     * in onCreate; the changeType argument is ignored and every kind of change redraws everything.
     */
    private val recordListener = object : OnHeartRateChangedListener {
        override fun onChanged(changeType: HeartRateRecordHelper.ChangeType) {
            chartHelper.updateData(this@HeartRateMainActivity, binding.lineChart)
            refreshPieChart()
            // toList hands the adapter a new list, so later changes to the helper's records reach
            // the list only through the next replaceRecords call.
            adapter.replaceRecords(HeartRateRecordHelper.getRecords().toList())
            updateAlertIndicator()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHeartrateMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast requires the toolbar's parent to be a RelativeLayout; the top margin pushes the
        // toolbar down by the status bar height.
        val params = binding.toolbar.layoutParams as RelativeLayout.LayoutParams
        params.topMargin = StatusBarHelper.getStatusBarHeight(this)
        binding.toolbar.layoutParams = params
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked)
        binding.toolbar.setOnMenuItemClickListener(this::onRemindMenuClicked)
        binding.pulseTypeTextView.setOnClickListener(this::onFirstTabClicked)
        binding.hrvTypeTextView.setOnClickListener(this::onSecondTabClicked)
        binding.pressureTypeTextView.setOnClickListener(this::onThirdTabClicked)
        binding.energyTypeTextView.setOnClickListener(this::onFourthTabClicked)
        binding.recordLayout.historyRecordRecyclerView.adapter = adapter
        // Shuffles the knowledge list and shows the first five items, so each creation of the
        // screen recommends a random five.
        val list = KnowledgeRepository.getKnowledgeList()
        list.shuffle()
        val list2 = list.subList(0, 5)
        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter = KnowledgeRecommendAdapter(this, list2)
        binding.addRecordLayout.setOnClickListener(this::onAddRecordClicked)
        binding.recordLayout.moreTextView.setOnClickListener(this::onRecordListClicked)
        // Fills the list once up front, because the listener only reacts to later changes.
        adapter.replaceRecords(HeartRateRecordHelper.getRecords().toList())
        HeartRateRecordHelper.addListener(recordListener)
        binding.remindLayout.setRemindActionLayout.setOnClickListener(this::onRemindButtonClicked)
        // Shows or hides the guide hint on first display; after that only record changes update
        // it.
        updateAlertIndicator()
        // The line chart is set up here, but the pie chart is configured by setupCharts, which
        // also draws it for the initial tab 0.
        chartHelper.setupChart(this, binding.lineChart)
        setupCharts()
    }

    override fun onDestroy() {
        super.onDestroy()
        HeartRateRecordHelper.removeListener(recordListener)
        HBInterstitialAdHelper.destroy()
        // The guide animation repeats forever, so it must be cancelled here or it keeps calling
        // onAnimationUpdate after the screen is gone.
        animator?.cancel()
    }

    fun onBackClicked(view: View) {
        finish()
    }

    /**
     * The menu item and the remind button open the same screen with the same EXTRA_REMIND_TYPE
     * value of 3; returning true marks the menu click as handled.
     */
    fun onRemindMenuClicked(item: MenuItem): Boolean {
        startActivity(SingleTopIntent(this, HealthRemindActivity::class.java).putExtra("EXTRA_REMIND_TYPE", 3))
        return true
    }

    /**
     * Each tab handler only stores its index, and updateTabSelection then redraws highlights and
     * both charts.
     */
    fun onFirstTabClicked(view: View) {
        this.tabIndex = 0
        updateTabSelection()
    }

    fun onSecondTabClicked(view: View) {
        this.tabIndex = 1
        updateTabSelection()
    }

    fun onThirdTabClicked(view: View) {
        this.tabIndex = 2
        updateTabSelection()
    }

    fun onFourthTabClicked(view: View) {
        this.tabIndex = 3
        updateTabSelection()
    }

    fun onAddRecordClicked(view: View) {
        HeartRateAddActivity.start(this)
    }

    fun onRecordListClicked(view: View) {
        startActivity(SingleTopIntent(this, HeartRateRecordActivity::class.java))
    }

    fun onRemindButtonClicked(view: View) {
        startActivity(SingleTopIntent(this, HealthRemindActivity::class.java).putExtra("EXTRA_REMIND_TYPE", 3))
    }

    /**
     * Applies the fixed look of the pie chart once (renderer, fonts, hole, legend layout) and then
     * draws the current data; refreshPieChart only swaps data, legend entries and center text.
     */
    private fun setupCharts() {
        val chart = binding.pieChartLayout.pieChart
        // Slices are drawn by PieSliceRenderer instead of the library's default renderer, built
        // from this chart's own animator and viewport handler.
        chart.renderer = PieSliceRenderer(chart, chart.animator, chart.viewPortHandler)
        binding.pieChartLayout.pieChart.setDrawEntryLabels(false)
        binding.pieChartLayout.pieChart.setNoDataTextTypeface(ResourcesCompat.getFont(this, R.font.nunito_extra_bold))
        binding.pieChartLayout.pieChart.setNoDataTextColor(getColor(R.color.md_theme_onSurface))
        // Shown when refreshPieChart clears the chart because there are no records.
        binding.pieChartLayout.pieChart.setNoDataText(getString(R.string.no_data))
        binding.pieChartLayout.pieChart.setCenterTextTypeface(ResourcesCompat.getFont(this, R.font.nunito_extra_bold))
        binding.pieChartLayout.pieChart.setCenterTextColor(getColor(R.color.md_theme_onSurface))
        // Text sizes are multiplied by getFontScale(); with a factor of 1.2 the 26 becomes 31.2.
        binding.pieChartLayout.pieChart.setCenterTextSize(26f * getFontScale())
        binding.pieChartLayout.pieChart.setDrawCenterText(true)
        // Negative extra offsets pull the chart closer to its top and bottom edges than the
        // library's default spacing.
        binding.pieChartLayout.pieChart.setExtraBottomOffset(-8F)
        binding.pieChartLayout.pieChart.setExtraTopOffset(-4F)
        binding.pieChartLayout.pieChart.setHighlightPerTapEnabled(false)
        binding.pieChartLayout.pieChart.setRotationEnabled(true)
        binding.pieChartLayout.pieChart.setHoleColor(Color.TRANSPARENT)
        binding.pieChartLayout.pieChart.setDrawHoleEnabled(true)
        // In this chart library the hole radius is a percent of the pie radius, so the inner 60
        // percent is a transparent ring center that holds the total text.
        binding.pieChartLayout.pieChart.holeRadius = 60f
        binding.pieChartLayout.pieChart.description = null
        binding.pieChartLayout.pieChart.legend.apply {
            horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
            verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
            orientation = Legend.LegendOrientation.HORIZONTAL
            direction = Legend.LegendDirection.LEFT_TO_RIGHT
            yEntrySpace = HBDisplayUtil.dp2Px(this@HeartRateMainActivity, 2F).toFloat()
            xEntrySpace = HBDisplayUtil.dp2Px(this@HeartRateMainActivity, 6F).toFloat()
            typeface = ResourcesCompat.getFont(this@HeartRateMainActivity, R.font.nunito_extra_bold)
            textColor = getColor(R.color.md_theme_onSurface)
            textSize = 14f * getFontScale()
            form = Legend.LegendForm.CIRCLE
            // Word wrap lets the three legend labels move onto a second row when they do not fit
            // one line.
            isWordWrapEnabled = true
        }
        refreshPieChart()
    }

    /**
     * Rebuilds slices, legend and center text from all current records for the selected tab;
     * called at setup, on each tab switch and on each record change.
     */
    private fun refreshPieChart() {
        val data = HeartRateRecordHelper.getRecords()
        // With no records, clear() drops the chart data so the no-data text set in setupCharts is
        // drawn instead of an empty pie.
        if (data.isEmpty()) {
            binding.pieChartLayout.pieChart.clear()
            return
        }
        // Count the records per stage of the measurement shown by the selected tab
        val stageMap = LinkedHashMap<Int, Int>()
        // Example: three records whose levels for the current tab are 1, 1 and 2 give stageMap
        // {1=2, 2=1}.
        data.forEach {
            val category = when (tabIndex) {
                0 -> HeartRateStage.getPulseLevel(it.pulse)
                1 -> HeartRateStage.getHrvLevel(it.hrv)
                2 -> HeartRateStage.getRatioStage(it.pressure)
                3 -> HeartRateStage.getRatioLevel(it.energy)
                else -> HeartRateStage.getRatioLevel(it.energy)
            }
            // Starts a stage at 1 the first time it appears and adds 1 on each repeat.
            if (stageMap.containsKey(category)) stageMap[category] =
                stageMap[category]!! + 1 else stageMap[category] = 1
        }
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        // The center number is the count of all records, taken from data.size, not a sum of the
        // slices.
        val totalCount = data.size
        val pieChart = binding.pieChartLayout.pieChart
        val legend = pieChart.legend


        // Adds a slice only for stages that have at least one record, so stages with no records
        // get no empty slice; entries and colors stay the same length and in the same order, which
        // the data set needs to match colors to slices.
        fun addEntry(type: Int, labelRes: Int, colorRes: Int) {
            if (stageMap.containsKey(type)) {
                entries.add(PieEntry(stageMap[type]!!.toFloat(), getString(labelRes)))
                colors.add(getColor(colorRes))
            }
        }


        when (tabIndex) {
            0 -> {
                // A custom legend always lists all three stages with their colors, even when some
                // have no slice, and in low-to-high order, while slices are added high-to-low
                // below.
                legend.setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.slow),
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
                            getString(R.string.fast),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            getColor(R.color.stage_red)
                        )
                    )
                )
                // With stageMap {1=2, 2=1} this gives entries [fast 1, normal 2] and colors [red,
                // green]; slow is skipped.
                addEntry(2, R.string.fast, R.color.stage_red)
                addEntry(1, R.string.normal, R.color.stage_green)
                addEntry(0, R.string.slow, R.color.stage_blue)
            }

            1 -> {
                legend.setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.low),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            getColor(R.color.stage_red)
                        ),
                        LegendEntry(
                            getString(R.string.medium),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            getColor(R.color.stage_blue)
                        ),
                        LegendEntry(
                            getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            getColor(R.color.stage_green)
                        )
                    )
                )
                // For this tab and tab 3 the highest stage uses the green color, unlike the pulse
                // tab where the fast stage is red.
                addEntry(2, R.string.high, R.color.stage_green)
                addEntry(1, R.string.medium, R.color.stage_blue)
                addEntry(0, R.string.low, R.color.stage_red)
            }

            2 -> {
                legend.setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.medium),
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
                            getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            getColor(R.color.stage_red)
                        )
                    )
                )
                // Stage 0 is labelled with the medium string on this tab, matching its legend
                // entry above.
                addEntry(2, R.string.high, R.color.stage_red)
                addEntry(1, R.string.normal, R.color.stage_green)
                addEntry(0, R.string.medium, R.color.stage_blue)
            }

            3 -> {
                legend.setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.low),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            getColor(R.color.stage_red)
                        ),
                        LegendEntry(
                            getString(R.string.medium),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            getColor(R.color.stage_blue)
                        ),
                        LegendEntry(
                            getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            getColor(R.color.stage_green)
                        )
                    )
                )
                addEntry(2, R.string.high, R.color.stage_green)
                addEntry(1, R.string.medium, R.color.stage_blue)
                addEntry(0, R.string.low, R.color.stage_red)
            }
        }
        // The null label keeps the data set unnamed; the custom legend supplies the visible names
        // instead.
        val dataSet = PieDataSet(entries, null)
        dataSet.colors = colors
        val pieData = PieData(dataSet)
        pieData.setDrawValues(true)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTextSize(16f * getFontScale())
        pieData.setValueTypeface(ResourcesCompat.getFont(this, R.font.nunito_extra_bold))
        // Slice values are record counts, so the formatter shows them as whole numbers.
        pieData.setValueFormatter(IntValueFormatter())
        pieChart.data = pieData
        // The center text is the total count, a line break, then the total label in its own size
        // and color.
        val st = SpannableStringBuilder()
        st.append("${totalCount}\n")
        val st2 = SpannableString(getString(R.string.total))
        // The true flag means the size is in dp; 26 times a font scale of 1.2 is 31.2, truncated
        // to 31 dp.
        st2.setSpan(
            AbsoluteSizeSpan((26f * getFontScale()).toInt(), true),
            0,
            st2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Both spans cover only the label, so the count keeps the chart's center text color and
        // size.
        st2.setSpan(
            ForegroundColorSpan(getColor(R.color.md_theme_outline)),
            0,
            st2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        st.append(st2)
        // invalidate() is needed after changing data and center text so the chart redraws with
        // them.
        pieChart.centerText = st
        pieChart.invalidate()
    }

    /**
     * Called on create and after each record change, so it first cancels any running bounce before
     * deciding whether the hint shows.
     */
    private fun updateAlertIndicator() {
        animator?.cancel()
        if (HeartRateRecordHelper.isGuideVisible()) {
            binding.guideCoverLayout.visibility = View.VISIBLE
            binding.guideCoverView.visibility = View.VISIBLE
            // Bounce the guide hint up and down while it is shown
            animator = ValueAnimator.ofFloat(0f, HBDisplayUtil.dp2Px(this, 8F))
            // Each frame moves guideCoverLayout vertically; guideCoverView is only toggled and is
            // not moved.
            animator?.addUpdateListener(this@HeartRateMainActivity::onAnimationUpdate)
            // REVERSE with INFINITE repeats runs 0 up to 8 dp and back again, each half taking 600
            // ms, so one full bounce takes 1200 ms.
            animator?.repeatCount = ValueAnimator.INFINITE
            animator?.repeatMode = ValueAnimator.REVERSE
            animator?.duration = 600
            animator?.start()
        } else {
            binding.guideCoverLayout.visibility = View.GONE
            binding.guideCoverView.visibility = View.GONE
        }
    }

    /**
     * Public so it can be passed as a method reference to addUpdateListener.
     */
    fun onAnimationUpdate(it: android.animation.ValueAnimator) {
        // If the animated value is not a Float, the hint goes back to its resting position at 0.
        binding.guideCoverLayout.translationY = it.animatedValue as? Float ?: 0f
    }

    /**
     * First resets all four tabs to a transparent background and the on-surface text color, then
     * highlights only the selected one, so exactly one tab looks selected when tabIndex is 0 to 3
     * and none for other values.
     */
    private fun updateTabSelection() {
        binding.pulseTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.pulseTypeTextView.setTextColor(getColor(R.color.md_theme_onSurface))
        binding.hrvTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.hrvTypeTextView.setTextColor(getColor(R.color.md_theme_onSurface))
        binding.pressureTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.pressureTypeTextView.setTextColor(getColor(R.color.md_theme_onSurface))
        binding.energyTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.energyTypeTextView.setTextColor(getColor(R.color.md_theme_onSurface))
        val selectedTextView = when (tabIndex) {
            0 -> binding.pulseTypeTextView
            1 -> binding.hrvTypeTextView
            2 -> binding.pressureTypeTextView
            3 -> binding.energyTypeTextView
            else -> null
        }
        selectedTextView?.backgroundTintList = ColorStateList.valueOf(getColor(R.color.md_theme_primary))
        selectedTextView?.setTextColor(getColor(R.color.md_theme_onPrimary))
        // Both charts are redrawn on each tab click, even when the same tab is tapped again.
        chartHelper.updateData(this, binding.lineChart)
        refreshPieChart()
    }

    /**
     * Used by refreshPieChart to print slice counts without decimals.
     */
    class IntValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // toInt truncates toward zero, so 2.0 prints as 2 and 2.9 would print as 2.
            return "${value.toInt()}"
        }
    }

    companion object
}
