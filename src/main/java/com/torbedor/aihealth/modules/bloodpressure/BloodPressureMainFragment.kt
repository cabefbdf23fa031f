/*
 * Shows a summary of the stored blood pressure records: a statistic card, a bar chart drawn by the
 * chart styler, a pie chart of stage counts, the record list, five shuffled knowledge items, and a
 * bouncing guide cover when no records exist. BPRecordHelper is the data source. Each record
 * change reaches recordListener, which refreshes every record-derived view, and a
 * BPRangeChangedEvent redraws the list rows and both charts. Both subscriptions are made in
 * onViewCreated and dropped in onDestroyView, together with the running guide animator. The
 * statistic shown is chosen by displayType, which is persisted so the choice survives restarts.
 */
package com.torbedor.aihealth.modules.bloodpressure

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.torbedor.aihealth.databinding.FragmentBloodPressureMainBinding
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordChangeListener
import com.torbedor.aihealth.modules.bloodpressure.data.BPRangeChangedEvent
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import com.torbedor.aihealth.modules.knowledge.KnowledgeRecommendAdapter
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.simplelife.cnframework.R as FrameworkR
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.utils.HBDisplayUtil
import app.knowledge.ContentRepository as KnowledgeSource
import renderer.BloodPressurePieRenderer as HeartRatePieRenderer
import bloodpressure.chart.BloodPressureChart as ChartStyler
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BloodPressureMainFragment : Fragment() {
    private lateinit var binding: FragmentBloodPressureMainBinding
    private var activity: MainActivity? = null
    /**
     * Refreshes everything that depends on the records, whatever the change type. It reads binding
     * and calls requireContext, so it must be removed before the view goes away, which
     * onDestroyView does.
     */
    private val recordListener = object : BPRecordChangeListener {
        override fun onChanged(type: BPRecordHelper.ChangeType) {
            updateStats()
            chartStyler.updateChart(requireContext(), binding.barChart)
            updatePieChart()
            recordAdapter.setRecords(BPRecordHelper.getRecords().toList())
            updatePulseAnimation()
        }
    }
    /**
     * Lives on the fragment rather than the view, so one adapter is reused when the view is
     * recreated and is refilled in onViewCreated.
     */
    private val recordAdapter =
        BloodPressureRecordAdapter(false)
    private val chartStyler = ChartStyler()
    /**
     * Keeps the current infinite animator so it can be cancelled before a replacement starts and
     * when the view is destroyed.
     */
    private var pulseAnimator: ValueAnimator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity is not a MainActivity.
        activity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentBloodPressureMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onViewCreated registers both subscriptions each time the view is recreated. EventBus
        // throws if a subscriber is registered twice, and a leftover listener would write into the
        // destroyed binding.
        BPRecordHelper.removeChangeListener(recordListener)
        EventBus.getDefault().unregister(this)
        // The animator repeats forever, so without this cancel it would keep moving the old view.
        pulseAnimator?.cancel()
    }

    /**
     * Stage boundaries changed but the records did not, so every row is rebound to pick up new
     * stage colours, and both charts are recomputed. ThreadMode.MAIN delivers the event on the
     * main thread, where views may be touched.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BPRangeChangedEvent) {
        recordAdapter.notifyDataSetChanged()
        chartStyler.updateChart(requireContext(), binding.barChart)
        updatePieChart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)

        binding.recordLayout.historyRecordRecyclerView.adapter = recordAdapter

        val knowledgeList = KnowledgeSource.getKnowledgeList()
        // shuffle reorders the returned list in place, so the five items differ on each view
        // creation. subList(0, 5) needs at least five items or it throws
        // IndexOutOfBoundsException.
        knowledgeList.shuffle()
        val data = knowledgeList.subList(0, 5)
        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter = KnowledgeRecommendAdapter(
            requireContext(),
            data
        )

        binding.addRecordLayout.setOnClickListener {
            BloodPressureAddActivity.start(requireContext())
        }

        // The left arrow steps displayType through the cycle 0→2→3→4→1→0 (max, latest, average,
        // 24-hour average, min), and the right arrow walks the same cycle backwards. A stored
        // value outside 0..4 is left unchanged by both arrows.
        binding.leftArrowImageView.setOnClickListener {
            when (displayType) {
                0 -> displayType = 2
                1 -> displayType = 0
                2 -> displayType = 3
                3 -> displayType = 4
                4 -> displayType = 1
            }
            updateStats()
        }

        binding.rightArrowImageView.setOnClickListener {
            when (displayType) {
                0 -> displayType = 1
                1 -> displayType = 4
                2 -> displayType = 0
                3 -> displayType = 2
                4 -> displayType = 3
            }
            updateStats()
        }

        // Fills the card from the persisted displayType before any arrow is pressed.
        updateStats()

        binding.recordLayout.moreTextView.setOnClickListener {
            startActivity(
                SingleTopIntent(
                    requireContext(),
                    BloodPressureRecordActivity::class.java
                )
            )
        }

        // toList hands the adapter its own snapshot list, and the listener added next keeps that
        // snapshot current.
        recordAdapter.setRecords(BPRecordHelper.getRecords().toList())
        BPRecordHelper.addChangeListener(recordListener)

        binding.remindLayout.setRemindActionLayout.setOnClickListener {
            startActivity(
                SingleTopIntent(
                    requireContext(),
                    HealthRemindActivity::class.java
                ).putExtra("EXTRA_REMIND_TYPE", 1)
            )
        }

        // setupPieChart ends by calling updatePieChart, so the pie chart is filled on first
        // display without a separate call.
        updatePulseAnimation()
        chartStyler.setupChart(requireContext(), binding.barChart)
        setupPieChart()
    }

    /**
     * Cancels any running animator first so repeated calls never stack animators. With no records,
     * the guide cover is shown and bounced between 0 and 8 dp, taking 600 ms each way in reverse
     * mode, so one full bounce takes 1.2 s. Otherwise both guide views are hidden.
     */
    private fun updatePulseAnimation() {
        pulseAnimator?.cancel()

        if (BPRecordHelper.isEmpty()) {
            binding.guideCoverLayout.visibility = View.VISIBLE
            binding.guideCoverView.visibility = View.VISIBLE
            pulseAnimator = ValueAnimator.ofFloat(
                0f,
                HBDisplayUtil.dp2Px(
                    requireContext(),
                    8f
                )
            ).apply {
                addUpdateListener { animator ->
                    val moveValue = animator.animatedValue as? Float ?: 0f
                    binding.guideCoverLayout.translationY = moveValue
                }
                repeatCount = ValueAnimator.INFINITE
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
     * With no records it returns at once, leaving the card's current text and tint untouched. Max
     * and min are taken per field on their own, so the values can come from different records:
     * 120/80 and 140/70 give a max of 140/80.
     */
    private fun updateStats() {
        val records = BPRecordHelper.getRecords()
        if (records.isEmpty()) {
            return
        }

        var systolic: Int
        var diastolic: Int
        var pulse: Int

        when (displayType) {
            0 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.max)
                systolic = records.maxOf { it.systolicBP }
                diastolic = records.maxOf { it.diastolicBP }
                pulse = records.maxOf { it.pulse }
            }

            1 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.min)
                systolic = records.minOf { it.systolicBP }
                diastolic = records.minOf { it.diastolicBP }
                pulse = records.minOf { it.pulse }
            }

            2 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.latest)
                // Takes the last element of the list returned by getRecords as the latest reading.
                val latestRecord = records.last()
                systolic = latestRecord.systolicBP
                diastolic = latestRecord.diastolicBP
                pulse = latestRecord.pulse
            }

            3 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.average)
                // Integer division truncates. Systolic readings 121 and 124 sum to 245, and 245 /
                // 2 gives 122.
                systolic = records.sumOf { it.systolicBP } / records.size
                diastolic = records.sumOf { it.diastolicBP } / records.size
                pulse = records.sumOf { it.pulse } / records.size
            }

            4 -> {
                binding.analysisTypeTextView.text =
                    resources.getString(R.string.average_24_hours)
                // 24 * 60 * 60 * 1000 is 86,400,000, which fits in an Int. It is subtracted from
                // the current epoch milliseconds, and a record exactly at the cutoff is excluded
                // because the test is strictly greater.
                val cutoffTime = System.currentTimeMillis() - 24 * 60 * 60 * 1000
                val recent = records.filter { it.time > cutoffTime }
                systolic = recent.sumOf { it.systolicBP }
                diastolic = recent.sumOf { it.diastolicBP }
                pulse = recent.sumOf { it.pulse }
                // With no reading in the last 24 hours the sums stay 0 and the division is
                // skipped, so the card shows 0 / 0 / 0 rather than dividing by zero.
                if (recent.isNotEmpty()) {
                    systolic /= recent.size
                    diastolic /= recent.size
                    pulse /= recent.size
                }
            }

            else -> {
                systolic = 0
                diastolic = 0
                pulse = 0
            }
        }

        binding.systolicValueTextView.text = systolic.toString()
        binding.diastolicValueTextView.text = diastolic.toString()
        binding.pulseValueTextView.text = pulse.toString()
        // Tints the card by the stage of the values just shown, so the colour follows the chosen
        // statistic.
        binding.topRoundImageView.setColorFilter(
            BPThresholds.getStageColor(
                systolic,
                diastolic
            )
        )
    }

    /**
     * Configures the pie chart once. The custom legend always lists all six stages, whichever
     * stages have slices, so it stays stable as the data changes.
     */
    private fun setupPieChart() {
        binding.pieChartLayout.pieChart.apply {
            // The custom renderer needs the chart's own animator and viewport handler to draw in
            // its place.
            renderer = HeartRatePieRenderer(
                this,
                animator,
                viewPortHandler
            )
            setDrawEntryLabels(false)
            setNoDataTextTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.nunito_extra_bold
                )
            )
            setNoDataTextColor(resources.getColor(R.color.md_theme_onSurface))
            setNoDataText(getString(R.string.no_data))
            setCenterTextTypeface(
                ResourcesCompat.getFont(
                    requireContext(),
                    R.font.nunito_extra_bold
                )
            )
            setCenterTextColor(resources.getColor(R.color.md_theme_onSurface))
            setCenterTextSize(26f)
            setDrawCenterText(true)
            setExtraBottomOffset(-8f)
            setExtraTopOffset(-4f)
            isHighlightPerTapEnabled = false
            isRotationEnabled = true
            // Colour 0 is fully transparent, so the hole shows the background behind it.
            setHoleColor(0)
            isDrawHoleEnabled = true
            // The hole takes 60 percent of the pie radius, leaving room for the two-line centre
            // text.
            holeRadius = 60f
            description = null
            legend.apply {
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                orientation = Legend.LegendOrientation.HORIZONTAL
                direction = Legend.LegendDirection.LEFT_TO_RIGHT
                yEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 2f)
                xEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 6f)
                typeface = ResourcesCompat.getFont(
                    requireContext(),
                    R.font.nunito_extra_bold
                )
                textColor = resources.getColor(R.color.md_theme_onSurface)
                textSize = 14f
                form = Legend.LegendForm.CIRCLE
                // Each LegendEntry takes a label, form, form size 10, line width 0, no dash
                // effect, and a colour. The six colours match the slice colours chosen in
                // updatePieChart.
                setCustom(
                    listOf(
                        LegendEntry(
                            getString(R.string.hypotension),
                            form,
                            10f,
                            0f,
                            null,
                            resources.getColor(R.color.stage_blue)
                        ),
                        LegendEntry(
                            getString(R.string.normal),
                            form,
                            10f,
                            0f,
                            null,
                            resources.getColor(R.color.stage_green)
                        ),
                        LegendEntry(
                            getString(R.string.elevated),
                            form,
                            10f,
                            0f,
                            null,
                            resources.getColor(R.color.stage_yellow)
                        ),
                        LegendEntry(
                            getString(R.string.hypertension_1),
                            form,
                            10f,
                            0f,
                            null,
                            resources.getColor(R.color.stage_orange_1)
                        ),
                        LegendEntry(
                            getString(R.string.hypertension_2),
                            form,
                            10f,
                            0f,
                            null,
                            resources.getColor(R.color.stage_orange_2)
                        ),
                        LegendEntry(
                            getString(R.string.hypertension_3),
                            form,
                            10f,
                            0f,
                            null,
                            resources.getColor(R.color.stage_red)
                        )
                    )
                )
                setWordWrapEnabled(true)
            }
        }

        updatePieChart()
    }

    /**
     * Clearing an empty chart makes it show the no-data text. Otherwise the records are counted
     * per stage index, and stages 1 to 6 are added in fixed order. Entries, slice colours and
     * value-text colours therefore line up index by index. Example: stages [2, 2, 4] give counts
     * {2: 2, 4: 1}, so the chart has a Normal slice of 2 and a Hypertension 1 slice of 1, with
     * centre text "3" over the total label. A stage index outside 1..6 is counted but gets no
     * slice, yet still adds to the total.
     */
    private fun updatePieChart() {
        val records = BPRecordHelper.getRecords()
        if (records.isEmpty()) {
            binding.pieChartLayout.pieChart.clear()
            return
        }

        val counts = mutableMapOf<Int, Int>()
        records.forEach {
            val stage =
                BPThresholds.getStageIndex(it.systolicBP, it.diastolicBP)
            // A stage seen for the first time starts at 1, and later records add 1 to it.
            if (counts.containsKey(stage)) {
                counts[stage] = counts[stage]!! + 1
            } else {
                counts[stage] = 1
            }

        }

        val pieEntries = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()
        // Reads the records again; this is the same size as records and includes every record,
        // sliced or not.
        val totalCount = BPRecordHelper.getRecords().size
        val labelColors = mutableListOf<Int>()

        if (counts.containsKey(1)) {
            pieEntries.add(PieEntry(counts[1]!!.toFloat(), getString(R.string.hypotension)))
            labelColors.add(resources.getColor(FrameworkR.color.white))
            colors.add(resources.getColor(R.color.stage_blue))
        }
        if (counts.containsKey(2)) {
            pieEntries.add(PieEntry(counts[2]!!.toFloat(), getString(R.string.normal)))
            labelColors.add(resources.getColor(FrameworkR.color.white))
            colors.add(resources.getColor(R.color.stage_green))
        }
        if (counts.containsKey(3)) {
            pieEntries.add(PieEntry(counts[3]!!.toFloat(), getString(R.string.elevated)))
            // The elevated stage is the only one with dark value text instead of white, drawn on
            // the yellow slice.
            labelColors.add(resources.getColor(FrameworkR.color.black_70))
            colors.add(resources.getColor(R.color.stage_yellow))
        }
        if (counts.containsKey(4)) {
            pieEntries.add(PieEntry(counts[4]!!.toFloat(), getString(R.string.hypertension_1)))
            labelColors.add(resources.getColor(FrameworkR.color.white))
            colors.add(resources.getColor(R.color.stage_orange_1))
        }
        if (counts.containsKey(5)) {
            pieEntries.add(PieEntry(counts[5]!!.toFloat(), getString(R.string.hypertension_2)))
            labelColors.add(resources.getColor(FrameworkR.color.white))
            colors.add(resources.getColor(R.color.stage_orange_2))
        }
        if (counts.containsKey(6)) {
            pieEntries.add(PieEntry(counts[6]!!.toFloat(), getString(R.string.hypertension_3)))
            labelColors.add(resources.getColor(FrameworkR.color.white))
            colors.add(resources.getColor(R.color.stage_red))
        }

        binding.pieChartLayout.pieChart.data = PieData(
            PieDataSet(pieEntries, null).apply {
                this.colors = colors
            }).apply {
            setDrawValues(true)
            // Text colours are matched to slices by index, in the same order as pieEntries.
            setValueTextColors(labelColors)
            setValueTextSize(16f)
            this.setValueTypeface(
                ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold)
            )
            // Shows the float counts as integers, so a count of 2.0 is drawn as 2.
            this.setValueFormatter(WholeNumberFormatter())
        }

        val stringBuilder = SpannableStringBuilder()
        // The count line uses the chart's centre text size and colour. Only the total label below
        // it gets its own 26 dp size and outline colour.
        stringBuilder.append("${totalCount}\n")
        val totalSpan = SpannableString(getString(R.string.total)).apply {
            setSpan(
                AbsoluteSizeSpan(26, true),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            setSpan(
                ForegroundColorSpan(resources.getColor(R.color.md_theme_outline)),
                0,
                length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        stringBuilder.append(totalSpan)
        binding.pieChartLayout.pieChart.centerText = stringBuilder

        // Forces a redraw so the new data and centre text appear at once.
        binding.pieChartLayout.pieChart.invalidate()
    }

    /**
     * displayType is shared by every instance and reads storage on each access, with 2 (latest) as
     * the default when nothing has been stored.
     */
    companion object {
        // Shown statistic: 0 max, 1 min, 2 latest, 3 average, 4 average of the last 24 hours
        var displayType: Int
            get() = HBMMKV.getInt("MMKV_BLOODPRESSURE_DISPLAY_TYPE", 2)
            set(value) {
                // Any Int is stored as given. The arrows only write 0..4, and updateStats shows
                // zeros for any other value.
                HBMMKV.putInt("MMKV_BLOODPRESSURE_DISPLAY_TYPE", value)
            }
    }
}
