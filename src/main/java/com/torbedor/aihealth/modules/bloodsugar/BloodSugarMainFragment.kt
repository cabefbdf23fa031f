/*
 * Builds the blood sugar home screen. It shows the average and max/min from BSRecordHelper
 * statistics, the latest record, a newest-first record list, a line chart through BloodSugarChart,
 * a pie chart of record counts per level, and five shuffled knowledge items. onViewCreated
 * registers with EventBus and adds the record change listener, then fills every section;
 * onDestroyView removes both and cancels the pulse animation, because every handler writes to
 * binding. Settings changes arrive as main-thread EventBus events and refresh the sections they
 * affect. Record changes come through recordChangeListener, which also refreshes the list and the
 * guide overlay.
 */
package com.torbedor.aihealth.modules.bloodsugar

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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import app.binding.BloodSugarMainBinding
import app.binding.PieChartBinding
import app.bloodsugar.chart.BloodSugarChart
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
import com.torbedor.aihealth.modules.bloodsugar.data.BSChangeListener
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import com.torbedor.aihealth.modules.bloodsugar.data.AverageTypeChangedEvent
import com.torbedor.aihealth.modules.bloodsugar.data.BsUnitChangedEvent
import com.torbedor.aihealth.modules.bloodsugar.data.DisplayStatusChangedEvent
import com.torbedor.aihealth.modules.bloodsugar.data.BSRangeChangedEvent
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil
import com.simplelife.cnframework.utils.HBMathUtil
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import renderer.BloodPressurePieRenderer
import com.simplelife.cnframework.R as FrameworkR

class BloodSugarMainFragment: Fragment() {
    companion object {
    }

    /**
     * Assigned in onCreateView. Every handler and the record listener read it, so they may only
     * run between onCreateView and onDestroyView, which is why their registrations live inside
     * that window.
     */
    private lateinit var binding: BloodSugarMainBinding
    /**
     * Set in onAttach by casting the context, so hosting this fragment in any other activity
     * throws ClassCastException. It is used only to show the picker sheet.
     */
    private lateinit var activity: MainActivity
    /**
     * Configured once by setupChart in onViewCreated, then refreshed with updateChartData after
     * unit, display status, range and record changes.
     */
    private val  chartHelper = BloodSugarChart()

    private fun openRecordActivity(view: View) {
        startActivity(SingleTopIntent(requireContext(), BloodSugarRecordActivity::class.java))
    }

    private fun openRemindActivity(view: View) {
        startActivity(
            SingleTopIntent(requireContext(), HealthRemindActivity::class.java)
                .putExtra(
                    "EXTRA_REMIND_TYPE",
                    2
                )
        )
    }

    /**
     * Kept so that each updateAlertAnimation call and onDestroyView can cancel the running
     * infinite animator. Without this, animators would pile up and keep moving a view that no
     * longer exists.
     */
    private var pulseAnimator: ValueAnimator? = null
    /**
     * Fed a reversed, freshly copied list from BSRecordHelper.getRecords(), so the adapter never
     * holds the helper's own list.
     */
    private val adapter = BloodSugarRecordAdapter(false)

