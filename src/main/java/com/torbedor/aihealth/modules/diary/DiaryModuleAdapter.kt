/*
 * Feeds a fixed four-row list of diary modules, and tapping a row opens that module's screen. The
 * host creates the adapter with a Context, which supplies strings and colours and starts the
 * activities. The host may change the four checked flags through the setters. onBindViewHolder
 * chooses each row's icon, texts, click target and flag by position, then draws the trailing
 * indicator from that flag. A flag change therefore appears only when the row is next bound.
 */
package com.torbedor.aihealth.modules.diary

import android.content.Context
import android.content.res.ColorStateList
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

class DiaryModuleAdapter(val context: Context) : RecyclerView.Adapter<DiaryModuleAdapter.ViewHolder>() {
    /**
     * Looks up the four child views once per inflated row; requireViewById throws if the row
     * layout lacks any of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.requireViewById<TextView>(R.id.moduleTitleTextView)
        private val descView = itemView.requireViewById<TextView>(R.id.moduleDescTextView)
        private val iconView = itemView.requireViewById<ImageView>(R.id.moduleImageView)
        private val indicatorView = itemView.requireViewById<ImageView>(R.id.indicatorImageView)

        fun getIndicatorView(): ImageView {
            return indicatorView
        }

        fun getDescView(): TextView {
            return descView
        }

        fun getIconView(): ImageView {
            return iconView
        }

        fun getTitleView(): TextView {
            return titleView
        }
    }

    /**
     * All flags start false, so every row shows the arrow indicator until a setter stores true.
     */
    private var weightChecked = false
    private var heartRateChecked = false
    private var bloodPressureChecked = false
    private var bloodSugarChecked = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_diary_module_entrance, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The count is fixed and must match the when branches in onBindViewHolder: row 0 is blood
        // pressure, 1 blood sugar, 2 heart rate and 3 weight.
        return 4
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every branch that reaches the indicator code assigns this. The else branch returns
        // instead, so a position outside 0..3 leaves the recycled row as it was.
        val checked: Boolean
        when (position) {
            0 -> {
                holder.getIconView().setImageResource(R.drawable.ic_bloodpressure2)
                holder.getTitleView().text = context.getString(R.string.bloodpressure)
                holder.getDescView().text = context.getString(R.string.track_bp_trend)
                checked = bloodPressureChecked
                // The listener is replaced on each bind because holders are recycled. A holder
                // first bound at position 2 and later rebound at 0 must open the blood pressure
                // screen, not heart rate.
                holder.itemView.setOnClickListener {
                    val intent = SingleTopIntent(context, BloodPressureMainActivity::class.java)
                    context.startActivity(intent)
                }
            }

            1 -> {
                holder.getIconView().setImageResource(R.drawable.ic_bloodsugar2)
                holder.getTitleView().text = context.getString(R.string.bloodsugar)
                holder.getDescView().text = context.getString(R.string.record_bs_level)
                checked = bloodSugarChecked
                holder.itemView.setOnClickListener {
                    val intent = SingleTopIntent(context, BloodSugarMainActivity::class.java)
                    context.startActivity(intent)
                }
            }

            2 -> {
                holder.getIconView().setImageResource(R.drawable.ic_heartrate2)
                holder.getTitleView().text = context.getString(R.string.heartrate)
                holder.getDescView().text = context.getString(R.string.record_every_day_heartrate)
                checked = heartRateChecked
                holder.itemView.setOnClickListener {
                    val intent = SingleTopIntent(context, HeartRateMainActivity::class.java)
                    context.startActivity(intent)
                }
            }

            3 -> {
                holder.getIconView().setImageResource(R.drawable.ic_weight2)
                holder.getTitleView().text = context.getString(R.string.weight)
                holder.getDescView().text = context.getString(R.string.record_weight_change)
                checked = weightChecked
                holder.itemView.setOnClickListener {
                    val intent = SingleTopIntent(context, WeightMainActivity::class.java)
                    context.startActivity(intent)
                }
            }

            else -> {
                return
            }
        }
        // Each branch sets both image and tint, so a recycled row that showed a check does not
        // keep the primary tint when it now shows the arrow.
        val mv2 = holder.getIndicatorView()
        if (checked) {
            mv2.setImageResource(R.drawable.ic_check)
            mv2.imageTintList = ColorStateList.valueOf(context.getColor(R.color.md_theme_primary))
        } else {
            mv2.setImageResource(R.drawable.ic_arrow_right2)
            mv2.imageTintList = ColorStateList.valueOf(context.getColor(R.color.md_theme_secondary))
        }
    }

    /**
     * Setters only store the flag and do not notify the RecyclerView, so the caller decides when
     * rows are rebound.
     */
    fun setWeightChecked(checked: Boolean) {
        weightChecked = checked
    }

    fun setHeartRateChecked(checked: Boolean) {
        heartRateChecked = checked
    }

    fun setBloodPressureChecked(checked: Boolean) {
        bloodPressureChecked = checked
    }

    fun setBloodSugarChecked(checked: Boolean) {
        bloodSugarChecked = checked
    }
}
