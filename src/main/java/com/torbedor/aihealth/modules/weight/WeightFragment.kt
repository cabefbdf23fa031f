/*
 * Shows a screen for weight records: a history list, a knowledge carousel, weight and BMI line
 * charts, and a doughnut chart that counts records by weight stage. onViewCreated wires the views,
 * fills the list and charts once, and registers weightListener with WeightRecordHelper. After
 * that, every change to the records reloads both line charts, the pie chart, the list and the
 * guide animation. onDestroyView unregisters that listener and cancels the pulse animator, so
 * nothing touches the binding after the view is gone.
 */
package com.torbedor.aihealth.modules.weight

import android.animation.ValueAnimator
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
import app.binding.WeightMainBinding
import app.chart.WeightChartHelper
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
import com.torbedor.aihealth.modules.remind.health.HealthRemindActivity
import com.torbedor.aihealth.modules.weight.data.WeightChangeListener
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightStageHelper
import com.simplelife.cnframework.R as FrameworkR
import com.simplelife.cnframework.ad.HBInterstitialAdHelper
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.utils.HBDisplayUtil
import renderer.BloodPressurePieRenderer

/**
 * Host-independent UI logic lives here, but the fragment assumes it is attached to MainActivity
 * and reads all record data through the WeightRecordHelper singleton.
 */
class WeightFragment : Fragment() {

    private var mainActivity: MainActivity? = null
    /**
     * Assigned in onCreateView; reading it before then, for example from the listener, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WeightMainBinding

    private val chartHelper = WeightChartHelper()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is an unchecked cast, so attaching the fragment to any other host throws
        // ClassCastException.
        mainActivity = context as MainActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WeightMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    // 监听体重变化
    private val weightListener = object : WeightChangeListener {
        override fun onChanged(changeType: WeightRecordHelper.ChangeType) {
            // The boolean picks which chart is loaded, matching the flags passed to setupChart in
            // onViewCreated. The changeType argument is ignored, so every kind of change triggers
            // the same full refresh.
            chartHelper.loadData(requireContext(), binding.weightLineChart, false)
            chartHelper.loadData(requireContext(), binding.bmiLineChart, true)
            updatePieChart()
            // toList hands the adapter a separate list, so later changes inside the helper do not
            // alter rows the adapter already holds.
            recordAdapter.setRecords(WeightRecordHelper.getRecords().toList())
            updateAnimation()
        }
    }

    private val recordAdapter = WeightRecordAdapter(false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // recordLayout
        binding.recordLayout.historyRecordRecyclerView.adapter = recordAdapter

        // knowledgeLayout
        val contents = ContentRepository.getContents()
        // The carousel gets whatever ContentRepository returns at view creation and is not
        // refreshed by weight changes.
        binding.knowledgeLayout.recyclerView.adapter =
            KnowledgeCarouselAdapter(requireContext(), contents)

        // addRecordLayout
        binding.addRecordLayout.setOnClickListener(::onAddWeightClick)

        // 记录全部
        binding.recordLayout.moreTextView.setOnClickListener(::onRecordListClick)

        // 设置记录数据
        recordAdapter.setRecords(WeightRecordHelper.getRecords().toList())
        // 注册数据变化监听，实时更新界面
        WeightRecordHelper.addListener(weightListener)

        // remindLayout
        binding.remindLayout.setRemindActionLayout.setOnClickListener(::onHealthRemindClick)

        // 引导用户添加健康记录动画
        updateAnimation()

        // 图表
        chartHelper.setupChart(requireContext(), binding.weightLineChart, false)
        // Charts are configured only once per view, while loadData in the listener reloads their
        // data on each change.
        chartHelper.setupChart(requireContext(), binding.bmiLineChart, true)

        // This must run after the binding exists, because it also performs the first
        // updatePieChart.
        setupPieChart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregister so the helper stops calling into this fragment after its view is gone.
        WeightRecordHelper.removeListener(weightListener)
        // An infinite animator would otherwise keep writing translationY into a binding whose view
        // has been destroyed.
        pulseAnimator?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        HBInterstitialAdHelper.destroy()
    }

    private fun onAddWeightClick(v: View) {
        WeightAddActivity.start(requireContext())
    }

    private fun onRecordListClick(v: View) {
        startActivity(SingleTopIntent(requireContext(), WeightRecordActivity::class.java))
    }

    private fun onHealthRemindClick(v: View) {
        startActivity(
            SingleTopIntent(
                requireContext(),
                HealthRemindActivity::class.java
            ).putExtra("EXTRA_REMIND_TYPE", 4)
        )
    }

    /**
     * Only the newest pulse animator is held. In the hidden branch of updateAnimation, the
     * cancelled instance stays here until the next call.
     */
    private var pulseAnimator: ValueAnimator? = null

