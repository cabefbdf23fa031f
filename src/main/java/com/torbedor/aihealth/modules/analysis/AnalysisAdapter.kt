/*
 * Renders a fixed list of four chart cards in one shared layout and picks each card's content by
 * position: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 weight. Each bind reads that
 * measure's records from its helper for the count and the empty state. It then sets the action and
 * "more" handlers, chooses which chart view and whether the empty overlay are visible, and asks
 * that measure's renderer to draw into the chosen chart. The "more" handlers post a GoToChartPage
 * event carrying the same index, so these positions, the event indices and the host's
 * notifyItemChanged calls must stay in step.
 */
package com.torbedor.aihealth.modules.analysis

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bloodpressure.chart.BloodPressureChart as ChartStyler
import app.bloodsugar.chart.BloodSugarChart as BloodSugarChartHelper
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.BloodPressureAddActivity
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.BloodSugarAddActivity
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.heartrate.HeartRateAddActivity
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.weight.WeightAddActivity
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import org.greenrobot.eventbus.EventBus
import events.GoToChartPage
import app.heartrate.chart.HeartRateChartBinder as HeartRateChartHelper
import app.chart.WeightChartHelper

/**
 * Holds no record data of its own; every bind pulls live values from the record helpers, so
 * refreshing a card only needs notifyItemChanged on its position.
 */
class AnalysisAdapter(val context: Context): RecyclerView.Adapter<AnalysisAdapter.ViewHolder>() {

    /**
     * One renderer per measure, created with the adapter and reused on every bind of that card.
     */
    private val bpRenderer = ChartStyler()
    private val bsRenderer = BloodSugarChartHelper()
    private val hrRenderer = HeartRateChartHelper()
    private val weightRenderer = WeightChartHelper()

