/*
 * Shows the heart-rate dashboard: a line chart, a donut chart of how stored records fall into
 * three levels for the selected measure, a record list, a shuffled knowledge carousel and a
 * pulsing guide cover. All data comes from HeartRateRecordHelper. onViewCreated fills the views
 * once and registers recordListener, which redraws everything when records change, and
 * onDestroyView unregisters it. The four tabs set chartMode, and updateTabs restyles them and
 * rebuilds both charts for that mode. setupChart runs once before any pie rebuild and installs the
 * renderer, fonts, no-data text and legend style that updatePieChart then relies on.
 */
package com.torbedor.aihealth.modules.heartrate

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.binding.HeartRateMainBinding
import app.heartrate.chart.HeartRateChartBinder
import app.knowledge.ContentRepository
import app.knowledge.KnowledgeCarouselAdapter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage
import com.torbedor.aihealth.modules.heartrate.data.OnHeartRateChangedListener
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil
import renderer.BloodPressurePieRenderer

class HeartRateFragment : Fragment() {

    companion object {
    }

    /**
     * Assigned in onCreateView. The click handlers, the record listener and the chart methods all
     * read it, so none of them may run before the view exists.
     */
    private lateinit var binding: HeartRateMainBinding
    private var activity: MainActivity? = null

    // 0: 脉率, 1: HRV, 2: 压力, 3: 能量
    private var chartMode = 0
    /**
     * Holds the running guide-cover animation so startPulseAnimation and onDestroyView can cancel
     * it. It stays null until the guide is first shown.
     */
    private var pulseAnimator: ValueAnimator? = null

    /**
     * Any change to the records refreshes the line chart, the pie, the record list and the guide
     * cover together. It is registered in onViewCreated and removed in onDestroyView.
     */
    private val recordListener = object : OnHeartRateChangedListener {
        override fun onChanged(changeType: HeartRateRecordHelper.ChangeType) {
            chartHelper.updateData(requireContext(), binding.lineChart)
            updatePieChart()
            recordAdapter.replaceRecords(HeartRateRecordHelper.getRecords().toMutableList())
            // Re-checking here shows or hides the guide cover as records change, and restarts its
            // animation only while the guide is visible.
            startPulseAnimation()
        }
    }

    /**
     * Created with the fragment rather than with the view, so the same adapter is reattached when
     * the view is rebuilt. Its contents are replaced, not merged, on each refresh.
     */
    private val recordAdapter = HeartRateRecordAdapter(false)

    /**
     * onViewCreated configures the line chart through this helper once. The record listener and
     * updateTabs then only ask it to reload data.
     */
    private val chartHelper = HeartRateChartBinder()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other host, so it
        // may only be placed in MainActivity.
        activity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = HeartRateMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pulseTypeTextView.setOnClickListener(::onPulseTabClick)
        binding.hrvTypeTextView.setOnClickListener(::onHrvTabClick)
        binding.pressureTypeTextView.setOnClickListener(::onPressureTabClick)
        binding.energyTypeTextView.setOnClickListener(::onStageTabClick)

        // The repository's list must hold at least five items, or subList(0, 5) throws
        // IndexOutOfBoundsException.
        binding.recordLayout.historyRecordRecyclerView.adapter = recordAdapter
        // 打乱知识列表（原列表就地打乱），取前 5 条
        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter = KnowledgeCarouselAdapter(
            requireContext(), ContentRepository.getKnowledgeList().apply { shuffle() }.subList(
                0, 5
            )
        )

        binding.addRecordLayout.setOnClickListener(::onAddRecordClick)
        binding.recordLayout.moreTextView.setOnClickListener(::onRecordMoreClick)

        // The list is filled before the listener is added, so the first view shows the current
        // records even if no change event ever arrives.
        recordAdapter.replaceRecords(HeartRateRecordHelper.getRecords().toMutableList())
        HeartRateRecordHelper.addListener(recordListener)

        // 自定义提醒模块
        binding.remindLayout.setRemindActionLayout.setOnClickListener(::onRemindClick)

        // Shows or hides the guide cover depending on HeartRateRecordHelper.isGuideVisible().
        startPulseAnimation()

