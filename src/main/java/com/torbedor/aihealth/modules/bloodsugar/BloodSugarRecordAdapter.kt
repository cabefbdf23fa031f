/*
 * Binds blood sugar records into list rows, each showing the value and unit, a colored stage line
 * and label, the status icon and name, a formatted time and a note/tag line. setRecords replaces
 * the whole backing list and redraws every row. getItemCount caps the visible rows at three unless
 * showAll was passed. Row holders are inner classes, so bind reads the adapter's list by position,
 * and tapping a row opens BloodSugarAddActivity for that record.
 */
package com.torbedor.aihealth.modules.bloodsugar

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecord
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Adapter for displaying blood sugar records
 */
class BloodSugarRecordAdapter(private val showAll: Boolean) : RecyclerView.Adapter<BloodSugarRecordAdapter.RecordViewHolder>() {

    /**
     * The adapter owns this list; setRecords copies the caller's elements into it, so later
     * changes to the caller's list are not shown until setRecords runs again.
     */
    private val records = mutableListOf<BSRecord>()
    /**
     * One formatter is shared by all rows; the pattern gives month and day followed by 24-hour
     * time, so a record at 14:05 on March 7 shows as 3月7日, 14:05.
     */
    private val dateFormat = SimpleDateFormat("M月d日, HH:mm", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_bloodsugar_record, parent, false)
        return RecordViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        // With showAll false, 10 records give 3 rows and 2 records give 2, so only the first three
        // list entries are ever bound.
        return if (showAll) records.size else minOf(records.size, 3)
    }

    fun setRecords(records: List<BSRecord>) {
        this.records.clear()
        this.records.addAll(records)
        // A full refresh is used because the entire list is replaced and no per-item change
        // information is kept.
        notifyDataSetChanged()
    }

    inner class RecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val valueText: TextView = itemView.findViewById(R.id.valueTextView)
        private val statusImage: ImageView = itemView.findViewById(R.id.statusImageView)
        private val statusText: TextView = itemView.findViewById(R.id.statusTextView)
        private val unitText: TextView = itemView.findViewById(R.id.unitTextView)
        private val stageText: TextView = itemView.findViewById(R.id.stageTextView)
        private val dateText: TextView = itemView.findViewById(R.id.dateTextView)
        private val tagText: TextView = itemView.findViewById(R.id.tagTextView)
        private val lineView: View = itemView.findViewById(R.id.lineView)

        fun bind(position: Int) {
            val record = records[position]

            // Set stage line color
            val stageColor = BloodSugarConfig.getStageColor(record.bsValue, record.status)
            // The tint goes on the line's background, so its color follows the stage derived from
            // both value and status.
            lineView.backgroundTintList = ColorStateList.valueOf(stageColor)

            // Set stage text
            stageText.text = BloodSugarConfig.getStageLabel(record.bsValue, record.status)

            // Set status
            statusText.text = record.statusName
            // statusLevel is used directly as a drawable resource id.
            statusImage.setImageResource(record.statusLevel)

            // Set date
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = record.time
            dateText.text = dateFormat.format(calendar.time)

            // Set tags
            val tagStrings = record.notes.split("|").filter { it.isNotEmpty() }
            // The trailing space keeps the long note apart from the tags; with no note and no tags
            // the builder holds just a space, which is why the check below uses isBlank.
            val labelText = StringBuilder(record.longNote + " ")

            // The first tag gets a '# ' prefix and tags are comma-separated with no trailing
            // comma: notes 'a|b|c' yields '# a, b, c', and a single tag 'a' yields '# a'.
            for (i in tagStrings.indices) {
                when (i) {
                    0 -> {
                        labelText.append("# ${tagStrings[i]}")
                        if (tagStrings.size > 1) {
                            labelText.append(", ")
                        }
                    }
                    tagStrings.size - 1 -> {
                        labelText.append(tagStrings[i])
                    }
                    else -> {
                        labelText.append("${tagStrings[i]}, ")
                    }
                }
            }

            if (labelText.toString().isBlank()) {
                tagText.visibility = View.GONE
            } else {
                tagText.visibility = View.VISIBLE
                tagText.text = labelText.toString()
            }

            // Set value and unit
            valueText.text = record.displayValue
            unitText.text = BloodSugarConfig.getUnitLabel()

            // Set click listener
            itemView.setOnClickListener {
                // The row's context is cast to Activity to launch the editor with this record.
                BloodSugarAddActivity.start(itemView.context as Activity, record)
            }
        }
    }
}
