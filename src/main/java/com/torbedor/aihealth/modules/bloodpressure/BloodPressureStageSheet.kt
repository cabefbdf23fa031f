/*
 * A bottom sheet dialog lists six blood pressure stages as a legend, each with a color dot, a name
 * and a numeric range. onCreate inflates the binding and sets it as content. It opens the sheet
 * fully expanded, makes the button dismiss the dialog and attaches StageAdapter. StageAdapter is
 * an inner class so it can read the dialog's context for colors and strings. Each fixed position
 * maps to one stage, and every range is built from BPThresholds. A band's upper bound is the next
 * stage's threshold minus one, so the bands meet without overlapping.
 */
package com.torbedor.aihealth.modules.bloodpressure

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
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import app.binding.BloodPressureStageBinding

class BloodPressureStageSheet(context: Context) : BottomSheetDialog(context) {
    /**
     * This is assigned only in onCreate; reading it before onCreate runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: BloodPressureStageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BloodPressureStageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs after setContentView so the sheet opens at full height and all six rows show
        // without dragging.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.gotItButton.setOnClickListener {
            onCloseClicked(it)
        }

        binding.typeRecyclerView.adapter = StageAdapter()
    }

    private fun onCloseClicked(view: View) {
        this.dismiss()
    }

    /**
     * Being inner gives the adapter access to the dialog's context for getColor and string
     * resources.
     */
    inner class StageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        inner class StageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val roundImageView: ImageView = itemView.findViewById(R.id.roundImageView)
            val typeTextView: TextView = itemView.findViewById(R.id.typeTextView)
            val rangeTextView: TextView = itemView.findViewById(R.id.rangeTextView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StageViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_bloodpressure_type, parent, false)
            return StageViewHolder(view)
        }

        /**
         * The count is fixed at six to match the when branches for positions 0 to 5; adding a
         * stage means changing both.
         */
        override fun getItemCount(): Int = 6

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever returns StageViewHolder.
            val holder = holder as StageViewHolder
            // This is the enclosing dialog's context, reached through the inner class.
            val context = context

            when (position) {
                // Hypotension gets only the two lower thresholds, so its string resource must take
                // exactly two format arguments.
                0 -> {
                    holder.roundImageView.setColorFilter(context.getColor(R.color.stage_blue))
                    holder.typeTextView.setText(R.string.hypotension)
                    holder.rangeTextView.text =
                        context.resources.getString(
                            R.string.range_hypotension,
                            BPThresholds.hypotensionSystolicThreshold,
                            BPThresholds.hypotensionDiastolicThreshold
                        )
                }

                // The normal band runs from the hypotension threshold to one below the elevated
                // threshold; with an elevated systolic threshold of 120, the shown upper value
                // would be 119.
                1 -> {
                    holder.roundImageView.setColorFilter(context.getColor(R.color.stage_green))
                    holder.typeTextView.setText(R.string.normal)
                    holder.rangeTextView.text =
                        context.resources.getString(
                            R.string.range_normal,
                            BPThresholds.hypotensionSystolicThreshold,
                            BPThresholds.elevatedSystolicThreshold - 1,
                            BPThresholds.hypotensionDiastolicThreshold,
                            BPThresholds.elevatedDiastolicThreshold - 1
                        )
                }

                // Elevated spans from its own thresholds up to one below the stage 1 hypertension
                // thresholds, for both systolic and diastolic.
                2 -> {
                    holder.roundImageView.setColorFilter(context.getColor(R.color.stage_yellow))
                    holder.typeTextView.setText(R.string.elevated)
                    holder.rangeTextView.text =
                        context.resources.getString(
                            R.string.range_elevated,
                            BPThresholds.elevatedSystolicThreshold,
                            BPThresholds.hypertension1SystolicThreshold - 1,
                            BPThresholds.elevatedDiastolicThreshold,
                            BPThresholds.hypertension1DiastolicThreshold - 1
                        )
                }

                // Stage 1 ends one below stage 2, so changing a threshold in BPThresholds moves
                // both bands' labels together.
                3 -> {
                    holder.roundImageView.setColorFilter(context.getColor(R.color.stage_orange_1))
                    holder.typeTextView.setText(R.string.hypertension_1)
                    holder.rangeTextView.text =
                        context.resources.getString(
                            R.string.range_hypertension_1,
                            BPThresholds.hypertension1SystolicThreshold,
                            BPThresholds.hypertension2SystolicThreshold - 1,
                            BPThresholds.hypertension1DiastolicThreshold,
                            BPThresholds.hypertension2DiastolicThreshold - 1
                        )
                }

                // Stage 2 follows the same pattern, ending one below the stage 3 thresholds.
                4 -> {
                    holder.roundImageView.setColorFilter(context.getColor(R.color.stage_orange_2))
                    holder.typeTextView.setText(R.string.hypertension_2)
                    holder.rangeTextView.text =
                        context.resources.getString(
                            R.string.range_hypertension_2,
                            BPThresholds.hypertension2SystolicThreshold,
                            BPThresholds.hypertension3SystolicThreshold - 1,
                            BPThresholds.hypertension2DiastolicThreshold,
                            BPThresholds.hypertension3DiastolicThreshold - 1
                        )
                }

                // The highest stage has no upper bound, so only its two starting thresholds are
                // passed to the format string.
                5 -> {
                    holder.roundImageView.setColorFilter(context.getColor(R.color.stage_red))
                    holder.typeTextView.setText(R.string.hypertension_3)
                    holder.rangeTextView.text =
                        context.resources.getString(
                            R.string.range_hypertension_3,
                            BPThresholds.hypertension3SystolicThreshold,
                            BPThresholds.hypertension3DiastolicThreshold,
                        )
                }
            }
        }
    }
}
