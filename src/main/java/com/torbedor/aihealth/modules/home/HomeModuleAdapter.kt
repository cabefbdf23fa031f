/*
 * Renders the home screen's measurement tiles from a caller-supplied list, one tile per item, and
 * sends a tap to the matching measurement screen. onBindViewHolder reads each HomeModuleItem. Its
 * icon fills both the icon and the background image, and its unit decides whether the value shows
 * as number plus unit or as a single description line. Its type code picks the activity to start.
 * The adapter keeps the caller's list and reads the item count from it, so edits to that list
 * appear only after the adapter is told to rebind.
 */
package com.torbedor.aihealth.modules.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.BloodPressureMainActivity
import com.torbedor.aihealth.modules.bloodsugar.BloodSugarMainActivity
import com.torbedor.aihealth.modules.heartrate.HeartRateMainActivity
import com.torbedor.aihealth.modules.weight.WeightMainActivity
import com.simplelife.cnframework.common.SingleTopIntent

import model.HomeModuleItem

class HomeModuleAdapter(val context: Context, private val dataList: List<HomeModuleItem>) :
    RecyclerView.Adapter<HomeModuleAdapter.ViewHolder>() {
    /**
     * Each id must exist in item_home_module_entrance, or requireViewById throws when the row is
     * created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val iconView = itemView.requireViewById<ImageView>(R.id.moduleImageView)
        private val nameView = itemView.requireViewById<TextView>(R.id.moduleNameTextView)
        private val numView = itemView.requireViewById<TextView>(R.id.moduleNumTextView)
        private val unitView = itemView.requireViewById<TextView>(R.id.moduleUnitTextView)
        private val descView = itemView.requireViewById<TextView>(R.id.moduleDescTextView)
        private val actionIconView = itemView.requireViewById<ImageView>(R.id.moduleActionImageView)
        private val actionTextView = itemView.requireViewById<TextView>(R.id.moduleActionTextView)
        private val backgroundView =
            itemView.requireViewById<ImageView>(R.id.moduleBackgroundImageView)

        fun getActionIconView(): ImageView {
            return actionIconView
        }

        fun getActionTextView(): TextView {
            return actionTextView
        }

        fun getBackgroundView(): ImageView {
            return backgroundView
        }

        fun getDescView(): TextView {
            return descView
        }

        fun getIconView(): ImageView {
            return iconView
        }

        fun getNameView(): TextView {
            return nameView
        }

        fun getNumView(): TextView {
            return numView
        }

        fun getUnitView(): TextView {
            return unitView
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_home_module_entrance, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataList[position]
        holder.getIconView().setImageResource(item.iconRes)
        holder.getBackgroundView().setImageResource(item.iconRes)
        holder.getNameView().text = item.name
        // An empty unit means the value is free text. For example, num "124/76" with unit "mmHg"
        // fills the number and unit views, while a num with unit "" goes to the description view.
        // INVISIBLE keeps the hidden views' space, so the tile layout does not shift.
        if (item.unit.isEmpty()) {
            holder.getNumView().visibility = View.INVISIBLE
            holder.getUnitView().visibility = View.INVISIBLE
            holder.getDescView().visibility = View.VISIBLE
            holder.getDescView().text = item.num
        } else {
            holder.getNumView().visibility = View.VISIBLE
            holder.getUnitView().visibility = View.VISIBLE
            holder.getDescView().visibility = View.INVISIBLE
            holder.getNumView().text = item.num
            holder.getUnitView().text = item.unit
        }
        // A null actionIcon uses GONE, so the action text takes the freed space; a non-null value
        // must be a drawable id.
        if (item.actionIcon == null) {
            holder.getActionIconView().visibility = View.GONE
        } else {
            holder.getActionIconView().visibility = View.VISIBLE
            holder.getActionIconView().setImageResource(item.actionIcon)
        }
        // The item's desc field labels the action, not the description view.
        holder.getActionTextView().text = item.desc
        //点击处理
        holder.itemView.setOnClickListener {
            // Types other than 1 to 4 make the tap do nothing, so this mapping must match the type
            // codes the caller assigns.
            when (item.type) {
                1 -> {
                    val intent = SingleTopIntent(context, BloodPressureMainActivity::class.java)
                    context.startActivity(intent)
                }

                2 -> {
                    val intent = SingleTopIntent(context, BloodSugarMainActivity::class.java)
                    context.startActivity(intent)
                }

                3 -> {
                    val intent = SingleTopIntent(context, HeartRateMainActivity::class.java)
                    context.startActivity(intent)
                }

                4 -> {
                    val intent = SingleTopIntent(context, WeightMainActivity::class.java)
                    context.startActivity(intent)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
