/*
 * Supplies a horizontal-ruler style list of 2501 tick marks (positions 0 to 2500) to a
 * RecyclerView. Each position that is a multiple of ten becomes a long, labelled tick, and every
 * other position is a short, unlabelled tick. The view type picks the layout in
 * onCreateViewHolder, and the label is set only when binding long ticks.
 */
package com.torbedor.aihealth.modules.weight

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R

class DrinkVolumeRulerAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_SHORT = 100
        private const val TYPE_LONG = 101
    }

    override fun getItemCount(): Int {
        // The count includes position 0, so the last tick sits at 2500 and carries the label 250.
        return 2501
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 counts as long, so the ruler starts with a labelled tick.
        return if (position % 10 == 0) TYPE_LONG else TYPE_SHORT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_SHORT) {
            return ShortRulerViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_drink_volume_ruler_short_scale2,
                    parent, false
                )
            )
        }

        return RulerViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_drink_volume_ruler_long_scale2,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RulerViewHolder) {
            // Long ticks are ten positions apart and each label is a tenth of the position,
            // truncated to an integer: position 30 shows "3" and position 2500 shows "250".
            // Short-tick holders are never bound, so their layout stays as inflated.
            holder.numberText.text = (position * 0.1).toInt().toString()
        }
    }

    inner class ShortRulerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class RulerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberText: TextView = itemView.findViewById<TextView>(R.id.numberTextView)
    }
}
