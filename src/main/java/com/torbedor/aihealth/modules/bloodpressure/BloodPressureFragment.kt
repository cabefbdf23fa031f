/*
 * Builds a blood-pressure dashboard from the records held by BPRecordHelper: a summary card for
 * one chosen statistic, a bar chart drawn by BloodPressureChart, a donut chart counting readings
 * per stage, a history list, five shuffled knowledge items and a bouncing guide cover shown while
 * there are no records. The chosen statistic is stored in HBMMKV through the companion object, so
 * it survives restarts and is shared by every instance. onViewCreated registers with EventBus and
 * adds the record listener, and onDestroyView removes both and cancels the animator. A record
 * change refreshes everything that depends on records, while a BPRangeChangedEvent redraws only
 * the adapter and the two charts.
 */
package com.torbedor.aihealth.modules.bloodpressure

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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
import app.binding.BloodPressureMainBinding
import app.knowledge.ContentRepository
import app.knowledge.KnowledgeCarouselAdapter
import bloodpressure.chart.BloodPressureChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.torbedor.aihealth.MainActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.data.BPRangeChangedEvent
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordChangeListener
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.utils.HBDisplayUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import renderer.BloodPressurePieRenderer
import java.util.Collections

/**
 * Views are reached only through binding, so every view-touching method assumes it runs between
 * onCreateView and onDestroyView.
 */
class BloodPressureFragment : Fragment() {

    /**
     * Assigned in onCreateView and never cleared; the record listener and the EventBus handler
     * both use it, and they are registered only while the view exists.
     */
    private lateinit var binding: BloodPressureMainBinding
    /**
     * Filled in onAttach by a hard cast, so the fragment can only be hosted by MainActivity.
     */
    private var activity: MainActivity? = null
    /**
     * Non-null once the guide animation has started; toggleAnimation and onDestroyView cancel it
     * before it can be replaced or outlive the view.
     */
    private var animator: ValueAnimator? = null
    /**
     * One instance kept for the fragment's life, so the same object is passed to addChangeListener
     * and removeChangeListener.
     */
    private val recordChangeListener = RecordChangeListener()
    /**
     * Created once per fragment and re-attached to the RecyclerView each time a view is built.
     */
    private val adapter = BloodPressureRecordAdapter(false)
    private val chartHelper = BloodPressureChart()

    /**
     * Ignores changeType and rebuilds every record-driven part, so adds, edits and deletes are all
     * handled the same way.
     */
    private inner class RecordChangeListener : BPRecordChangeListener {
        override fun onChanged(changeType: BPRecordHelper.ChangeType) {
            updateStatistics()
            chartHelper.updateChart(requireContext(), binding.barChart)
            updatePieChart()
            // A reversed copy puts the last element of getRecords(), the one shown as the latest
            // reading, at the top of the list.
            adapter.setRecords(BPRecordHelper.getRecords().reversed())
            toggleAnimation()
        }
    }

