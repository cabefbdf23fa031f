/*
 * Supplies the tick marks of a scrolling ruler: 2501 items where every tenth position is a long
 * tick with a whole-number label and the rest are short, unlabelled ticks. getItemViewType picks
 * the tick kind, onCreateViewHolder inflates the matching layout, and onBindViewHolder writes text
 * only into long ticks.
 */
package com.torbedor.aihealth.modules.weight

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R

@SuppressLint("SetTextI18n")
class DrinkVolumeRulerAdapter2(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val SHORT_SCALE = 100
        const val LONG_SCALE = 101
    }

    /**
     * Covers positions 0 through 2500, so with one label every ten ticks the labels run from 0 to
     * 250.
     */
    override fun getItemCount(): Int = 2501

    override fun getItemViewType(position: Int): Int {
        if (position % 10 == 0) {
            return LONG_SCALE
        }
        return SHORT_SCALE
    }

    /**
     * Short ticks have nothing to bind. A long tick at position 1750 is labelled 175, because
     * position times 0.1 is cut to an integer by toInt.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DrinkVolumeRulerAdapter2.LongScaleViewHolder) {
            holder.numberView.text = (position * 0.1).toInt().toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == SHORT_SCALE) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_drink_volume_ruler_short_scale2, parent, false)
            return ShortScaleViewHolder(view)
        }
        val view = LayoutInflater.from(context).inflate(R.layout.item_drink_volume_ruler_long_scale2, parent, false)
        return LongScaleViewHolder(view)
    }


    inner class ShortScaleViewHolder(view: View) : RecyclerView.ViewHolder(view)
    inner class LongScaleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val numberView: TextView = itemView.findViewById<TextView>(R.id.numberTextView)
    }
}
