/*
 * Supplies a fixed count of six items, each inflated from item_sleep_music and sized to one third
 * of the screen width. Binding sets nothing, so every item shows its layout exactly as inflated.
 */
package com.torbedor.aihealth.modules.sleep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbedor.aihealth.R
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.utils.HBDisplayUtil

class HomeSleepAdapter : RecyclerView.Adapter<HomeSleepAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return 6
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.item_sleep_music, parent, false)
        val layoutParams = inflate.layoutParams
        // The width is truncated to an int; for example, a screen width of 1080 gives 360, so
        // three items fit across the screen.
        layoutParams.width = (HBDisplayUtil.screenWidth(HBApplication.context) /3f).toInt()
        return ViewHolder(inflate)
    }

    /**
     * No data is bound, so the holder's cover and name views keep their layout defaults at every
     * position.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if the layout lacks this id.
         */
        val coverImageView: ImageView = itemView.requireViewById(R.id.musicCoverImageView)
        val nameTextView: TextView = itemView.requireViewById(R.id.nameTextView)
    }
}