    /**
     * Pie values are record counts, so dropping the fraction loses nothing; for example 3.0f is
     * shown as "3" instead of "3.0".
     */
    private class WholeNumberFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            return value.toInt().toString()
        }
    }

    /**
     * Opens the reminder screen with reminder type 1 passed as an extra.
     */
    private fun openRemindPage() {
        startActivity(
            SingleTopIntent(
                requireContext(),
                HealthRemindActivity::class.java
            ).putExtra("EXTRA_REMIND_TYPE", 1)
        )
    }

    /**
     * Fills the summary card with the statistic picked by getDisplayType() and tints the top image
     * by stage. With no records it returns before touching any view, which is what keeps first(),
     * last() and the divisions below from meeting an empty list.
     */
    private fun updateStatistics() {
        if (BPRecordHelper.getRecords().isEmpty()) return

        val statisticsType = getDisplayType()

        when (statisticsType) {
            0 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.max)
                // Each field keeps its own running maximum, so the three numbers shown can come
                // from different records.
                var systolicBP = 0
                var diastolicBP = 0
                var pulse = 0
                BPRecordHelper.getRecords().forEach {
                    if (it.systolicBP > systolicBP) systolicBP = it.systolicBP
                    if (it.diastolicBP > diastolicBP) diastolicBP = it.diastolicBP
                    if (it.pulse > pulse) pulse = it.pulse
                }
                binding.systolicValueTextView.text = systolicBP.toString()
                binding.diastolicValueTextView.text = diastolicBP.toString()
                binding.pulseValueTextView.text = pulse.toString()
            }

            1 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.min)
                // Seeding from the first record gives a real starting minimum, with no sentinel
                // value needed.
                var systolicBP = BPRecordHelper.getRecords().first().systolicBP
                var diastolicBP = BPRecordHelper.getRecords().first().diastolicBP
                var pulse = BPRecordHelper.getRecords().first().pulse
                BPRecordHelper.getRecords().forEach {
                    if (it.systolicBP < systolicBP) systolicBP = it.systolicBP
                    if (it.diastolicBP < diastolicBP) diastolicBP = it.diastolicBP
                    if (it.pulse < pulse) pulse = it.pulse
                }
                binding.systolicValueTextView.text = systolicBP.toString()
                binding.diastolicValueTextView.text = diastolicBP.toString()
                binding.pulseValueTextView.text = pulse.toString()
            }

            2 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.latest)
                // The last element is shown as the latest reading, so the order of
                // BPRecordHelper.getRecords() decides what appears here.
                val latestRecord = BPRecordHelper.getRecords().last()
                binding.systolicValueTextView.text = latestRecord.systolicBP.toString()
                binding.diastolicValueTextView.text = latestRecord.diastolicBP.toString()
                binding.pulseValueTextView.text = latestRecord.pulse.toString()
            }

            3 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.average)
                // Averages use Int sums and integer division, so they truncate; for example
                // systolic readings 120 and 125 sum to 245, and 245 / 2 shows 122.
                var systolicBPSum = 0
                var diastolicBPSum = 0
                var pulseSum = 0
                BPRecordHelper.getRecords().forEach {
                    systolicBPSum += it.systolicBP
                    diastolicBPSum += it.diastolicBP
                    pulseSum += it.pulse
                }
                binding.systolicValueTextView.text =
                    (systolicBPSum / BPRecordHelper.getRecords().size).toString()
                binding.diastolicValueTextView.text =
                    (diastolicBPSum / BPRecordHelper.getRecords().size).toString()
                binding.pulseValueTextView.text = (pulseSum / BPRecordHelper.getRecords().size).toString()
            }

            4 -> {
                binding.analysisTypeTextView.text = resources.getString(R.string.average_24_hours)
                var systolicBPSum = 0
                var diastolicBPSum = 0
                var pulseSum = 0
                // 24 * 60 * 60 * 1000 is 86,400,000, which fits in an Int and is widened when
                // subtracted from the Long clock value; only records strictly newer than this
                // cutoff are averaged.
                val twentyFourHoursAgo = System.currentTimeMillis() - 24 * 60 * 60 * 1000
                val filteredList = BPRecordHelper.getRecords().filter { it.time > twentyFourHoursAgo }
                for (it in filteredList) {
                    systolicBPSum += it.systolicBP
                    diastolicBPSum += it.diastolicBP
                    pulseSum += it.pulse
                }

                // This branch can have records overall but none in the last day, so the empty case
                // shows zeros here instead of dividing by zero.
                if (filteredList.isNotEmpty()) {
                    binding.systolicValueTextView.text =
                        (systolicBPSum / filteredList.size).toString()
                    binding.diastolicValueTextView.text =
                        (diastolicBPSum / filteredList.size).toString()
                    binding.pulseValueTextView.text = (pulseSum / filteredList.size).toString()
                } else {
                    binding.systolicValueTextView.text = 0.toString()
                    binding.diastolicValueTextView.text = 0.toString()
                    binding.pulseValueTextView.text = 0.toString()
                }
            }

            else -> {
                binding.systolicValueTextView.text = 0.toString()
                binding.diastolicValueTextView.text = 0.toString()
                binding.pulseValueTextView.text = 0.toString()
            }
        }

        // The stage colour is computed from the text just written, so every branch above must
        // leave plain integer text or toInt() throws. The zero branches therefore tint with the
        // colour for 0/0.
        binding.topRoundImageView.setColorFilter(
            BPThresholds.getStageColor(
                binding.systolicValueTextView.text.toString().toInt(),
                binding.diastolicValueTextView.text.toString().toInt()
            )
        )
    }

    /**
     * Counts records per stage index and adds one slice for each stage present, always in order 1
     * to 6, so colors and textColors stay parallel to pieEntries. An index outside 1 to 6 is
     * counted in total but gets no slice.
     */
    private fun updatePieChart() {
        // With no records the data is cleared, so the chart shows the no-data text set in
        // setupChart.
        if (BPRecordHelper.getRecords().isEmpty()) {
            binding.pieChartLayout.pieChart.clear()
            return
        }

        // Example: records in stages 2, 2 and 4 give counts {2=2, 4=1}, which become a Normal
        // slice of 2, a Hypertension 1 slice of 1 and a centre total of 3.
        val counts = mutableMapOf<Int, Int>()
        BPRecordHelper.getRecords().forEach { record ->
            val stageIndex = BPThresholds.getStageIndex(record.systolicBP, record.diastolicBP)
            counts[stageIndex] = counts.getOrDefault(stageIndex, 0) + 1
        }

        val pieEntries = mutableListOf<PieEntry>()
        val colors = mutableListOf<Int>()
        val total = BPRecordHelper.getRecords().size
        val textColors = mutableListOf<Int>()

        if (counts.containsKey(1)) {
            pieEntries.add(PieEntry(counts[1]!!.toFloat(), getString(R.string.hypotension)))
            textColors.add(resources.getColor(com.simplelife.cnframework.R.color.white))
            colors.add(resources.getColor(R.color.stage_blue))
        }
        if (counts.containsKey(2)) {
            pieEntries.add(PieEntry(counts[2]!!.toFloat(), getString(R.string.normal)))
            textColors.add(resources.getColor(com.simplelife.cnframework.R.color.white))
            colors.add(resources.getColor(R.color.stage_green))
        }
        if (counts.containsKey(3)) {
            pieEntries.add(PieEntry(counts[3]!!.toFloat(), getString(R.string.elevated)))
            // Only the elevated slice uses a dark value colour; every other slice uses white.
            textColors.add(resources.getColor(com.simplelife.cnframework.R.color.black_70))
            colors.add(resources.getColor(R.color.stage_yellow))
        }
        if (counts.containsKey(4)) {
            pieEntries.add(PieEntry(counts[4]!!.toFloat(), getString(R.string.hypertension_1)))
            textColors.add(resources.getColor(com.simplelife.cnframework.R.color.white))
            colors.add(resources.getColor(R.color.stage_orange_1))
        }
        if (counts.containsKey(5)) {
            pieEntries.add(PieEntry(counts[5]!!.toFloat(), getString(R.string.hypertension_2)))
            textColors.add(resources.getColor(com.simplelife.cnframework.R.color.white))
            colors.add(resources.getColor(R.color.stage_orange_2))
        }
        if (counts.containsKey(6)) {
            pieEntries.add(PieEntry(counts[6]!!.toFloat(), getString(R.string.hypertension_3)))
            textColors.add(resources.getColor(com.simplelife.cnframework.R.color.white))
            colors.add(resources.getColor(R.color.stage_red))
        }

        // The legend is supplied by setCustom in setupChart, so the data set needs no label.
        val dataSet = PieDataSet(pieEntries, null).apply {
            this.colors = colors
        }

        val pieData = PieData(dataSet).apply {
            setDrawValues(true)
            setValueTextColors(textColors)
            setValueTextSize(16f)
            setValueTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold))
            setValueFormatter(WholeNumberFormatter())
        }

        // Assigning data alone does not redraw; invalidate() at the end of this method does.
        binding.pieChartLayout.pieChart.data = pieData

        // The total is drawn at the chart's centre text size from setupChart, and the label
        // underneath gets its own 26 dp size and the outline colour through spans covering the
        // whole label.
        val centerText = SpannableStringBuilder().apply {
            append("$total\n")
            val count = SpannableString(getString(R.string.total)).apply {
                setSpan(AbsoluteSizeSpan(26, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.md_theme_outline)),
                    0,
                    length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            append(count)
        }

        binding.pieChartLayout.pieChart.centerText = centerText
        binding.pieChartLayout.pieChart.invalidate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not MainActivity.
        this.activity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // inflate with attachToParent false, because the fragment manager adds the returned root
        // itself.
        binding = BloodPressureMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Undoes the three registrations made in onViewCreated and toggleAnimation; without this a
     * later record change or event would reach a view that is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        BPRecordHelper.removeChangeListener(recordChangeListener)

        EventBus.getDefault().unregister(this)

        animator?.cancel()
    }

    /**
     * Delivered on the main thread, so the view updates below run on the UI thread. The summary
     * card and the adapter's record list are not rebuilt here; the adapter is only told to rebind
     * its current rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("NotifyDataSetChanged")
    fun onEvent(event: BPRangeChangedEvent) {
        adapter.notifyDataSetChanged()
        chartHelper.updateChart(requireContext(), binding.barChart)
        updatePieChart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered after binding exists, because onEvent uses it as soon as an event arrives.
        EventBus.getDefault().register(this@BloodPressureFragment)

        binding.recordLayout.historyRecordRecyclerView.adapter = adapter

        // The list from getAll() is shuffled in place, then subList(0, 5) takes a view of its
        // first five items, which throws if fewer than five exist.
        val randomItems = ContentRepository.getAll().apply {
            Collections.shuffle(this)
        }.subList(0, 5)

        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter =
            KnowledgeCarouselAdapter(requireContext(), randomItems)

        binding.addRecordLayout.setOnClickListener {
            BloodPressureAddActivity.start(requireContext())
        }

        // The left arrow steps through the types in the cycle 0, 2, 3, 4, 1 and back to 0, the
        // reverse of the right arrow. A stored value outside 0 to 4 matches no branch, so it stays
        // unchanged.
        binding.leftArrowImageView.setOnClickListener {
            when (getDisplayType()) {
                0 -> setDisplayType(2)
                1 -> setDisplayType(0)
                2 -> setDisplayType(3)
                3 -> setDisplayType(4)
                4 -> setDisplayType(1)
            }
            updateStatistics()
        }

        // The right arrow steps through the cycle 0, 1, 4, 3, 2 and back to 0.
        binding.rightArrowImageView.setOnClickListener {
            when (getDisplayType()) {
                0 -> setDisplayType(1)
                1 -> setDisplayType(4)
                2 -> setDisplayType(0)
                3 -> setDisplayType(2)
                4 -> setDisplayType(3)
            }
            updateStatistics()
        }

        // Drawn once from the records present now; later changes arrive through
        // recordChangeListener once it is added below.
        updateStatistics()

        binding.recordLayout.moreTextView.setOnClickListener {
            startActivity(SingleTopIntent(requireContext(), BloodPressureRecordActivity::class.java))
        }

        // The list is filled before the listener is added, so changes made from here on are picked
        // up by onChanged.
        adapter.setRecords(BPRecordHelper.getRecords().reversed())
        BPRecordHelper.addChangeListener(recordChangeListener)

        binding.remindLayout.setRemindActionLayout.setOnClickListener {
            openRemindPage()
        }

        // Decides on the first draw whether the empty-state guide cover is shown.
        toggleAnimation()

        // setupChart ends by calling updatePieChart, so the pie gets its first data right after
        // its renderer and styling are in place.
        chartHelper.setupChart(requireContext(), binding.barChart)
        setupChart()
    }

    /**
     * Cancels any running animation first, so repeated calls never leave two animators moving the
     * cover. With records the cover is hidden. Without records it is shown and bobs between 0 and
     * 8 dp, reversing every 600 ms until cancelled.
     */
    private fun toggleAnimation() {
        animator?.cancel()

        if (!BPRecordHelper.isEmpty()) {
            binding.guideCoverLayout.visibility = View.GONE
            binding.guideCoverView.visibility = View.GONE
        } else {
            binding.guideCoverLayout.visibility = View.VISIBLE
            binding.guideCoverView.visibility = View.VISIBLE
            animator = ValueAnimator.ofFloat(0f, HBDisplayUtil.dp2Px(requireContext(), 8f)).apply {
                addUpdateListener { animation ->
                    binding.guideCoverLayout.translationY = (animation.animatedValue as? Float) ?: 0f
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                duration = 600
                start()
            }
        }
    }

    /**
     * Installs the custom pie renderer and styles the donut. The legend is fixed, so all six
     * stages stay listed even when updatePieChart draws fewer slices.
     */
    private fun setupChart() {
        binding.pieChartLayout.pieChart.setRenderer(
            BloodPressurePieRenderer(
                binding.pieChartLayout.pieChart,
                binding.pieChartLayout.pieChart.animator,
                binding.pieChartLayout.pieChart.viewPortHandler
            )
        )

        binding.pieChartLayout.pieChart.apply {
            setDrawEntryLabels(false)
            setNoDataTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold))
            setNoDataTextColor(resources.getColor(R.color.md_theme_onSurface))
            setNoDataText(getString(R.string.no_data))
            setCenterTextTypeface(ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold))
            setCenterTextColor(resources.getColor(R.color.md_theme_onSurface))
            setCenterTextSize(26f)
            setDrawCenterText(true)
            // The negative extra offsets cut the chart's own padding above and below the donut.
            extraBottomOffset = -8f
            extraTopOffset = -4f
            setHighlightPerTapEnabled(false)
            isRotationEnabled = true
            setHoleColor(Color.TRANSPARENT)
            isDrawHoleEnabled = true
            holeRadius = 60f
            // A null description removes the chart's description label.
            description = null

            legend.apply {
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                orientation = Legend.LegendOrientation.HORIZONTAL
                direction = Legend.LegendDirection.LEFT_TO_RIGHT
                yEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 2f)
                xEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 6f)
                typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold)
                textColor = resources.getColor(R.color.md_theme_onSurface)
                textSize = 14f
                form = Legend.LegendForm.CIRCLE

                // Each entry takes a label, form, form size 10, line width 0, no dash effect and a
                // stage colour. The labels and colours match the slice order used in
                // updatePieChart.
                val entries = arrayOf(
                    LegendEntry(
                        getString(R.string.hypotension), form, 10f, 0f, null,
                        resources.getColor(R.color.stage_blue)
                    ),
                    LegendEntry(
                        getString(R.string.normal), form, 10f, 0f, null,
                        resources.getColor(R.color.stage_green)
                    ),
                    LegendEntry(
                        getString(R.string.elevated), form, 10f, 0f, null,
                        resources.getColor(R.color.stage_yellow)
                    ),
                    LegendEntry(
                        getString(R.string.hypertension_1), form, 10f, 0f, null,
                        resources.getColor(R.color.stage_orange_1)
                    ),
                    LegendEntry(
                        getString(R.string.hypertension_2), form, 10f, 0f, null,
                        resources.getColor(R.color.stage_orange_2)
                    ),
                    LegendEntry(
                        getString(R.string.hypertension_3), form, 10f, 0f, null,
                        resources.getColor(R.color.stage_red)
                    )
                )

                setCustom(entries.toList())
                isWordWrapEnabled = true
            }
        }

        updatePieChart()
    }

    /**
     * Display type lives in HBMMKV, not in the fragment, so both arrows, updateStatistics and any
     * other caller read the same value; it defaults to 2 when nothing is stored.
     */
    companion object {
        // Shown statistic: 0 max, 1 min, 2 latest, 3 average, 4 average of the last 24 hours
        fun getDisplayType(): Int = HBMMKV.getInt("MMKV_BLOODPRESSURE_DISPLAY_TYPE", 2)
        fun setDisplayType(mode: Int) {
            HBMMKV.putInt("MMKV_BLOODPRESSURE_DISPLAY_TYPE", mode)
        }
    }
}
