/*
 * Shows heart-rate records as a history list, a line chart and a donut pie chart that counts
 * records per level of one of four metrics. selectedTab, set by the four tab clicks, is the state
 * the pie chart reads whenever it is rebuilt. onViewCreated wires the clicks, fills the record
 * list and a random five-item knowledge list, and registers a listener with HeartRateRecordHelper.
 * It then starts the guide animation and sets up both charts. Each record change makes the
 * listener refresh the charts, the list and the guide cover. onDestroyView unregisters the
 * listener and stops the animator.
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
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.databinding.FragmentHeartRateMainBinding
import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.OnHeartRateChangedListener
import com.torbedor.aihealth.modules.knowledge.KnowledgeRecommendAdapter
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil
import app.knowledge.ContentRepository as KnowledgeSource
import renderer.BloodPressurePieRenderer as HeartRatePieRenderer
import app.heartrate.chart.HeartRateChartBinder as HeartRateChartHelper
import java.util.Collections

class HeartRateMainFragment : Fragment() {

    companion object

    private lateinit var binding: FragmentHeartRateMainBinding
    /**
     * Set in onAttach by casting the host context, so attaching this fragment to any other host
     * throws ClassCastException.
     */
    lateinit var mainActivity: MainActivity

    /**
     * Index of the chosen metric: 0 groups by pulse, 1 by hrv, 2 by pressure, 3 by energy. It is
     * public, so a caller that changes it must also call updateTabSelection to restyle the tabs
     * and redraw the charts.
     */
    var selectedTab = 0

    /**
     * Keeps the running bounce animation so that each restart and onDestroyView can cancel it; it
     * stays null until the first startPulseAnimation call.
     */
    private var pulseAnimator: ValueAnimator? = null

    /**
     * Kept in a field so the same instance given to addListener can later be given to
     * removeListener. Every change type triggers the same full refresh of charts, list and guide
     * cover.
     */
    private val recordListener = object : OnHeartRateChangedListener {
        override fun onChanged(changeType: HeartRateRecordHelper.ChangeType) {
            chartHelper.updateData(requireContext(), binding.lineChart)
            updatePieChart()
            // toList builds a new list, so the adapter gets a snapshot rather than the helper's
            // own collection.
            recordAdapter.replaceRecords(HeartRateRecordHelper.getRecords().toList())
            // Rechecks isGuideVisible after each change, then either restarts the bouncing guide
            // or hides it.
            startPulseAnimation()
        }
    }

    /**
     * Created with the fragment rather than the view, so one adapter instance is shared by the
     * listener and by every view this fragment creates.
     */
    private val recordAdapter = HeartRateRecordAdapter(false)
    private val chartHelper = HeartRateChartHelper()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentHeartRateMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with addListener in onViewCreated, so record changes stop reaching the old
        // binding once its view is gone. A recreated view registers the listener again.
        HeartRateRecordHelper.removeListener(recordListener)
        // The animator repeats without end, so cancelling it stops updates to the destroyed view's
        // translation.
        pulseAnimator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tied to fragment destruction rather than view destruction, so the ad helper survives
        // view recreation.
        HBInterstitialAdHelper.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tab click stores its index, then updateTabSelection restyles all four tabs and
        // redraws both charts.
        binding.pulseTypeTextView.setOnClickListener {
            selectedTab = 0
            updateTabSelection()
        }
        binding.hrvTypeTextView.setOnClickListener {
            selectedTab = 1
            updateTabSelection()
        }
        binding.pressureTypeTextView.setOnClickListener {
            selectedTab = 2
            updateTabSelection()
        }
        binding.energyTypeTextView.setOnClickListener {
            selectedTab = 3
            updateTabSelection()
        }

        binding.recordLayout.historyRecordRecyclerView.adapter = recordAdapter
        val list = KnowledgeSource.getKnowledgeList()
        // shuffle reorders the returned list in place, and subList(0, 5) is a view of its first
        // five items, so each view creation shows a random five.
        Collections.shuffle(list)
        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter =
            KnowledgeRecommendAdapter(requireContext(), list.subList(0, 5))
        binding.addRecordLayout.setOnClickListener {
            HeartRateAddActivity.start(requireContext())
        }
        binding.recordLayout.moreTextView.setOnClickListener {
            startActivity(
                SingleTopIntent(
                    requireContext(), HeartRateRecordActivity::class.java
                )
            )
        }

        // Fills the list before registering the listener, so it shows the current records even if
        // no change event ever fires.
        recordAdapter.replaceRecords(HeartRateRecordHelper.getRecords().toList())
        HeartRateRecordHelper.addListener(recordListener)

        binding.remindLayout.setRemindActionLayout.setOnClickListener {
            startActivity(
                SingleTopIntent(
                    requireContext(), HealthRemindActivity::class.java
                ).putExtra(
                    "EXTRA_REMIND_TYPE", 3
                )
            )
        }

        // setupPieChart calls updatePieChart itself, so no separate first pie refresh is needed.
        // Tab styling stays as the layout defines it until the first tab click calls
        // updateTabSelection.
        startPulseAnimation()
        chartHelper.setupChart(requireContext(), binding.lineChart)
        setupPieChart()
    }

    /**
     * Cancels any earlier animator first, so repeated calls from the listener never stack two
     * infinite animations on the same view. When the guide is visible it shows both cover views
     * and bounces the cover layout downward by up to 8dp. Otherwise it hides both views, and the
     * old animator stays cancelled rather than set to null.
     */
    private fun startPulseAnimation() {
        pulseAnimator?.cancel()

        if (HeartRateRecordHelper.isGuideVisible()) {
            binding.guideCoverLayout.visibility = View.VISIBLE
            binding.guideCoverView.visibility = View.VISIBLE
            pulseAnimator = ValueAnimator.ofFloat(0f, HBDisplayUtil.dp2Px(requireContext(), 8f)).apply {
                addUpdateListener {
                    // Falls back to 0 if the animated value is not a Float; ofFloat supplies Float
                    // values here.
                    binding.guideCoverLayout.translationY = it.animatedValue as? Float ?: 0f
                }
                repeatCount = ValueAnimator.INFINITE
                // REVERSE with INFINITE runs 0 to 8dp and then 8dp back to 0, at 600 ms each way,
                // so one full bounce takes 1200 ms.
                repeatMode = ValueAnimator.REVERSE
                duration = 600
                start()
            }
        } else {
            binding.guideCoverLayout.visibility = View.GONE
            binding.guideCoverView.visibility = View.GONE
        }
    }

    /**
     * Sets up the pie chart's look once; the data, the legend entries and the centre text come
     * from updatePieChart, which is called at the end. The custom renderer is built from the
     * chart's own animator and viewport handler, so it draws with the chart's state.
     */
    private fun setupPieChart() {
        binding.pieChartLayout.pieChart.apply {
            renderer = HeartRatePieRenderer(
                binding.pieChartLayout.pieChart, binding.pieChartLayout.pieChart.animator,
                binding.pieChartLayout.pieChart.viewPortHandler
            )
            setDrawEntryLabels(false)
            // The no-data font, colour and text are what clear() in updatePieChart leaves on
            // screen when there are no records.
            setNoDataTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold))
            setNoDataTextColor(requireContext().getColor(R.color.md_theme_onSurface))
            setNoDataText(requireContext().getString(R.string.no_data))

            setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold))
            setCenterTextColor(requireContext().getColor(R.color.md_theme_onSurface))
            setCenterTextSize(26f)
            setDrawCenterText(true)

            // Negative extra offsets trim the default padding, by 8 at the bottom and 4 at the
            // top, so the donut sits closer to the edges.
            extraBottomOffset = -8f
            extraTopOffset = -4f

            // Taps do not highlight slices, but dragging can still rotate the donut.
            isHighlightPerTapEnabled = false
            isRotationEnabled = true
            setHoleColor(Color.TRANSPARENT)
            isDrawHoleEnabled = true
            // holeRadius is a percentage of the pie radius, so the ring is the outer 40% and the
            // centre text sits inside the hole.
            holeRadius = 60f

            // A null description removes the chart's default description label.
            description = null

            // Sets only how the legend looks; updatePieChart replaces its entries through
            // setCustom each time it runs.
            legend.apply {
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                orientation = Legend.LegendOrientation.HORIZONTAL
                direction = Legend.LegendDirection.LEFT_TO_RIGHT
                yEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 2f)
                xEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 6f)
                typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold)
                textColor = requireContext().getColor(R.color.md_theme_onSurface)
                textSize = 14f
                form = Legend.LegendForm.CIRCLE
                isWordWrapEnabled = true
            }
        }
        updatePieChart()
    }

    /**
     * First resets all four tabs to transparent with onSurface text, then highlights only the tab
     * matching selectedTab in primary with onPrimary text. Resetting first ensures one highlight
     * at most; an index outside 0–3 leaves none highlighted. Both charts are then redrawn, and the
     * pie chart regroups by the new tab.
     */
    fun updateTabSelection() {
        binding.pulseTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.pulseTypeTextView.setTextColor(
            requireContext().getColor(R.color.md_theme_onSurface)
        )

        binding.hrvTypeTextView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        binding.hrvTypeTextView.setTextColor(
            requireContext().getColor(R.color.md_theme_onSurface)
        )

        binding.pressureTypeTextView.backgroundTintList =
            ColorStateList.valueOf(Color.TRANSPARENT)
        binding.pressureTypeTextView.setTextColor(
            requireContext().getColor(R.color.md_theme_onSurface)
        )

        binding.energyTypeTextView.backgroundTintList =
            ColorStateList.valueOf(Color.TRANSPARENT)
        binding.energyTypeTextView.setTextColor(
            requireContext().getColor(R.color.md_theme_onSurface)
        )

        when (selectedTab) {
            0 -> {
                binding.pulseTypeTextView.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.md_theme_primary))
                binding.pulseTypeTextView.setTextColor(
                    requireContext().getColor(R.color.md_theme_onPrimary)
                )
            }

            1 -> {
                binding.hrvTypeTextView.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.md_theme_primary))
                binding.hrvTypeTextView.setTextColor(
                    requireContext().getColor(R.color.md_theme_onPrimary)
                )
            }

            2 -> {
                binding.pressureTypeTextView.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.md_theme_primary))
                binding.pressureTypeTextView.setTextColor(
                    requireContext().getColor(R.color.md_theme_onPrimary)
                )
            }

            3 -> {
                binding.energyTypeTextView.backgroundTintList =
                    ColorStateList.valueOf(requireContext().getColor(R.color.md_theme_primary))
                binding.energyTypeTextView.setTextColor(
                    requireContext().getColor(R.color.md_theme_onPrimary)
                )
            }
        }

        // Called with the same arguments whatever the selected tab is.
        chartHelper.updateData(requireContext(), binding.lineChart)
        updatePieChart()
    }

    /**
     * With no records, clear() drops the data so the no-data text shows, and the method returns
     * before touching the legend or centre text. Otherwise it counts records per level key for the
     * selected metric and builds one slice per key 0, 1 or 2 that occurs. Example on the pulse
     * tab: levels 1, 1, 2 give the map {1:2, 2:1}, then a red "fast" slice of 1 and a green
     * "normal" slice of 2. No slow slice appears, and the centre reads 3.
     */
    private fun updatePieChart() {
        if (HeartRateRecordHelper.getRecords().isEmpty()) {
            binding.pieChartLayout.pieChart.clear()
            return
        }

        // Maps a level key to its record count, starting each key at 0 through getOrElse.
        val dataMap = mutableMapOf<Int, Int>()
        HeartRateRecordHelper.getRecords().forEach {
            val key = when (selectedTab) {
                // Tab 2 uses getRatioStage on pressure and tab 3 uses getRatioLevel on energy. Any
                // other selectedTab value also groups by energy, but then no legend branch
                // matches, so entries stay empty.
                0 -> HeartRateStage.getPulseLevel(it.pulse)
                1 -> HeartRateStage.getHrvLevel(it.hrv)
                2 -> HeartRateStage.getRatioStage(it.pressure)
                else -> HeartRateStage.getRatioLevel(it.energy)
            }
            dataMap[key] = dataMap.getOrElse(key) { 0 } + 1
        }

        val entries = arrayListOf<PieEntry>()
        val colors = arrayListOf<Int>()
        // Counts every record, including any whose key is not 0, 1 or 2 and so gets no slice; the
        // centre total can therefore exceed the sum of the slices.
        val recordCount = HeartRateRecordHelper.getRecords().size

        // setCustom always lists all three levels, so the legend does not change when a level has
        // no records and no slice.
        binding.pieChartLayout.pieChart.legend.apply {
            when (selectedTab) {
                0 -> {
                    setCustom(listOf(
                        LegendEntry(
                            requireContext().getString(R.string.slow),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_blue)
                        ),
                        LegendEntry(
                            requireContext().getString(R.string.normal),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_green)
                        ),
                        LegendEntry(
                            requireContext().getString(R.string.fast),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_red)
                        )
                    ))
                    // Slices are added from key 2 down to key 0. Each entry is added together with
                    // its colour, which keeps the two lists index-aligned, as PieDataSet colours
                    // entries by position.
                    if (dataMap.containsKey(2)) {
                        entries.add(
                            PieEntry(
                                dataMap[2]!!.toFloat(), requireContext().getString(R.string.fast)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_red))
                    }

                    if (dataMap.containsKey(1)) {
                        entries.add(
                            PieEntry(
                                dataMap[1]!!.toFloat(),
                                requireContext().getString(R.string.normal)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_green))
                    }

                    if (dataMap.containsKey(0)) {
                        entries.add(
                            PieEntry(
                                dataMap[0]!!.toFloat(), requireContext().getString(R.string.slow)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_blue))
                    }
                }

                // HRV tab: key 0 is low in red, 1 is medium in blue and 2 is high in green.
                1 -> {
                    setCustom(listOf(
                        LegendEntry(
                            requireContext().getString(R.string.low),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_red)
                        ),
                        LegendEntry(
                            requireContext().getString(R.string.medium),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_blue)
                        ),
                        LegendEntry(
                            requireContext().getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_green)
                        )
                    ))
                    if (dataMap.containsKey(2)) {
                        entries.add(
                            PieEntry(
                                dataMap[2]!!.toFloat(), requireContext().getString(R.string.high)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_green))
                    }

                    if (dataMap.containsKey(1)) {
                        entries.add(
                            PieEntry(
                                dataMap[1]!!.toFloat(),
                                requireContext().getString(R.string.medium)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_blue))
                    }

                    if (dataMap.containsKey(0)) {
                        entries.add(
                            PieEntry(
                                dataMap[0]!!.toFloat(), requireContext().getString(R.string.low)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_red))
                    }
                }

                // Pressure tab: key 0 is labelled medium in blue, 1 normal in green and 2 high in
                // red, matching the legend colours given above.
                2 -> {
                    setCustom(listOf(
                        LegendEntry(
                            requireContext().getString(R.string.medium),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_blue)
                        ),
                        LegendEntry(
                            requireContext().getString(R.string.normal),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_green)
                        ),
                        LegendEntry(
                            requireContext().getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_red)
                        )
                    ))
                    if (dataMap.containsKey(2)) {
                        entries.add(
                            PieEntry(
                                dataMap[2]!!.toFloat(), requireContext().getString(R.string.high)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_red))
                    }

                    if (dataMap.containsKey(1)) {
                        entries.add(
                            PieEntry(
                                dataMap[1]!!.toFloat(),
                                requireContext().getString(R.string.normal)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_green))
                    }

                    if (dataMap.containsKey(0)) {
                        entries.add(
                            PieEntry(
                                dataMap[0]!!.toFloat(),
                                requireContext().getString(R.string.medium)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_blue))
                    }
                }

                // Energy tab: the same labels and colours as the HRV tab, low red, medium blue and
                // high green.
                3 -> {
                    setCustom(listOf(
                        LegendEntry(
                            requireContext().getString(R.string.low),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_red)
                        ),
                        LegendEntry(
                            requireContext().getString(R.string.medium),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_blue)
                        ),
                        LegendEntry(
                            requireContext().getString(R.string.high),
                            Legend.LegendForm.CIRCLE,
                            10f,
                            0f, null,
                            requireContext().getColor(R.color.stage_green)
                        )
                    ))
                    if (dataMap.containsKey(2)) {
                        entries.add(
                            PieEntry(
                                dataMap[2]!!.toFloat(), requireContext().getString(R.string.high)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_green))
                    }

                    if (dataMap.containsKey(1)) {
                        entries.add(
                            PieEntry(
                                dataMap[1]!!.toFloat(),
                                requireContext().getString(R.string.medium)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_blue))
                    }

                    if (dataMap.containsKey(0)) {
                        entries.add(
                            PieEntry(
                                dataMap[0]!!.toFloat(), requireContext().getString(R.string.low)
                            )
                        )
                        colors.add(requireContext().getColor(R.color.stage_red))
                    }
                }
            }
        }

        // The data set has a null label because the legend comes from setCustom; colours are
        // applied in entry order.
        val data = PieData(PieDataSet(entries, null).apply {
            setColors(colors)
        })
        data.setDrawValues(true)
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(16f)
        data.setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold))
        // Slice values are record counts, so they are shown as whole numbers with no decimals.
        data.setValueFormatter(IntValueFormatter())
        binding.pieChartLayout.pieChart.data = data

        // The centre text has two lines: the record count in the default centre style set in
        // setupPieChart, then the "total" string at 26dp in the outline colour.
        val text = SpannableStringBuilder()
        text.append("${recordCount}\n")
        val totalText = SpannableString(requireContext().getString(R.string.total))
        totalText.setSpan(
            AbsoluteSizeSpan(26, true),
            0,
            totalText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        totalText.setSpan(
            ForegroundColorSpan(requireContext().getColor(R.color.md_theme_outline)),
            0,
            totalText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        text.append(totalText)
        binding.pieChartLayout.pieChart.centerText = text
        // Forces a redraw after the data and centre text have been replaced.
        binding.pieChartLayout.pieChart.invalidate()
    }

}
