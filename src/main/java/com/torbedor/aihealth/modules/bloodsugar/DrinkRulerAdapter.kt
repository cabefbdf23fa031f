/*
 * Supplies the tick marks of a scrollable ruler: every fifth position is a long, labeled tick and
 * the rest are short, unlabeled ticks. Both the tick count and the label text depend on
 * BloodSugarConfig.getUnit(), which is read on every call rather than cached.
 */
package com.torbedor.aihealth.modules.bloodsugar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig

class DrinkRulerAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ShortScaleViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class LongScaleViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberText: TextView

        init {
            this.numberText = itemView.findViewById(R.id.numberTextView)
        }
    }

    override fun getItemCount(): Int {
        // Positions run 0..350 when the unit is 100 and 0..630 otherwise, so the last tick is a
        // long one in both cases (350 and 630 are multiples of 5).
        return if (BloodSugarConfig.getUnit() == 100) 351 else 631
    }

    override fun getItemViewType(position: Int): Int {
        if (position % 5 == 0) {
            return VIEW_TYPE_LONG_SCALE
        } else {
            return VIEW_TYPE_SHORT_SCALE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)

        if (viewType == VIEW_TYPE_SHORT_SCALE) {
            val view = inflater.inflate(R.layout.item_drink_volume_ruler_short_scale, parent, false)
            return ShortScaleViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.item_drink_volume_ruler_long_scale, parent, false)
            return LongScaleViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LongScaleViewHolder) {
            if (BloodSugarConfig.getUnit() == 100) {
                // Each position stands for a tenth: position 5 reads 0.5 and the last, 350, reads
                // 35.0. Short ticks get no binding at all.
                holder.numberText.text = String.format("%.1f", position * 0.1)
            } else {
                holder.numberText.text = position.toString()
            }
        }
    }

    companion object {
        /**
         * These are distinct ids used only to pick between the two layouts in onCreateViewHolder.
         */
        private const val VIEW_TYPE_SHORT_SCALE = 100
        private const val VIEW_TYPE_LONG_SCALE = 101
    }
}