        // The line chart is configured through chartHelper, then setupChart styles the pie and
        // ends by drawing it for the current chartMode.
        chartHelper.setupChart(requireContext(), binding.lineChart)
        setupChart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, later record changes would call into requireContext and this fragment's
        // binding after its view is gone.
        HeartRateRecordHelper.removeListener(recordListener)
        // The animator repeats without end, so it must be cancelled here or it keeps moving the
        // detached cover view.
        pulseAnimator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        HBInterstitialAdHelper.destroy()
    }

    /**
     * Each tab handler only sets chartMode. updateTabs then restyles all four tabs and rebuilds
     * both charts for the new mode.
     */
    private fun onPulseTabClick(view: View?) {
        chartMode = 0
        updateTabs()
    }

    private fun onHrvTabClick(view: View?) {
        chartMode = 1
        updateTabs()
    }

    private fun onPressureTabClick(view: View?) {
        chartMode = 2
        updateTabs()
    }

    private fun onStageTabClick(view: View?) {
        chartMode = 3
        updateTabs()
    }

    private fun onAddRecordClick(view: View?) {
        HeartRateAddActivity.start(requireContext())
    }

    private fun onRecordMoreClick(view: View?) {
        startActivity(SingleTopIntent(requireContext(), HeartRateRecordActivity::class.java))
    }

    /**
     * Opens the shared reminder screen. The extra tells it which reminder type to handle, and this
     * screen always sends 3.
     */
    private fun onRemindClick(view: View?) {
        startActivity(
            SingleTopIntent(
                requireContext(),
                HealthRemindActivity::class.java
            ).putExtra(
                "EXTRA_REMIND_TYPE", 3
            )
        )
    }

    private fun startPulseAnimation() {
        // Cancelling first keeps repeated calls, one per record change, from leaving several
        // infinite animators running on the same view.
        pulseAnimator?.cancel()
        // When the guide is hidden, both cover views are set to GONE and no new animator is
        // created.
        if (HeartRateRecordHelper.isGuideVisible()) {
            binding.guideCoverLayout.visibility = View.VISIBLE
            binding.guideCoverView.visibility = View.VISIBLE
            // The cover moves down by the pixel value dp2Px gives for 8 and back again. REVERSE
            // with INFINITE repeat gives 600 ms down and 600 ms up, so one full bob takes 1.2 s.
            pulseAnimator = ValueAnimator.ofFloat(0f, HBDisplayUtil.dp2Px(requireContext(), 8f))
            pulseAnimator?.addUpdateListener(::onPulseUpdate)
            pulseAnimator?.repeatCount = ValueAnimator.INFINITE
            pulseAnimator?.repeatMode = ValueAnimator.REVERSE
            pulseAnimator?.duration = 600
            pulseAnimator?.start()
        } else {
            binding.guideCoverLayout.visibility = View.GONE
            binding.guideCoverView.visibility = View.GONE
        }
    }

    private fun onPulseUpdate(animator: ValueAnimator) {
        // A value that is not a Float falls back to 0f, which leaves the cover at its resting
        // position.
        val value = animator.animatedValue as? Float
        binding.guideCoverLayout.translationY = value ?: 0f
    }

    private fun setupChart() {
        val chart = binding.pieChartLayout.pieChart
        // The custom renderer replaces the chart's default renderer and is built from the chart's
        // own animator and viewport handler.
        chart.renderer = BloodPressurePieRenderer(chart, chart.getAnimator(), chart.viewPortHandler)
        chart.setDrawEntryLabels(false)
        chart.setNoDataTextTypeface(
            ResourcesCompat.getFont(
                requireContext(), R.font.nunito_extra_bold
            )
        )
        chart.setNoDataTextColor(ContextCompat.getColor(requireContext(), R.color.md_theme_onSurface))
        chart.setNoDataText(requireContext().getString(R.string.no_data))
        chart.setCenterTextTypeface(
            ResourcesCompat.getFont(
                requireContext(), R.font.nunito_extra_bold
            )
        )
        chart.setCenterTextColor(ContextCompat.getColor(requireContext(), R.color.md_theme_onSurface))
        chart.setCenterTextSize(26f)
        chart.setDrawCenterText(true)
        // The negative offsets trim 8 units of space below the donut and 4 above it.
        chart.extraBottomOffset = -8f
        chart.extraTopOffset = -4f
        // Taps do not highlight slices, but the donut can still be spun by dragging.
        chart.setHighlightPerTapEnabled(false)
        chart.isRotationEnabled = true
        chart.setHoleColor(Color.TRANSPARENT)
        chart.isDrawHoleEnabled = true
        // holeRadius is a percentage of the radius, so the ring is the outer 40 percent and the
        // center text sits in the transparent hole.
        chart.holeRadius = 60f
        chart.description = null

        // The legend is styled once here. Its entries are replaced by setCustom on every
        // updatePieChart call, so all three levels are listed even when some have no records.
        val legend = chart.legend
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.yEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 2f)
        legend.xEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 6f)
        legend.typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold)
        legend.textColor = ContextCompat.getColor(requireContext(), R.color.md_theme_onSurface)
        legend.textSize = 14f
        legend.form = Legend.LegendForm.CIRCLE
        legend.isWordWrapEnabled = true

        updatePieChart()
    }

    /**
     * Rebuilds the donut from all stored records for the current chartMode. Each record is mapped
     * to a level index, the count for each index becomes a slice, and the record total goes in the
     * center.
     */
    private fun updatePieChart() {
        // Scratch value, overwritten with each record's level index in turn.
        var index = 0

        val records = HeartRateRecordHelper.getRecords()
        // With no records the chart is cleared, so it shows the no-data text set in setupChart.
        // The method returns before the legend or the center text are rebuilt.
        if (records.isEmpty()) {
            binding.pieChartLayout.pieChart.clear()
            return
        }

        // Counts records per level index. In mode 0, pulse levels 1, 1, 2, 0, 1 give {1=3, 2=1,
        // 0=1}.
        val indexMap = mutableMapOf<Int, Int>()
        records.forEach {
            index = when (chartMode) {
                0 -> HeartRateStage.getPulseLevel(it.pulse)
                1 -> HeartRateStage.getHrvLevel(it.hrv)
                2 -> HeartRateStage.getRatioStage(it.pressure)
                else -> HeartRateStage.getRatioLevel(it.energy)
            }
            // The first record at an index starts its count at 1, and each later one adds one.
            if (indexMap.containsKey(index)) {
                indexMap[index] = indexMap[index]!! + 1
            } else {
                indexMap[index] = 1
            }
        }

        val entryList = mutableListOf<PieEntry>()
        val colorList = mutableListOf<Int>()

        // The center total is the size of the full record list, read again from the helper.
        val total = HeartRateRecordHelper.getRecords().size

        val legend = binding.pieChartLayout.pieChart.legend

        // Each mode sets a fixed three-item legend, then adds slices from index 2 down to 0 and
        // skips indexes with no records. An entry and its color are always added as a pair, so the
        // color at each position matches its slice. Adding one without the other would shift every
        // later color.
        when (chartMode) {
            0 -> {
                legend.setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.slow),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_blue)
                        ),
                        LegendEntry(
                            getString(R.string.normal),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_green)
                        ),
                        LegendEntry(
                            getString(R.string.fast),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_red)
                        ),
                    )
                )

                // Continuing the example {1=3, 2=1, 0=1}: the slices are fast 1 in red, normal 3
                // in green and slow 1 in blue.
                if (indexMap.containsKey(2)) {
                    entryList.add(PieEntry(indexMap[2]!!.toFloat(), getString(R.string.fast)))
                    colorList.add(requireContext().getColor(R.color.stage_red))
                }
                if (indexMap.containsKey(1)) {
                    entryList.add(PieEntry(indexMap[1]!!.toFloat(), getString(R.string.normal)))
                    colorList.add(requireContext().getColor(R.color.stage_green))
                }
                if (indexMap.containsKey(0)) {
                    entryList.add(PieEntry(indexMap[0]!!.toFloat(), getString(R.string.slow)))
                    colorList.add(requireContext().getColor(R.color.stage_blue))
                }
            }

            // Mode 1 colors index 0 red and index 2 green, the reverse of mode 0, where index 2 is
            // red.
            1 -> {
                legend.setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.low),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_red)
                        ),
                        LegendEntry(
                            getString(R.string.medium),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_blue)
                        ),
                        LegendEntry(
                            getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_green)
                        ),
                    )
                )

                if (indexMap.containsKey(2)) {
                    entryList.add(PieEntry(indexMap[2]!!.toFloat(), getString(R.string.high)))
                    colorList.add(requireContext().getColor(R.color.stage_green))
                }
                if (indexMap.containsKey(1)) {
                    entryList.add(PieEntry(indexMap[1]!!.toFloat(), getString(R.string.medium)))
                    colorList.add(requireContext().getColor(R.color.stage_blue))
                }
                if (indexMap.containsKey(0)) {
                    entryList.add(PieEntry(indexMap[0]!!.toFloat(), getString(R.string.low)))
                    colorList.add(requireContext().getColor(R.color.stage_red))
                }
            }

            // Mode 2 labels index 0 as medium in blue, index 1 as normal in green and index 2 as
            // high in red. The legend lists them in that index order.
            2 -> {
                legend.setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.medium),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_blue)
                        ),
                        LegendEntry(
                            getString(R.string.normal),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_green)
                        ),
                        LegendEntry(
                            getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_red)
                        ),
                    )
                )

                if (indexMap.containsKey(2)) {
                    entryList.add(PieEntry(indexMap[2]!!.toFloat(), getString(R.string.high)))
                    colorList.add(requireContext().getColor(R.color.stage_red))
                }
                if (indexMap.containsKey(1)) {
                    entryList.add(PieEntry(indexMap[1]!!.toFloat(), getString(R.string.normal)))
                    colorList.add(requireContext().getColor(R.color.stage_green))
                }
                if (indexMap.containsKey(0)) {
                    entryList.add(PieEntry(indexMap[0]!!.toFloat(), getString(R.string.medium)))
                    colorList.add(requireContext().getColor(R.color.stage_blue))
                }
            }

            // Mode 3 uses the same labels and colors as mode 1, but its levels come from
            // getRatioLevel applied to each record's energy.
            3 -> {
                legend.setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.low),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_red)
                        ),
                        LegendEntry(
                            getString(R.string.medium),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_blue)
                        ),
                        LegendEntry(
                            getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f,
                            null,
                            ContextCompat.getColor(requireContext(), R.color.stage_green)
                        ),
                    )
                )

                if (indexMap.containsKey(2)) {
                    entryList.add(PieEntry(indexMap[2]!!.toFloat(), getString(R.string.high)))
                    colorList.add(requireContext().getColor(R.color.stage_green))
                }
                if (indexMap.containsKey(1)) {
                    entryList.add(PieEntry(indexMap[1]!!.toFloat(), getString(R.string.medium)))
                    colorList.add(requireContext().getColor(R.color.stage_blue))
                }
                if (indexMap.containsKey(0)) {
                    entryList.add(PieEntry(indexMap[0]!!.toFloat(), getString(R.string.low)))
                    colorList.add(requireContext().getColor(R.color.stage_red))
                }
            }
        }

        // The set gets no label of its own. The legend shown comes only from the setCustom call
        // above.
        val dataSet = PieDataSet(entryList, null)
        dataSet.colors = colorList
        val pieData = PieData(dataSet)
        pieData.setDrawValues(true)
        pieData.setValueTextColor(Color.WHITE)
        pieData.setValueTextSize(16f)
        pieData.setValueTypeface(
            ResourcesCompat.getFont(
                requireContext(), R.font.nunito_extra_bold
            )
        )
        // Slice values are record counts, so they are shown without decimals.
        pieData.setValueFormatter(IntValueFormatter())
        binding.pieChartLayout.pieChart.data = pieData

        // 设置中心文字
        val sb = SpannableStringBuilder()
        // The total goes on the first line and the label on the second. With 5 records, the center
        // shows 5 above the total label. Only the label gets the 26 dp size and outline-color
        // spans. The number keeps the center text style from setupChart.
        sb.append("$total\n")
        val valueSpan = SpannableString(getString(R.string.total))
        valueSpan.setSpan(
            AbsoluteSizeSpan(26, true), 0, valueSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        valueSpan.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireContext(), R.color.md_theme_outline
                )
            ), 0, valueSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append(valueSpan)
        binding.pieChartLayout.pieChart.centerText = sb

        // Forces a redraw so the new data, legend and center text all appear at once.
        binding.pieChartLayout.pieChart.invalidate()
    }

    /**
     * Resets all four tabs to a transparent tint with onSurface text, then fills only the tab for
     * chartMode with primary and onPrimary. This leaves exactly one tab highlighted for modes 0 to
     * 3.
     */
    private fun updateTabs() {
        // 重置所有
        binding.pulseTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.pulseTypeTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_theme_onSurface))
        binding.hrvTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.hrvTypeTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_theme_onSurface))
        binding.pressureTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.pressureTypeTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_theme_onSurface))
        binding.energyTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.energyTypeTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_theme_onSurface))
        when (chartMode) {
            0 -> {
                binding.pulseTypeTextView.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.md_theme_primary))
                binding.pulseTypeTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_theme_onPrimary))
            }
            1 -> {
                binding.hrvTypeTextView.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.md_theme_primary))
                binding.hrvTypeTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_theme_onPrimary))
            }
            2 -> {
                binding.pressureTypeTextView.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.md_theme_primary))
                binding.pressureTypeTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_theme_onPrimary))
            }
            3 -> {
                binding.energyTypeTextView.backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.md_theme_primary))
                binding.energyTypeTextView.setTextColor(ContextCompat.getColor(requireContext(),R.color.md_theme_onPrimary))
            }
        }

        // Both charts are reloaded after restyling. The pie reads chartMode directly, while the
        // line chart is refreshed through chartHelper.
        chartHelper.updateData(requireContext(), binding.lineChart)

        updatePieChart()
    }

    /**
     * toInt truncates toward zero. Slice values are whole counts, so 3.0 is shown as 3.
     */
    class IntValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }
}