    /**
     * Every card inflates item_chart, so each view is looked up once here; requireViewById throws
     * at creation if any id is missing from that layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.requireViewById(R.id.titleTextView)
        val unitTextView: TextView = itemView.requireViewById(R.id.unitTextView)
        val heartRateDescLayout: View = itemView.requireViewById(R.id.heartRateDescLayout)
        val actionLayout: View = itemView.requireViewById(R.id.actionLayout)
        val actionImageView: ImageView = itemView.requireViewById(R.id.actionImageView)
        val actionTextView: TextView = itemView.requireViewById(R.id.actionTextView)
        val lineChart: LineChart = itemView.requireViewById(R.id.lineChart)
        val barChart: BarChart = itemView.requireViewById(R.id.barChart)
        val recordCountTextView: TextView = itemView.requireViewById(R.id.recordCountTextView)
        val moreLayout: View = itemView.requireViewById(R.id.moreLayout)
        val emptyLayout: View = itemView.requireViewById(R.id.emptyLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_chart, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Holders are recycled between positions, so every branch sets each view property it
        // relies on, including visibility and click listeners, instead of trusting what inflation
        // or an earlier bind left behind.
        when (position) {
            0 -> {
                holder.titleTextView.text = context.getString(R.string.bloodpressure)
                // Hidden in all four cards as bound here.
                holder.heartRateDescLayout.visibility = View.GONE
                // unit_ is a format string filled with the unit name to give the card's unit
                // caption.
                holder.unitTextView.text = context.getString(R.string.unit_, context.getString(R.string.mmhg))
                holder.unitTextView.visibility = View.VISIBLE
                holder.actionTextView.text = context.getString(R.string.add2)
                holder.actionImageView.setImageResource(R.drawable.ic_add)
                // Takes the size of the full record list on each bind, so the caption follows the
                // helper's current contents.
                holder.recordCountTextView.text = context.getString(R.string.total_records, BPRecordHelper.getRecords().size)
                // Listeners are replaced on every bind, so a recycled holder never keeps the
                // previous card's action.
                holder.actionLayout.setOnClickListener {
                    BloodPressureAddActivity.start(context)
                }
                // The event index matches this position, 0 for blood pressure.
                holder.moreLayout.setOnClickListener {
                    EventBus.getDefault().post(GoToChartPage(0))
                }

                // Both branches draw the chart; the empty state only decides whether emptyLayout
                // is shown over it.
                if (BPRecordHelper.isEmpty()) {
                    holder.lineChart.visibility = View.GONE
                    // Blood pressure is the only card that shows the bar chart and hides the line
                    // chart.
                    holder.barChart.visibility = View.VISIBLE
                    holder.emptyLayout.visibility = View.VISIBLE

                    bpRenderer.updateChart(context, holder.barChart)
                } else {
                    holder.lineChart.visibility = View.GONE
                    holder.barChart.visibility = View.VISIBLE
                    holder.emptyLayout.visibility = View.GONE

                    bpRenderer.updateChart(context, holder.barChart)
                }
            }
            1 -> {
                // Blood sugar follows the blood pressure pattern with its own helper, unit, add
                // screen and event index 1.
                holder.titleTextView.text = context.getString(R.string.bloodsugar)
                holder.heartRateDescLayout.visibility = View.GONE
                holder.unitTextView.text = context.getString(R.string.unit_, context.getString(R.string.m_mol_l))
                holder.unitTextView.visibility = View.VISIBLE
                holder.actionTextView.text = context.getString(R.string.add2)
                holder.actionImageView.setImageResource(R.drawable.ic_add)
                holder.recordCountTextView.text = context.getString(R.string.total_records, BSRecordHelper.getRecords().size)
                holder.actionLayout.setOnClickListener {
                    BloodSugarAddActivity.start(context)
                }
                holder.moreLayout.setOnClickListener {
                    EventBus.getDefault().post(GoToChartPage(1))
                }
                if (BSRecordHelper.isEmpty()) {
                    // From here on the cards use the line chart, and hiding the bar chart undoes a
                    // blood pressure binding left on a recycled holder.
                    holder.lineChart.visibility = View.VISIBLE
                    holder.barChart.visibility = View.GONE
                    holder.emptyLayout.visibility = View.VISIBLE

                    bsRenderer.updateChartData(context, holder.lineChart)
                } else {
                    holder.lineChart.visibility = View.VISIBLE
                    holder.barChart.visibility = View.GONE
                    holder.emptyLayout.visibility = View.GONE

                    bsRenderer.updateChartData(context, holder.lineChart)
                }
            }
            2 -> {
                holder.titleTextView.text = context.getString(R.string.heartrate)
                holder.heartRateDescLayout.visibility = View.GONE
                holder.unitTextView.text = context.getString(R.string.unit_, context.getString(R.string.bpm))
                holder.unitTextView.visibility = View.VISIBLE
                // Heart rate swaps the add label and icon for a measure label and fingerprint
                // icon, while still starting its add activity.
                holder.actionTextView.text = context.getString(R.string.measure)
                holder.actionImageView.setImageResource(R.drawable.ic_fingerprint)
                holder.recordCountTextView.text = context.getString(R.string.total_records, HeartRateRecordHelper.getRecords().size)
                holder.actionLayout.setOnClickListener {
                    HeartRateAddActivity.start(context)
                }
                holder.moreLayout.setOnClickListener {
                    EventBus.getDefault().post(GoToChartPage(2))
                }
                if (HeartRateRecordHelper.isEmpty()) {
                    holder.lineChart.visibility = View.VISIBLE
                    holder.barChart.visibility = View.GONE
                    holder.emptyLayout.visibility = View.VISIBLE

                    hrRenderer.updateData(context, holder.lineChart)
                } else {
                    holder.lineChart.visibility = View.VISIBLE
                    holder.barChart.visibility = View.GONE
                    holder.emptyLayout.visibility = View.GONE

                    hrRenderer.updateData(context, holder.lineChart)
                }
            }
            3 -> {
                // Weight repeats the line-chart pattern with kg as its unit and event index 3.
                holder.titleTextView.text = context.getString(R.string.weight)
                holder.heartRateDescLayout.visibility = View.GONE
                holder.unitTextView.text = context.getString(R.string.unit_, context.getString(R.string.kg))
                holder.unitTextView.visibility = View.VISIBLE
                holder.actionTextView.text = context.getString(R.string.add2)
                holder.actionImageView.setImageResource(R.drawable.ic_add)
                holder.recordCountTextView.text = context.getString(R.string.total_records, WeightRecordHelper.getRecords().size)
                holder.actionLayout.setOnClickListener {
                    WeightAddActivity.start(context)
                }
                holder.moreLayout.setOnClickListener {
                    EventBus.getDefault().post(GoToChartPage(3))
                }
                if (WeightRecordHelper.isEmpty()) {
                    holder.lineChart.visibility = View.VISIBLE
                    holder.barChart.visibility = View.GONE
                    holder.emptyLayout.visibility = View.VISIBLE

                    weightRenderer.loadData(context, holder.lineChart, false)
                } else {
                    holder.lineChart.visibility = View.VISIBLE
                    holder.barChart.visibility = View.GONE
                    holder.emptyLayout.visibility = View.GONE

                    weightRenderer.loadData(context, holder.lineChart, false)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed at four to match the branches in onBindViewHolder; a larger count would bind
        // positions that no branch handles, leaving a recycled holder's previous content.
        return 4
    }
}
