/*
 * Lists saved weight records newest first. Each row shows the weight, its BMI with a stage label
 * and colour from WeightStageHelper, the date and a combined note line. setRecords replaces the
 * whole list and refreshes every row. getItemCount shows either all records or only the first
 * three, which after the reversal are the three newest. Tapping a row opens WeightAddActivity for
 * that record.
 */
package com.torbedor.aihealth.modules.weight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.torbedor.aihealth.modules.weight.data.WeightStageHelper
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.utils.HBMathUtil
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WeightRecordAdapter(private val showAll: Boolean) :
    RecyclerView.Adapter<WeightRecordAdapter.RecordViewHolder>() {


    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val valueView: TextView = itemView.findViewById<TextView>(R.id.valueTextView)
        val statusView: TextView = itemView.findViewById<TextView>(R.id.statusTextView)
        val stageView: TextView = itemView.findViewById<TextView>(R.id.stageTextView)
        val dateView: TextView = itemView.findViewById<TextView>(R.id.dateTextView)
        val tagView: TextView = itemView.findViewById<TextView>(R.id.tagTextView)
        val lineView: View = itemView.findViewById<View>(R.id.lineView)
    }

    private val records = mutableListOf<WeightRecord>()

    @SuppressLint("NotifyDataSetChanged")
    fun setRecords(recordList: List<WeightRecord>) {
        records.clear()
        // Copies the elements newest first, so later changes to the caller's list do not reach the
        // adapter.
        records.addAll(recordList.asReversed())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // With showAll false the count is the smaller of the list size and 3, so an empty list
        // shows nothing and five records show three.
        return if (showAll) records.size else if (records.size <= 3) records.size else 3
    }

    /**
     * One formatter is shared by every bind. It gives the month and day without leading zeros,
     * followed by a 24-hour time.
     */
    private val dateFormat = SimpleDateFormat("M月d日, HH:mm", Locale.getDefault())

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val recordData = records[position]
        val bmi = recordData.bmi

        holder.lineView.backgroundTintList =
            ColorStateList.valueOf(WeightStageHelper.getStageColor(bmi))
        holder.stageView.text = WeightStageHelper.getStageText(bmi)
        holder.statusView.text = HBApplication.context.getString(R.string.bmi_value, bmi)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = recordData.time
        holder.dateView.text = dateFormat.format(calendar.time)

        // Builds the note line from longNote plus the pipe-separated notes, dropping empty pieces:
        // longNote "ran" with notes "|a||b|" gives "ran # a, b".
        val notedList = recordData.notes.split("|").filter { it.isNotEmpty() }
        var tagText =  recordData.longNote + " "
        for (i in notedList.indices) {
            if (i == 0) {
                tagText += "# " + notedList[i]
                if (notedList.size > 1) {
                    tagText += ", "
                }
            } else if (i == notedList.size - 1) {
                tagText += notedList[i]
            } else {
                tagText += notedList[i] + ", "
            }
        }
        // An empty longNote with no notes still leaves a single space, which isBlank treats as
        // empty, so the tag row is hidden.
        if (tagText.isBlank()) {
            holder.tagView.visibility = View.GONE
        } else {
            holder.tagView.visibility = View.VISIBLE
            holder.tagView.text = tagText
        }
        holder.valueView.text = HBMathUtil.roundToOneDecimal(recordData.weight).toString()

        // The listener captures the record bound now, and each rebind replaces it, so a recycled
        // row opens the record it currently shows.
        holder.itemView.setOnClickListener {
            openRecordEditor(holder, recordData, it)
        }
    }

    private fun openRecordEditor(holder: RecordViewHolder, recordData: WeightRecord, it: View) {
        // The cast requires the row to sit in a view whose context is an Activity; any other
        // context throws ClassCastException.
        val context = holder.itemView.context

        // 重新打开编辑界面
        WeightAddActivity.start(context as Activity, recordData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_weight_record, parent, false)
        return RecordViewHolder(view)
    }
}
