/*
 * Bottom sheet explaining the weight stages: a fixed list of six rows, each with a coloured icon,
 * a stage name and its BMI range, closed by the got-it button. onCreate inflates the binding,
 * opens the sheet fully expanded, wires the button to dismiss and attaches WeightTypeAdapter. The
 * adapter is an inner class, so it reads colours and strings through the dialog's own context. Its
 * rows come from a when on position rather than from any data list.
 */
package com.torbedor.aihealth.modules.weight

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import app.binding.AlertWeightStageBinding

class WeightTypeSheet(context: Context) : BottomSheetDialog(context) {
    private lateinit var binding: AlertWeightStageBinding

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertWeightStageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Forces the sheet open at full height instead of a partly collapsed state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.gotItButton.setOnClickListener { view ->
            onCloseClicked(view)
        }

        binding.typeRecyclerView.adapter = WeightTypeAdapter()
    }

    inner class WeightTypeAdapter : RecyclerView.Adapter<WeightTypeAdapter.TypeViewHolder>() {

        /**
         * Looks up its three views once when created, so binding only sets their contents.
         */
        inner class TypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val iconView: ImageView = itemView.findViewById<ImageView>(R.id.roundImageView)
            val typeView: TextView = itemView.findViewById<TextView>(R.id.typeTextView)
            val rangeView: TextView = itemView.findViewById<TextView>(R.id.rangeTextView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_weight_type, parent, false)
            return TypeViewHolder(view)
        }

        /**
         * Fixed at six, matching the six branches of onBindViewHolder. Raising it without adding a
         * branch would bind rows that keep whatever a recycled holder last showed.
         */
        override fun getItemCount(): Int {
            return 6
        }

        override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
            // Rows run from the lowest to the highest stage: position 0 is underweight in blue, 1
            // normal in green, 2 overweight in yellow, and 3 to 5 the three obesity levels from
            // orange to red. Each branch sets all three views, so a recycled holder keeps nothing
            // from its previous row.
            when (position) {
                0 -> {
                    holder.iconView.setColorFilter(context.getColor(R.color.stage_blue))
                    holder.typeView.setText(R.string.weight_type_underweight)
                    holder.rangeView.text = context.getString(R.string.weight_type_underweight_bmi)
                }

                1 -> {
                    holder.iconView.setColorFilter(context.getColor(R.color.stage_green))
                    holder.typeView.setText(R.string.weight_type_normal)
                    holder.rangeView.text = context.getString(R.string.weight_type_normal_bmi)
                }

                2 -> {
                    holder.iconView.setColorFilter(context.getColor(R.color.stage_yellow))
                    holder.typeView.setText(R.string.weight_type_overweight)
                    holder.rangeView.text = context.getString(R.string.weight_type_overweight_bmi)
                }

                3 -> {
                    holder.iconView.setColorFilter(context.getColor(R.color.stage_orange_1))
                    holder.typeView.setText(R.string.weight_type_obesity1)
                    holder.rangeView.text = context.getString(R.string.weight_type_obesity1_bmi)
                }

                4 -> {
                    holder.iconView.setColorFilter(context.getColor(R.color.stage_orange_2))
                    holder.typeView.setText(R.string.weight_type_obesity2)
                    holder.rangeView.text = context.getString(R.string.weight_type_obesity2_bmi)
                }

                5 -> {
                    holder.iconView.setColorFilter(context.getColor(R.color.stage_red))
                    holder.typeView.setText(R.string.weight_type_obesity3)
                    holder.rangeView.text = context.getString(R.string.weight_type_obesity3_bmi)
                }
            }
        }

    }
}
