/*
 * Shows blood pressure records as list rows, capped at three unless showAllRecords is set.
 * setRecords replaces the adapter's own list and forces a full rebind. onBindViewHolder asks
 * BPThresholds for the stage color and name from the systolic and diastolic values. It formats the
 * time and pulse, and joins longNote with the pipe-separated notes into one tag line. Tapping a
 * row opens BloodPressureAddActivity with that record.
 */
package com.torbedor.aihealth.modules.bloodpressure

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecord
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class BloodPressureRecordAdapter(val showAllRecords: Boolean) :
    RecyclerView.Adapter<BloodPressureRecordAdapter.RecordViewHolder>() {
    private val records = arrayListOf<BPRecord>()
    /**
     * A single formatter is shared by every bind, so all rows use the device's default locale with
     * a month-day-time pattern.
     */
    private val dateFormat = SimpleDateFormat("M月d日, HH:mm", Locale.getDefault())

    class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ringTopTextView: TextView = itemView.findViewById(R.id.ringTopTextView)
        val ringBottomTextView: TextView = itemView.findViewById(R.id.ringBottomTextView)
        val stageTextView: TextView = itemView.findViewById(R.id.stageTextView)
        val dateTextView: TextView = itemView.findViewById(R.id.dateTextView)
        val tagTextView: TextView = itemView.findViewById(R.id.tagTextView)
        val lineView: View = itemView.findViewById(R.id.lineView)
    }

    /**
     * The entries are copied into the adapter's own list, so later changes to the caller's list do
     * not reach the rows until setRecords is called again.
     */
    fun setRecords(recordList: List<BPRecord>) {
        this.records.clear()
        this.records.addAll(recordList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bloodpressure_record, parent, false)
        return RecordViewHolder(view)
    }

    // Unless all records are requested, at most the first three are shown
    override fun getItemCount(): Int {
        return if (showAllRecords) {
            records.size
        } else {
            if (records.size <= 3) records.size else 3
        }
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        // The position is always below getItemCount, so it stays within records even when the
        // count is capped at three.
        val recordData = records[position]

        val color = BPThresholds.getStageColor(recordData.systolicBP, recordData.diastolicBP)
        holder.lineView.backgroundTintList = ColorStateList.valueOf(color)

        holder.stageTextView.text =
            BPThresholds.getStageName(recordData.systolicBP, recordData.diastolicBP)

        val calendar = Calendar.getInstance().apply {
            timeInMillis = recordData.time
        }

        holder.dateTextView.text = "${dateFormat.format(calendar.time)}, ${recordData.pulse} BPM"

        // Empty pieces are dropped, so notes "a||b|" yield just [a, b], and an empty notes string
        // yields an empty list.
        val noteList = arrayListOf<String>().apply {
            recordData.notes.split("|").forEach {
                if (it.isNotEmpty()) {
                    add(it)
                }
            }
        }

        // For example, longNote "tired" with notes "a|b|c" gives "tired # a, b, c", and a single
        // note "a" gives "tired # a".
        val stringBuilder = StringBuilder().apply {
            append("${recordData.longNote} ")
            noteList.forEachIndexed { index, s ->
                if (index == 0) {
                    append("# ").append(s)
                    if (noteList.size > 1) append(", ")
                } else if (index == noteList.size - 1) {
                    append(s)
                } else {
                    append(s).append(", ")
                }
            }
        }.toString()

        // An empty longNote with no notes leaves only the trailing space, which counts as blank
        // and hides the tag.
        if (stringBuilder.isBlank()) {
            holder.tagTextView.visibility = View.GONE
        } else {
            holder.tagTextView.visibility = View.VISIBLE
            holder.tagTextView.text = stringBuilder
        }

        holder.ringTopTextView.text = recordData.systolicBP.toString()
        holder.ringBottomTextView.text = recordData.diastolicBP.toString()

        // The listener is set again on each bind because holders are reused, so a click opens the
        // record bound most recently; the cast requires the row's context to be an Activity.
        holder.itemView.setOnClickListener {
            val context = it.context as Activity
            BloodPressureAddActivity.start(context, recordData)
        }
    }
}