    /**
     * Called when the view is created and after every record change. It shows the guide cover and
     * bobs it while BSRecordHelper.isEmpty() returns true, and hides it otherwise.
     */
    private fun updateAlertAnimation() {
        // Cancelling first means repeated calls leave at most one animator running.
        pulseAnimator?.cancel()
        val hasAbnormal = BSRecordHelper.isEmpty()
        if (hasAbnormal) {
            binding.guideCoverLayout.visibility = View.VISIBLE
            binding.guideCoverView.visibility = View.VISIBLE

            // Runs translationY from 0 to 8dp converted to pixels. With REVERSE and INFINITE it
            // rises over 600 ms, falls back over 600 ms, and repeats until cancelled.
            pulseAnimator = ValueAnimator.ofFloat(0f, HBDisplayUtil.dp2Px(requireContext(), 8f))
            pulseAnimator?.apply {
                addUpdateListener(::onAlertAnimationUpdate)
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


    private fun onAlertAnimationUpdate(animator: ValueAnimator) {
        // The as? cast falls back to 0f when the value is not a Float, which puts the layout at
        // its resting position.
        val translation = animator.animatedValue as? Float ?: 0f
        binding.guideCoverLayout.translationY = translation
    }

    /**
     * Opens a ValuePickerSheet seeded with the current display status. The callback only stores
     * the chosen value through setDisplayStatus; nothing here redraws the screen directly.
     */
    private fun showAlertDialog(view: View) {
        val sheet = ValuePickerSheet(
            requireContext(),
            BloodSugarConfig.getDisplayStatus(),
            false
        ) {
            BloodSugarConfig.setDisplayStatus(it)
        }
        activity.showDialog(sheet)
    }

    // Steps the average type back by one, wrapping from 200 to 204
    private fun cycleAlertLevel(view: View) {
        // Any stored value outside 200 to 204 matches no branch and leaves the average type
        // unchanged. For example, 202 becomes 201.
        when(BloodSugarConfig.getAverageType()){
            200 -> {
                BloodSugarConfig.setAverageType(204)
            }
            201 -> {
                BloodSugarConfig.setAverageType(200)
            }
            202 -> {
                BloodSugarConfig.setAverageType(201)
            }
            203 -> {
                BloodSugarConfig.setAverageType(202)
            }
            204 -> {
                BloodSugarConfig.setAverageType(203)
            }
        }
    }

    private fun openAddActivity(it: View) {
        BloodSugarAddActivity.start(requireContext())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the host is not a MainActivity; see the activity field.
        activity = context as MainActivity
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passes false for attachToParent because the fragment manager adds the returned root
        // itself.
        binding = BloodSugarMainBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Undoes exactly what onViewCreated registered. Otherwise the listener and the EventBus events
     * could reach this fragment after binding's views are gone, and the infinite animator would
     * keep running.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BSRecordHelper.removeChangeListener(recordChangeListener)
        EventBus.getDefault().unregister(this)
        pulseAnimator?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus requires at least one @Subscribe method, which the four onEvent overloads
        // provide. Registering the same subscriber twice throws, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this)
        binding.statusLayout.setOnClickListener(::showAlertDialog)
        binding.averageLayout.setOnClickListener(::cycleAlertLevel)

        binding.recordLayout.historyRecordRecyclerView.adapter = adapter

        val allItems = ContentRepository.getAllItems()
        // The list is shuffled before taking the first five, so the carousel shows a different
        // random five items each time the view is created.
        Collections.shuffle(allItems)
        val subList = allItems.subList(0, 5)
        binding.knowledgeLayout.recommendKnowledgeRecyclerView.adapter = KnowledgeCarouselAdapter(requireContext(), subList)

        binding.addRecordLayout.setOnClickListener(::openAddActivity)
        binding.recordLayout.moreTextView.setOnClickListener(::openRecordActivity)

        adapter.setRecords(BSRecordHelper.getRecords().reversed().toMutableList())
        // Added after the initial list fill, so later changes reach the screen through the
        // listener rather than this one-time setRecords.
        BSRecordHelper.addChangeListener(recordChangeListener)

        binding.remindLayout.setRemindActionLayout.setOnClickListener(::openRemindActivity)

        // Fills every section once from current data. The event handlers and the listener repeat
        // parts of this later.
        updateAlertAnimation()
        updateSummary()
        updateLastRecord()
        chartHelper.setupChart(requireContext(), binding.lineChart)
        setupPieChart(binding.pieChartLayout)
    }

    /**
     * Performs the one-time styling. Slices and center text come from updatePieData, which the
     * handlers call again without restyling.
     */
    fun setupPieChart(pieChartBinding: PieChartBinding) {
        val pieLayoutParams = pieChartBinding.pieChart.layoutParams
        // The cast requires the chart's parent to be a ConstraintLayout. The ratio 1.2 (width to
        // height) takes effect only when one side is match-constraint in the layout.
        val layoutParam = pieLayoutParams as ConstraintLayout.LayoutParams
        layoutParam.dimensionRatio = "1.2"
        pieChartBinding.pieChart.layoutParams = layoutParam

        // Replaces the default renderer, reusing the chart's own animator and viewport handler so
        // animation and sizing still apply.
        pieChartBinding.pieChart.renderer = BloodPressurePieRenderer(
            pieChartBinding.pieChart,
            pieChartBinding.pieChart.animator,
            pieChartBinding.pieChart.viewPortHandler
        )

        pieChartBinding.pieChart.setDrawEntryLabels(false)
        pieChartBinding.pieChart.setNoDataTextTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.nunito_extra_bold
            )
        )
        pieChartBinding.pieChart.setNoDataTextColor(
            resources.getColor(
                R.color.md_theme_onSurface
            )
        )
        pieChartBinding.pieChart.setNoDataText(getString(R.string.no_data))
        pieChartBinding.pieChart.setCenterTextTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.nunito_extra_bold
            )
        )
        pieChartBinding.pieChart.setCenterTextColor(resources.getColor(R.color.md_theme_onSurface))
        pieChartBinding.pieChart.setCenterTextSize(26f)
        pieChartBinding.pieChart.setDrawCenterText(true)

        // Negative extra offsets pull the drawing closer to the top and bottom edges of the view.
        pieChartBinding.pieChart. extraBottomOffset = -8f
        pieChartBinding.pieChart.extraTopOffset = -4f