    // 更新添加体重按钮动画
    private fun updateAnimation() {
        // This runs on every data change, so the previous animator is cancelled first. Without it,
        // repeated calls would stack several infinite animators driving the same view.
        pulseAnimator?.cancel()
        if (WeightRecordHelper.shouldShowGuide()) {
            binding.guideCoverLayout.visibility = View.VISIBLE
            binding.guideCoverView.visibility = View.VISIBLE
            // 使用 ValueAnimator 控制垂直方向位移
            pulseAnimator = ValueAnimator.ofFloat(
                0f,
                HBDisplayUtil.dp2Px(requireContext(), 8f)
            ).apply {
                // The layout moves from 0 to 8 dp and back, 600 ms each way, with no end; the safe
                // cast falls back to 0 if the value is not a Float.
                addUpdateListener { offsetY ->
                    binding.guideCoverLayout.translationY = offsetY.animatedValue as? Float ?: 0f
                }
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                duration = 600
                start()
            }
        } else {
            // Hiding both views is enough once the animator is cancelled, since any leftover
            // translation is invisible while they are GONE.
            binding.guideCoverLayout.visibility = View.GONE
            binding.guideCoverView.visibility = View.GONE
        }
    }

    /**
     * Chart styling and the legend are set here once per view; per-record data is left to
     * updatePieChart, which is called at the end.
     */
    private fun setupPieChart() {
        // 自定义渲染器
        binding.pieChartLayout.pieChart.renderer = BloodPressurePieRenderer(
            binding.pieChartLayout.pieChart, binding.pieChartLayout.pieChart.animator,
            binding.pieChartLayout.pieChart.viewPortHandler
        )
        // Entry labels are off, so categories are named only by the custom legend.
        binding.pieChartLayout.pieChart.setDrawEntryLabels(false)
        binding.pieChartLayout.pieChart.setNoDataTextTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.nunito_extra_bold
            )
        )
        binding.pieChartLayout.pieChart.setNoDataTextColor(requireContext().getColor(R.color.md_theme_onSurface))
        binding.pieChartLayout.pieChart.setNoDataText(requireContext().getString(R.string.no_data))

        binding.pieChartLayout.pieChart.setCenterTextTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.nunito_extra_bold
            )
        )
        binding.pieChartLayout.pieChart.setCenterTextColor(requireContext().getColor(R.color.md_theme_onSurface))
        binding.pieChartLayout.pieChart.setCenterTextSize(26f)
        binding.pieChartLayout.pieChart.setDrawCenterText(true)
        // 设置一下距离底部的偏移
        binding.pieChartLayout.pieChart.extraBottomOffset = -8f
        binding.pieChartLayout.pieChart.extraTopOffset = -4f

        // Tapping a slice does not highlight it, but the chart can still be spun by dragging.
        binding.pieChartLayout.pieChart.setHighlightPerTapEnabled(false)
        binding.pieChartLayout.pieChart.isRotationEnabled = true

        // 设置孔洞为透明
        binding.pieChartLayout.pieChart.setHoleColor(Color.TRANSPARENT)
        binding.pieChartLayout.pieChart.isDrawHoleEnabled = true
        // In MPAndroidChart the hole radius is a percentage of the pie radius, so 60 leaves a ring
        // 40 percent thick for the center text.
        binding.pieChartLayout.pieChart.holeRadius = 60f

        binding.pieChartLayout.pieChart.description = null

        // 图例位置
        val legend = binding.pieChartLayout.pieChart.legend
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        legend.yEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 2f).toFloat()
        legend.xEntrySpace = HBDisplayUtil.dp2Px(requireContext(), 6f).toFloat()
        // 样式设置
        legend.typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.nunito_extra_bold
        )
        legend.textColor = requireContext().getColor(R.color.md_theme_onSurface)
        legend.textSize = 14f
        // The six custom entries are always shown in this fixed order, even when a stage has no
        // records. Their colors must match the slice colors chosen in updatePieChart for the same
        // stage.
        legend.form = Legend.LegendForm.CIRCLE
        // 图例
        val entries = arrayOf(
            LegendEntry(
                requireContext().getString(R.string.weight_type_underweight),
                Legend.LegendForm.CIRCLE, 10f, 0f, null,
                requireContext().getColor(R.color.stage_blue)
            ),
            LegendEntry(
                requireContext().getString(R.string.weight_type_normal),
                Legend.LegendForm.CIRCLE, 10f, 0f, null,
                requireContext().getColor(R.color.stage_green)
            ),
            LegendEntry(
                requireContext().getString(R.string.weight_type_overweight),
                Legend.LegendForm.CIRCLE, 10f, 0f, null,
                requireContext().getColor(R.color.stage_yellow)
            ),
            LegendEntry(
                requireContext().getString(R.string.weight_type_obesity1),
                Legend.LegendForm.CIRCLE, 10f, 0f, null,
                requireContext().getColor(R.color.stage_orange_1)
            ),
            LegendEntry(
                requireContext().getString(R.string.weight_type_obesity2),
                Legend.LegendForm.CIRCLE, 10f, 0f, null,
                requireContext().getColor(R.color.stage_orange_2)
            ),
            LegendEntry(
                requireContext().getString(R.string.weight_type_obesity3),
                Legend.LegendForm.CIRCLE, 10f, 0f, null,
                requireContext().getColor(R.color.stage_red)
            )
        )
        legend.setCustom(entries.asList())
        legend.setWordWrapEnabled(true)
        // 更新数据
        updatePieChart()
    }

    /**
     * Builds one slice per weight stage that occurs among the records, in stage order 1 to 6. The
     * slice value is the record count, and the center shows the record total. For example, records
     * in stages 2, 2 and 3 give countMap {2=2, 3=1}, a normal slice of 2, an overweight slice of
     * 1, and center text of "3" above the total label.
     */
    private fun updatePieChart() {
        if (WeightRecordHelper.getRecords().isEmpty()) {
            // clear() drops the old data, so the chart shows the no-data text styled in
            // setupPieChart.
            binding.pieChartLayout.pieChart.clear()
            return
        }
        // 按记录筛选结果进行分类
        // 偏瘦(stage_blue)、正常(stage_green)、超重(stage_yellow)、肥胖 I(stage_orange_1)、肥胖 II(stage_orange_2)、肥胖 III(stage_red)
        val countMap = mutableMapOf<Int, Int>()
        // Each record is bucketed by the stage WeightStageHelper derives from its BMI.
        WeightRecordHelper.getRecords().forEach { record ->
            val weightStage = WeightStageHelper.getStage(record.bmi)
            if (countMap.containsKey(weightStage)) {
                countMap[weightStage] = countMap[weightStage]!! + 1
            } else {
                countMap[weightStage] = 1
            }
        }
        // 添加实体
        val pieEntries = mutableListOf<PieEntry>()
        // 每个实体的颜色
        val sliceColor = mutableListOf<Int>()
        // The total counts every record, including any whose stage is not one of the six keys
        // handled below.
        val total = WeightRecordHelper.getRecords().size
        // 数值文本颜色
        val valueTextColors = mutableListOf<Int>()
        // pieEntries, sliceColor and valueTextColors are parallel lists; index i of each describes
        // the same slice, so every branch must add to all three together.
        if (countMap.containsKey(1)) {
            pieEntries.add(
                PieEntry(
                    countMap[1]!!.toFloat(),
                    requireContext().getString(R.string.weight_type_underweight)
                )
            )
            // 白色
            valueTextColors.add(requireContext().getColor(FrameworkR.color.white))
            // 蓝色
            sliceColor.add(requireContext().getColor(R.color.stage_blue))
        }
        if (countMap.containsKey(2)) {
            pieEntries.add(
                PieEntry(
                    countMap[2]!!.toFloat(),
                    requireContext().getString(R.string.weight_type_normal)
                )
            )
            // 白色
            valueTextColors.add(requireContext().getColor(FrameworkR.color.white))
            // 绿色
            sliceColor.add(requireContext().getColor(R.color.stage_green))
        }
        if (countMap.containsKey(3)) {
            pieEntries.add(
                PieEntry(
                    countMap[3]!!.toFloat(),
                    requireContext().getString(R.string.weight_type_overweight)
                )
            )
            // 深色
            valueTextColors.add(requireContext().getColor(FrameworkR.color.black_70))
            // 黄色
            sliceColor.add(requireContext().getColor(R.color.stage_yellow))
        }
        if (countMap.containsKey(4)) {
            pieEntries.add(
                PieEntry(
                    countMap[4]!!.toFloat(),
                    requireContext().getString(R.string.weight_type_obesity1)
                )
            )
            // 白色
            valueTextColors.add(requireContext().getColor(FrameworkR.color.white))
            // 橙色
            sliceColor.add(requireContext().getColor(R.color.stage_orange_1))
        }
        if (countMap.containsKey(5)) {
            pieEntries.add(
                PieEntry(
                    countMap[5]!!.toFloat(),
                    requireContext().getString(R.string.weight_type_obesity2)
                )
            )
            // 白色
            valueTextColors.add(requireContext().getColor(FrameworkR.color.white))
            // 橙色
            sliceColor.add(requireContext().getColor(R.color.stage_orange_2))
        }
        if (countMap.containsKey(6)) {
            pieEntries.add(
                PieEntry(
                    countMap[6]!!.toFloat(),
                    requireContext().getString(R.string.weight_type_obesity3)
                )
            )
            // 白色
            valueTextColors.add(requireContext().getColor(FrameworkR.color.white))
            // 红色
            sliceColor.add(requireContext().getColor(R.color.stage_red))
        }

        // A null label is enough, because the legend is custom and does not read dataset labels.
        val pieDataSet = PieDataSet(pieEntries, null)
        pieDataSet.setColors(sliceColor)
        val pieData = PieData(pieDataSet)
        pieData.setDrawValues(true)
        // The per-slice text colors are applied in the same order as the entries, which is why
        // they were collected alongside them.
        pieData.setValueTextColors(valueTextColors)
        pieData.setValueTextSize(16f)
        pieData.setValueTypeface(
            ResourcesCompat.getFont(
                requireContext(),
                R.font.nunito_extra_bold
            )
        )
        pieData.setValueFormatter(WeightValueFormatter())
        binding.pieChartLayout.pieChart.data = pieData
        // 中间的总数
        val centerSSB = SpannableStringBuilder()
        // The count line takes the chart's center text size and color set in setupPieChart, while
        // the spans below restyle only the label line.
        centerSSB.append("$total\n")
        val totalSS = SpannableString(requireContext().getString(R.string.total)).apply {
            // The true flag makes 26 a dip size, so the label matches the 26f center text size and
            // differs from the count only in color.
            setSpan(AbsoluteSizeSpan(26, true), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(requireContext().getColor(R.color.md_theme_outline)),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        centerSSB.append(totalSS)
        binding.pieChartLayout.pieChart.centerText = centerSSB
        // Assigning data does not redraw by itself, so invalidate forces the chart to render the
        // new slices and center text.
        binding.pieChartLayout.pieChart.invalidate()
    }

    /**
     * Nested rather than inner, so it holds no reference to the fragment.
     */
    class WeightValueFormatter : ValueFormatter() {
        // 不要小数点
        override fun getFormattedValue(value: Float): String {
            // Slice values are whole record counts, so truncating to Int only removes the ".0" the
            // default formatter would show.
            return value.toInt().toString()
        }
    }

    companion object

}
