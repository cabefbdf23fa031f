/*
 * Lists stored heart-rate records in a RecyclerView, newest first. replaceRecords copies the given
 * list in reverse, and onBindViewHolder formats each record's time, pulse and HRV with colours
 * from HeartRateStage. Tapping a row opens HeartRateResultActivity with that record. With showAll
 * false, only the first three rows are shown.
 */
package com.torbedor.aihealth.modules.heartrate

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.HeartRateRecordItemBinding
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecord
import com.torbedor.aihealth.modules.heartrate.data.HeartRateStage
import com.simplelife.cnframework.common.SingleTopIntent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * showAll is fixed at construction. The records list belongs to the adapter and changes only
 * through replaceRecords.
 */
class HeartRateRecordAdapter(private val showAll: Boolean) : RecyclerView.Adapter<HeartRateRecordAdapter.RecordViewHolder>() {
    private val records = ArrayList<HeartRateRecord>()
    /**
     * Formats a record time as month, day, hour and minute in the default locale, such as 3月5日,
     * 14:07.
     */
    private val dateFormat: SimpleDateFormat =
        SimpleDateFormat("M月d日, HH:mm", Locale.getDefault())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val binding = HeartRateRecordItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return RecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val record = this.records[position]
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = record.time
        holder.binding.dateText.text = this.dateFormat.format(calendar.time)
        holder.binding.pulseValueText.text = record.pulse.toString()
        holder.binding.hrvValueText.text = record.hrv.toString()
        holder.binding.pulseValueText.setTextColor(HeartRateStage.getPulseColor(record.pulse))
        holder.binding.pulseUnitText.setTextColor(HeartRateStage.getPulseColor(record.pulse))
        holder.binding.hrvValueText.setTextColor(HeartRateStage.getHrvColor(record.hrv))
        holder.binding.hrvUnitText.setTextColor(HeartRateStage.getHrvColor(record.hrv))
        // The item's context is cast to Activity, so the list must sit in an Activity context or
        // the tap throws ClassCastException.
        holder.itemView.setOnClickListener {
            val context = holder.itemView.context
            context.startActivity(
                SingleTopIntent(context as Activity, HeartRateResultActivity::class.java)
                    .putExtra("EXTRA_HEART_RATE_RECORD", record)
            )
        }
    }

    override fun getItemCount(): Int {
        // When showAll is false the count is capped at three: five records give 3, and two records
        // give 2.
        return if (this.showAll) this.records.size else if (this.records.size <= 3) this.records.size else 3
    }

    inner class RecordViewHolder(val binding: HeartRateRecordItemBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    fun replaceRecords(records: List<HeartRateRecord>) {
        /**
         * Copies into its own list, newest first, so later changes to the caller's list don't show until this is
         * called again. Every row is rebound.
         */
        this.records.clear()
        this.records.addAll(records.asReversed())
        notifyDataSetChanged()
    }
}