        // Tapping a slice does nothing, while dragging still rotates the pie.
        pieChartBinding.pieChart.setHighlightPerTapEnabled(false)
        pieChartBinding.pieChart.isRotationEnabled = true
        pieChartBinding.pieChart.setHoleColor(Color.TRANSPARENT)

        pieChartBinding.pieChart.setDrawHoleEnabled(true)
        pieChartBinding.pieChart.setHoleRadius(60f)

        pieChartBinding.pieChart.description = null


        val legend: Legend = pieChartBinding.pieChart.legend
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.yEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 2f)
        legend.xEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 6f)
        legend.typeface =
            ResourcesCompat.getFont(requireContext(), R.font.nunito_extra_bold)
        legend.textColor = resources.getColor(R.color.md_theme_onSurface)
        legend.textSize = 14f
        legend.form = Legend.LegendForm.CIRCLE
        // The custom legend is fixed to these four entries, in level order, whether or not a level
        // has records. Each uses a circle of size 10 and the same colors that updatePieData gives
        // the matching slices.
        legend.setCustom(
            listOf(
                LegendEntry(
                    getString(R.string.low),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    resources.getColor(R.color.stage_blue)
                ),
                LegendEntry(
                    getString(R.string.normal),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    resources.getColor(R.color.stage_green)
                ),
                LegendEntry(
                    getString(R.string.pre_diabetes),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    resources.getColor(R.color.stage_yellow)
                ),
                LegendEntry(
                    getString(R.string.diabetes),
                    Legend.LegendForm.CIRCLE,
                    10f,
                    0f,
                    null,
                    resources.getColor(R.color.stage_orange_2)
                )
            )
        )
        legend.isWordWrapEnabled = true

        updatePieData(pieChartBinding)
    }

    /**
     * getStatistics returns a Triple: second is the average and also picks the stage color,
     * combined with the current display status; first and third fill the max_min string in that
     * order.
     */
    fun updateSummary() {
        binding.averageTextView.text = BloodSugarConfig.getAverageLabel()
        binding.averageUnitTextView.text = BloodSugarConfig.getUnitLabel()
        val statistics = BSRecordHelper.getStatistics()
        binding.averageStageImageView.setColorFilter(
            BloodSugarConfig.getStageColor(
                statistics.second.toFloat(),
                BloodSugarConfig.getDisplayStatus()
            )
        )

        // Unit 100 is shown with one decimal place, other units as whole numbers
        if (BloodSugarConfig.getUnit() == 100) {
            binding.averageBSValueTextView.text =
                HBMathUtil.roundToOneDecimal(statistics.second.toFloat()).toString()
            binding.maxMinTextView.text = getString(
                R.string.max_min,
                HBMathUtil.roundToOneDecimal(statistics.first.toFloat()).toString(),
                HBMathUtil.roundToOneDecimal(statistics.third.toFloat()).toString(),
            )
        } else {
            // Multiplies by 18 and truncates toward zero. For example, an average of 5.55 gives
            // 99.9, shown as "99".
            binding.averageBSValueTextView.text = (statistics.second * 18f).toInt().toString()
            binding.maxMinTextView.text = getString(
                R.string.max_min,
                (statistics.first * 18f).toInt().toString(),
                (statistics.third * 18f).toInt().toString(),
            )
        }
    }

    /**
     * Counts records per classifyLevel, then adds one slice for each level 1 to 4 that is present,
     * in fixed order. Colors and text colors are appended in the same branches, so their indices
     * stay aligned with the entries. Levels outside 1 to 4 get no slice but still count toward
     * total. Example: levels 2, 2, 4 give a normal slice of 2, a diabetes slice of 1, and a center
     * total of 3.
     */
    fun updatePieData(pieChartBinding: PieChartBinding) {
        if (BSRecordHelper.getRecords().isEmpty()) {
            // With no data, clear() makes the chart show the no-data text styled in setupPieChart.
            pieChartBinding.pieChart.clear()
            return
        }
        val map = LinkedHashMap<Int, Int>()
        BSRecordHelper.getRecords().forEach {
            val classifyLevel =
                BloodSugarConfig.classifyLevel(it.bsValue, it.status)
            if (map.contains(classifyLevel)) {
                map[classifyLevel] = map[classifyLevel]!! + 1
            } else {
                map[classifyLevel] = 1
            }
        }
        val entries = ArrayList<PieEntry>()
        val colors = arrayListOf<Int>()
        val total = BSRecordHelper.getRecords().size
        val textColors = arrayListOf<Int>()
        // Levels: 1 low, 2 normal, 3 pre-diabetes, 4 diabetes
        if (map.contains(1)) {
            entries.add(
                PieEntry(
                    map[1]!!.toFloat(),
                    getString(R.string.low)
                )
            )
            textColors.add(resources.getColor(FrameworkR.color.white))
            colors.add(resources.getColor(R.color.stage_blue))
        }
        if (map.contains(2)) {
            entries.add(
                PieEntry(
                    map[2]!!.toFloat(),
                    getString(R.string.normal)
                )
            )
            textColors.add(resources.getColor(FrameworkR.color.white))
            colors.add(resources.getColor(R.color.stage_green))
        }
        if (map.contains(3)) {
            entries.add(
                PieEntry(
                    map[3]!!.toFloat(),
                    getString(R.string.pre_diabetes)
                )
            )
            textColors.add(resources.getColor(FrameworkR.color.black_70))
            colors.add(resources.getColor(R.color.stage_yellow))
        }
        if (map.contains(4)) {
            entries.add(
                PieEntry(
                    map[4]!!.toFloat(),
                    getString(R.string.diabetes)
                )
            )
            textColors.add(resources.getColor(FrameworkR.color.white))
            colors.add(resources.getColor(R.color.stage_orange_2))
        }
        // A null label, since the legend is custom and does not come from this dataset.
        val dataSet = PieDataSet(entries, null)
        dataSet.colors = colors

        val pieData = PieData(dataSet)
        pieData.setDrawValues(true)
        pieData.setValueTextColors(textColors)
        pieData.setValueTextSize(16f)
        pieData.setValueTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.nunito_extra_bold
            )
        )
        // Slice values are counts, so they are printed as integers: 2.0 becomes "2".
        pieData.setValueFormatter(
            object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String = value.toInt().toString()
            })
        pieChartBinding.pieChart.data = pieData

        // The center shows the total on the first line at the chart's center text size of 26, then
        // the total label, sized 26 in dip units by the true flag and tinted with the outline
        // color.
        val builder = SpannableStringBuilder()
        builder.append("${total}\n")
        val span = SpannableString(getString(R.string.total))
        span.setSpan(AbsoluteSizeSpan(26, true), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        span.setSpan(
            ForegroundColorSpan(
                resources.getColor(
                    R.color.md_theme_outline
                )
            ), 0, span.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append(span)
        pieChartBinding.pieChart.centerText = builder

        // Forces a redraw so the new data and center text appear immediately.
        pieChartBinding.pieChart.invalidate()


    }


    /**
     * An average type change only alters the summary block.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AverageTypeChangedEvent) {
        updateSummary()
    }

    /**
     * A unit change keeps the same records, so the list is only rebound, while every displayed
     * value and both charts are recomputed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BsUnitChangedEvent) {
        adapter.notifyDataSetChanged()
        updateSummary()
        chartHelper.updateChartData(requireContext(), binding.lineChart)
        updatePieData(binding.pieChartLayout)
        updateLastRecord()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DisplayStatusChangedEvent) {
        // The display status can change which records are shown, so the list gets a fresh reversed
        // copy instead of a plain rebind.
        adapter.setRecords(BSRecordHelper.getRecords().reversed().toMutableList())

        updateSummary()
        chartHelper.updateChartData(requireContext(), binding.lineChart)
        updatePieData(binding.pieChartLayout)
        updateLastRecord()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: BSRangeChangedEvent) {
        adapter.notifyDataSetChanged()
        updateSummary()
        chartHelper.updateChartData(requireContext(), binding.lineChart)
        updatePieData(binding.pieChartLayout)
        updateLastRecord()
    }

    /**
     * A property initialised at construction, so the same instance is passed to addChangeListener
     * and removeChangeListener and removal matches. It refreshes every section, including the
     * guide overlay, after any change type.
     */
    private val recordChangeListener = object : BSChangeListener {
        override fun onChanged(changeType: BSRecordHelper.ChangeType) {
            updateSummary()
            chartHelper.updateChartData(requireContext(), binding.lineChart)
            updatePieData(binding.pieChartLayout)
            updateLastRecord()
            adapter.setRecords(BSRecordHelper.getRecords().reversed().toMutableList())
            updateAlertAnimation()
        }
    }

    /**
     * Shows the newest record from getLatestRecord. Its time in milliseconds is formatted with the
     * default locale, where the pattern's M, d, HH and mm fields give the month, the day and
     * 24-hour time.
     */
    fun updateLastRecord() {
        binding.statusTextView.text = BloodSugarConfig.getDisplayStatusLabel()
        binding.recentUnitTextView.text = BloodSugarConfig.getUnitLabel()
        val record = BSRecordHelper.getLatestRecord()
        binding.recentBSValueTextView.text = record.displayValue
        // Colors by the record's own status, while the summary uses the current display status.
        binding.recentStageImageView.setColorFilter(BloodSugarConfig.getStageColor(record.bsValue, record.status))
        val sdf = SimpleDateFormat("M\u6708d\u65e5, HH:mm", Locale.getDefault())
        val calendar = Calendar.getInstance().apply {
            timeInMillis = record.time
        }
        binding.recentDateTextView.text = sdf.format(calendar.time)
    }


}
