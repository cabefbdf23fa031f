/*
 * Supplies a RecyclerView with six identical cards inflated from item_health_test, each sized to a
 * fixed share of the screen width. The holder fetches its image, title and description views once,
 * when the card is created.
 */
package com.torbedor.aihealth.modules.healthtest

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.utils.HBDisplayUtil

class HealthTestAdapter : RecyclerView.Adapter<HealthTestAdapter.ViewHolder>() {

    /**
     * requireViewById throws IllegalArgumentException when an id is absent from the layout, so a
     * layout mismatch fails when the holder is built.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.requireViewById(R.id.healthTestImageView)
        val titleTextView: TextView = itemView.requireViewById(R.id.healthTestTitleTextView)
        val descTextView: TextView = itemView.requireViewById(R.id.healthTestDescTextView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // 创建一个新的ViewHolder，宽度为屏幕宽度的80%
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_health_test, parent, false)
        // On a 1080 px wide screen this gives 1080 * 0.8 = 864 px; toInt truncates, so 1081 px
        // gives 864 rather than 864.8.
        itemView.layoutParams.width = (HBDisplayUtil.screenWidth(HBApplication.context) * 0.8).toInt()
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        // 固定显示6项
        return 6
    }
}
