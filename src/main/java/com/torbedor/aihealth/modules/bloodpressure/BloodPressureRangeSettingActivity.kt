/*
 * Lets the user view and edit the boundaries of six blood pressure stages held in the shared
 * BPThresholds object. refreshRanges rebuilds the ranges list from the current thresholds, and the
 * inner adapter draws each entry as a row. Tapping a row opens BpRangeEditDialog, which checks the
 * typed systolic and diastolic values against the neighbouring thresholds and writes them into
 * BPThresholds. It then runs a callback that posts BPRangeChangedEvent and rebuilds the list. The
 * toolbar offers a help popup, shown automatically on the first visit, and a reset to default
 * thresholds; the popup fades a mask view in and out behind it.
 */
package com.torbedor.aihealth.modules.bloodpressure

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.binding.BloodPressureRangeSettingBinding
import app.binding.BpRangeSettingHelpBinding
import app.binding.EditBpRangeAlertBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.data.BPRangeChangedEvent
import com.torbedor.aihealth.modules.bloodpressure.data.BPThresholds
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.common.SimpleAlert
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.utils.HBDisplayUtil
import statusbar.StatusBarUtils
import org.greenrobot.eventbus.EventBus

class BloodPressureRangeSettingActivity : BaseActivity() {

    companion object {
        /**
         * Storage key for the first-visit flag that onCreate reads and clears; while it is absent,
         * the help popup has not yet been shown automatically.
         */
        private const val MMKV_IS_FIRST_TIME_ENTER_BP_RANGE = "MMKV_IS_FIRST_TIME_ENTER_BP_RANGE"
    }

    private lateinit var binding: BloodPressureRangeSettingBinding
    /**
     * Rows shown by the adapter, in stage order 1 to 6; refreshRanges replaces its contents with
     * new objects after every save or reset.
     */
    private val ranges = mutableListOf<SettingBPRange>()
    private val adapter = SettingBPRangeAdapter()
    /**
     * Latest help popup, kept so onDestroy can dismiss it; each showHelpPopup call overwrites it.
     */
    private var helpPopupWindow: PopupWindow? = null

    /**
     * Bottom sheet that edits one stage's upper boundary, or the lower one for stage 6. Only the
     * end fields are editable; the start labels are fixed text taken from the neighbouring stage.
     */
    inner class BpRangeEditDialog(context: Context, private val range: SettingBPRange) :
        BottomSheetDialog(context) {
        private lateinit var binding: EditBpRangeAlertBinding
        /**
         * Set by the adapter before the dialog is shown, and invoked only after a save passes
         * every check.
         */
        private var saveCallback : (() -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            binding = EditBpRangeAlertBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Opens fully expanded rather than at peek height, so both input rows are visible.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            window?.apply {
                // Clears the flag that alters how this window relates to the input method, so the
                // edit texts can raise the soft keyboard.
                clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            }

            binding.stageRoundImageView.setColorFilter(range.color)
            binding.stageTextView.text = range.typeDesc
            // A start of 0 marks the lowest stage and an end of 0 the highest, as built by
            // refreshRanges. For these, the single editable value is shown with < or ≥ instead of
            // a start~end pair. For stage 6 the edit text holds the start value.
            if (range.bpSysStart == 0) {
                binding.systolicStartTextView.text = null
                binding.systolicDescTextView.text = "<"
                binding.systolicEndEditText.setText(range.bpSysEnd.toString())
            } else if (range.bpSysEnd == 0) {
                binding.systolicStartTextView.text = null
                binding.systolicDescTextView.text = "≥"
                binding.systolicEndEditText.setText(range.bpSysStart.toString())
            } else {
                binding.systolicStartTextView.text = range.bpSysStart.toString()
                binding.systolicDescTextView.text = "~"
                binding.systolicEndEditText.setText(range.bpSysEnd.toString())
            }

            // Diastolic picks its layout by type number rather than by the zero markers; the two
            // agree because only stages 1 and 6 have a zero bound.
            if (range.type == 1) {
                binding.diastolicStartTextView.text = null
                binding.diastolicDescTextView.text = "<"
                binding.diastolicEndEditText.setText(range.bpDiaEnd.toString())
            } else if (range.type == 6) {
                binding.diastolicStartTextView.text = null
                binding.diastolicDescTextView.text = "≥"
                binding.diastolicEndEditText.setText(range.bpDiaStart.toString())
            } else {
                binding.diastolicStartTextView.text = range.bpDiaStart.toString()
                binding.diastolicDescTextView.text = "~"
                binding.diastolicEndEditText.setText(range.bpDiaEnd.toString())
            }

            // Checks run in order: both fields must be whole numbers in 20..300, diastolic must be
            // strictly below systolic, then the stage-specific bounds apply. Any failure shows a
            // toast and leaves BPThresholds unchanged.
            binding.saveTextView.setOnClickListener {
                if (!isValidInput(binding.systolicEndEditText) || !isValidInput(binding.diastolicEndEditText)) {
                    return@setOnClickListener
                }
                // Parsing comes after isValidInput has rejected empty and decimal text.
                var sys = binding.systolicEndEditText.editableText.toString().toInt()
                var dia = binding.diastolicEndEditText.editableText.toString().toInt()
                if (dia >= sys) {
                    Toast.makeText(context, "收缩压值应大于舒张压值", Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                // Alias to the shared object, used for both systolic and diastolic bounds; the
                // values read below are the ones in force before this save.
                val systolicThreshold = BPThresholds

                // For stages 2 to 5 the typed value is the stage's inclusive end, so the next
                // stage's threshold is stored as value + 1. Stage 1 stores its exclusive bound
                // directly, and stage 6 stores its inclusive start directly.
                when (range.type) {
                    1 -> {
                        // Stage 1's bound is the hypotension threshold itself. It must stay below
                        // the elevated threshold so that stage 2 (hypotension..elevated - 1) keeps
                        // at least one value.
                        if (sys >= systolicThreshold.elevatedSystolicThreshold) {
                            Toast.makeText(context, "收缩压值需要小于" + systolicThreshold.elevatedSystolicThreshold, Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia >= systolicThreshold.elevatedDiastolicThreshold) {
                            Toast.makeText(context, "舒张压值需要小于" + systolicThreshold.elevatedDiastolicThreshold, Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        BPThresholds.hypotensionSystolicThreshold = sys
                        BPThresholds.hypotensionDiastolicThreshold = dia
                    }

                    2 -> {
                        // The stage 2 end must lie in hypotension..hypertension1 - 2. Example:
                        // with hypotension 90 and hypertension1 130, sys 128 passes and sets
                        // elevated to 129, leaving stage 3 as 129~129. Sys 129 is rejected because
                        // 129 >= 129.
                        if (sys >= systolicThreshold.hypertension1SystolicThreshold - 1) {
                            Toast.makeText(context, "收缩压值需要小于" + (systolicThreshold.hypertension1SystolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (sys <= systolicThreshold.hypotensionSystolicThreshold - 1) {
                            Toast.makeText(context, "收缩压值需要大于" + (systolicThreshold.hypotensionSystolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia >= systolicThreshold.hypertension1DiastolicThreshold - 1) {
                            Toast.makeText(context, "舒张压值需要小于" + (systolicThreshold.hypertension1DiastolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia <= systolicThreshold.hypotensionDiastolicThreshold - 1) {
                            Toast.makeText(context, "舒张压值需要大于" + (systolicThreshold.hypotensionDiastolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        BPThresholds.elevatedSystolicThreshold = sys + 1
                        BPThresholds.elevatedDiastolicThreshold = dia + 1
                    }

                    3 -> {
                        // The stage 3 end must lie in elevated..hypertension2 - 2. Both stage 3
                        // and stage 4 then keep at least one value once hypertension1 becomes sys
                        // + 1.
                        if (sys >= systolicThreshold.hypertension2SystolicThreshold - 1) {
                            Toast.makeText(context, "收缩压值需要小于" + (systolicThreshold.hypertension2SystolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (sys <= systolicThreshold.elevatedSystolicThreshold - 1) {
                            Toast.makeText(context, "收缩压值需要大于" + (systolicThreshold.elevatedSystolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia >= systolicThreshold.hypertension2DiastolicThreshold - 1) {
                            Toast.makeText(context, "舒张压值需要小于" + (systolicThreshold.hypertension2DiastolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia <= systolicThreshold.elevatedDiastolicThreshold - 1) {
                            Toast.makeText(context, "舒张压值需要大于" + (systolicThreshold.elevatedDiastolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        BPThresholds.hypertension1SystolicThreshold = sys + 1
                        BPThresholds.hypertension1DiastolicThreshold = dia + 1
                    }

                    4 -> {
                        // Same pattern one stage up: the end must lie in
                        // hypertension1..hypertension3 - 2 before hypertension2 becomes sys + 1.
                        if (sys >= systolicThreshold.hypertension3SystolicThreshold - 1) {
                            Toast.makeText(context, "收缩压值需要小于" + (systolicThreshold.hypertension3SystolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (sys <= systolicThreshold.hypertension1SystolicThreshold - 1) {
                            Toast.makeText(context, "收缩压值需要大于" + (systolicThreshold.hypertension1SystolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia >= systolicThreshold.hypertension3DiastolicThreshold - 1) {
                            Toast.makeText(context, "舒张压值需要小于" + (systolicThreshold.hypertension3DiastolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia <= systolicThreshold.hypertension1DiastolicThreshold - 1) {
                            Toast.makeText(context, "舒张压值需要大于" + (systolicThreshold.hypertension1DiastolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        BPThresholds.hypertension2SystolicThreshold = sys + 1
                        BPThresholds.hypertension2DiastolicThreshold = dia + 1
                    }

                    5 -> {
                        // Stage 5 only requires its end to be at least hypertension2, and it has
                        // no upper check. It writes the same hypertension3 fields that stage 6
                        // edits.
                        if (sys <= systolicThreshold.hypertension2SystolicThreshold - 1) {
                            Toast.makeText(context, "收缩压值需要大于" + (systolicThreshold.hypertension2SystolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia <= systolicThreshold.hypertension2DiastolicThreshold - 1) {
                            Toast.makeText(context, "舒张压值需要大于" + (systolicThreshold.hypertension2DiastolicThreshold - 1), Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        BPThresholds.hypertension3SystolicThreshold = sys + 1
                        BPThresholds.hypertension3DiastolicThreshold = dia + 1
                    }

                    6 -> {
                        // Stage 6 sets hypertension3 directly and needs it strictly above
                        // hypertension2, so stage 5 (hypertension2..hypertension3 - 1) keeps a
                        // value. Example: hypertension2 of 160 requires sys of at least 161.
                        if (sys <= systolicThreshold.hypertension2SystolicThreshold) {
                            Toast.makeText(context, "收缩压值需要大于" + systolicThreshold.hypertension2SystolicThreshold, Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        if (dia <= systolicThreshold.hypertension2DiastolicThreshold) {
                            Toast.makeText(context, "舒张压值需要大于" + systolicThreshold.hypertension2DiastolicThreshold, Toast.LENGTH_SHORT).show()
                            return@setOnClickListener
                        }
                        BPThresholds.hypertension3SystolicThreshold = sys
                        BPThresholds.hypertension3DiastolicThreshold = dia

                    }
                }

                // Runs after BPThresholds is updated, so the rebuilt list reads the new values.
                saveCallback?.invoke()
                dismiss()
            }

            // Only refills the edit texts with fixed values per stage; nothing is stored until
            // Save runs the same checks. Stage 5's 179/109 and stage 6's 180/110 both lead to a
            // hypertension3 of 180/110.
            binding.resetTextView.setOnClickListener {
               when(range.type) {
                   1 -> {
                       binding.systolicEndEditText.setText("90")
                       binding.diastolicEndEditText.setText("60")
                   }
                   2 -> {
                       binding.systolicEndEditText.setText("119")
                       binding.diastolicEndEditText.setText("79")
                   }
                   3 -> {
                       binding.systolicEndEditText.setText("139")
                       binding.diastolicEndEditText.setText("89")
                   }
                   4 -> {
                       binding.systolicEndEditText.setText("159")
                       binding.diastolicEndEditText.setText("99")
                   }
                   5 -> {
                       binding.systolicEndEditText.setText("179")
                       binding.diastolicEndEditText.setText("109")
                   }
                   6 -> {
                       binding.systolicEndEditText.setText("180")
                       binding.diastolicEndEditText.setText("110")
                   }
               }
            }
        }

        /**
         * Rejects empty text and any decimal point before parsing, then requires 20..300
         * inclusive. For example, 19 and 301 fail while 20 passes. The first toast uses the
         * activity as its context and the second uses the application context.
         */
        private fun isValidInput(editText: EditText): Boolean {
            val text = editText.editableText.toString()
            if (text.isEmpty() || text.contains(".")) {
                Toast.makeText(this@BloodPressureRangeSettingActivity, "请输入有效数值", Toast.LENGTH_SHORT)
                    .show()
                return false
            }
            if (!isInRange(20, 300, text.toInt())) {
                Toast.makeText(
                    HBApplication.context,
                    "请输入有效数值：20~300mmHg",
                    Toast.LENGTH_SHORT
                )
                    .show()
                return false
            }

            return true
        }

        // Bounds may be given in either order.
        private fun isInRange(min: Int, max: Int, value: Int): Boolean {
            if (max > min) {
                return value in min..max
            }
            return value in max..min
        }

        /**
         * Without this call, a valid save still updates BPThresholds, but the list is not rebuilt
         * and no event is posted.
         */
        fun setSaveCallback(saveCallback: () -> Unit) {
            this.saveCallback = saveCallback
        }
    }

    /**
     * Display model for one stage: type runs 1..6 in ascending order, and the desc strings are
     * ready-made labels. A start or end of 0 means that side is open, which applies to the stage 1
     * start and the stage 6 end.
     */
    data class SettingBPRange(
        val type: Int,
        val color: Int,
        val typeDesc: String,
        var bpSysDesc: String,
        var bpSysStart: Int,
        var bpSysEnd: Int,
        var bpDiaDesc: String,
        var bpDiaStart: Int,
        var bpDiaEnd: Int
    )

    /**
     * Reads the activity's ranges list directly, so that list must be refilled before the adapter
     * is notified.
     */
    inner class SettingBPRangeAdapter : RecyclerView.Adapter<SettingBPRangeAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_edit_bp_range, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return ranges.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            bindItem(holder, position)
        }

        /**
         * The click listener captures the item bound at this moment. Because refreshRanges creates
         * new objects and then notifies, rows are rebound and later taps see the current values.
         */
        fun bindItem(holder: ViewHolder, position: Int) {
            val itemData = ranges[position]
            holder.stageRoundImage.setColorFilter(itemData.color)
            holder.stageText.text = itemData.typeDesc
            holder.bpSysRangeText.text = itemData.bpSysDesc
            holder.bpDiaRangeText.text = itemData.bpDiaDesc

            holder.contentLayout.setOnClickListener {
                val dialog = BpRangeEditDialog(
                    this@BloodPressureRangeSettingActivity,
                    itemData
                )
                // After a save, tells other subscribers through EventBus, then rebuilds the rows
                // from the new thresholds and redraws them.
                dialog.setSaveCallback {
                    EventBus.getDefault().post(BPRangeChangedEvent())
                    refreshRanges()
                    notifyDataSetChanged()
                }
                showDialog(dialog)
            }
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val contentLayout: View = itemView.findViewById(R.id.contentLayout)
            val stageRoundImage: ImageView = itemView.findViewById(R.id.stageRoundImageView)
            val stageText: TextView = itemView.findViewById(R.id.stageTextView)
            val bpSysRangeText: TextView = itemView.findViewById(R.id.bpSysRangeTextView)
            val bpDiaRangeText: TextView = itemView.findViewById(R.id.bpDiaRangeTextView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BloodPressureRangeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shifts the toolbar down by the status bar height so the status bar does not overlap it.
        val layoutParams = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.toolbar.layoutParams = layoutParams
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Returns true for every item, including unhandled ones, so each click counts as consumed.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.navigation_question -> {
                    showHelpPopup()
                }
                R.id.navigation_reset -> {
                    val alert = SimpleAlert(
                        this@BloodPressureRangeSettingActivity,
                        getString(R.string.reset_default_value),
                        getString(R.string.confirm),
                        getString(R.string.cancel)
                    )
                    // Restores the defaults only after confirmation; unlike the edit dialog, this
                    // path does not post BPRangeChangedEvent.
                    alert.setConfirmListener {
                        BPThresholds.resetThresholds()
                        refreshRanges()
                        adapter.notifyDataSetChanged()
                        Toast.makeText(this, "恢复默认值成功", Toast.LENGTH_SHORT).show()
                    }
                    showDialog(alert)
                }
            }

            true
        }

        // The flag defaults to true and is set to false before the popup shows, so the popup opens
        // automatically only on the first visit.
        if (HBMMKV.getBoolean(MMKV_IS_FIRST_TIME_ENTER_BP_RANGE, true)) {
            HBMMKV.putBoolean(MMKV_IS_FIRST_TIME_ENTER_BP_RANGE, false)
            // 首次进入手动弹出
            binding.toolbar.post {
                // Posted so the toolbar is laid out before showAsDropDown anchors to it.
                showHelpPopup()
            }
        }

        // The adapter is attached while the list is still empty; refreshRanges then fills the list
        // and notifies.
        binding.recyclerView.adapter = adapter
        refreshRanges()
    }

    /**
     * Each threshold is the inclusive lower bound of its stage, so a stage runs from its own
     * threshold to the next one minus 1. Example: elevated systolic 120 and hypertension1 systolic
     * 130 give stage 3 the label 120~129, with start 120 and end 129. Stage 1 shows its threshold
     * as an exclusive < bound with start 0, and stage 6 shows ≥ with end 0; the dialog depends on
     * those zeros.
     */
    private fun refreshRanges() {
        ranges.clear()
        ranges.add(
            SettingBPRange(
                1, resources.getColor(R.color.stage_blue), getString(R.string.hypotension),
                "< " + BPThresholds.hypotensionSystolicThreshold,
                0, BPThresholds.hypotensionSystolicThreshold,
                "< " + BPThresholds.hypotensionDiastolicThreshold,
                0, BPThresholds.hypotensionDiastolicThreshold
            )
        )
        ranges.add(
            SettingBPRange(
                2, resources.getColor(R.color.stage_green), getString(R.string.normal),
                "${BPThresholds.hypotensionSystolicThreshold}~${BPThresholds.elevatedSystolicThreshold - 1}",
                BPThresholds.hypotensionSystolicThreshold, BPThresholds.elevatedSystolicThreshold - 1,
                "${BPThresholds.hypotensionDiastolicThreshold}~${BPThresholds.elevatedDiastolicThreshold - 1}",
                BPThresholds.hypotensionDiastolicThreshold, BPThresholds.elevatedDiastolicThreshold - 1
            )
        )
        ranges.add(
            SettingBPRange(
                3, resources.getColor(R.color.stage_yellow), getString(R.string.elevated),
                "${BPThresholds.elevatedSystolicThreshold}~${BPThresholds.hypertension1SystolicThreshold - 1}",
                BPThresholds.elevatedSystolicThreshold, BPThresholds.hypertension1SystolicThreshold - 1,
                "${BPThresholds.elevatedDiastolicThreshold}~${BPThresholds.hypertension1DiastolicThreshold - 1}",
                BPThresholds.elevatedDiastolicThreshold, BPThresholds.hypertension1DiastolicThreshold - 1
            )
        )
        ranges.add(
            SettingBPRange(
                4, resources.getColor(R.color.stage_orange_1), getString(R.string.hypertension_1),
                "${BPThresholds.hypertension1SystolicThreshold}~${BPThresholds.hypertension2SystolicThreshold - 1}",
                BPThresholds.hypertension1SystolicThreshold, BPThresholds.hypertension2SystolicThreshold - 1,
                "${BPThresholds.hypertension1DiastolicThreshold}~${BPThresholds.hypertension2DiastolicThreshold - 1}",
                BPThresholds.hypertension1DiastolicThreshold, BPThresholds.hypertension2DiastolicThreshold - 1
            )
        )
        ranges.add(
            SettingBPRange(
                5,
                resources.getColor(R.color.stage_orange_2),
                getString(R.string.hypertension_2),
                "${BPThresholds.hypertension2SystolicThreshold}~${BPThresholds.hypertension3SystolicThreshold - 1}",
                BPThresholds.hypertension2SystolicThreshold,
                BPThresholds.hypertension3SystolicThreshold - 1,
                "${BPThresholds.hypertension2DiastolicThreshold}~${BPThresholds.hypertension3DiastolicThreshold - 1}",
                BPThresholds.hypertension2DiastolicThreshold,
                BPThresholds.hypertension3DiastolicThreshold - 1
            )
        )

        ranges.add(
            SettingBPRange(
                6,
                resources.getColor(R.color.stage_red),
                getString(R.string.hypertension_3),
                "≥ " + BPThresholds.hypertension3SystolicThreshold,
                BPThresholds.hypertension3SystolicThreshold,
                0,
                "≥ " + BPThresholds.hypertension3DiastolicThreshold,
                BPThresholds.hypertension3DiastolicThreshold,
                0
            )
        )

        // Redraws every row, since all six objects have been replaced.
        adapter.notifyDataSetChanged()
    }

    /**
     * After the mask has faded out, hides it so it no longer covers the screen; the other
     * callbacks do nothing. Holds the activity for as long as the animation runs.
     */
    private class HideOnAnimationEndListener(private val activity: BloodPressureRangeSettingActivity) :
        Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {

        }

        override fun onAnimationEnd(p0: Animator) {
            activity.binding.maskView.visibility = View.GONE
        }

        override fun onAnimationCancel(p0: Animator) {

        }

        override fun onAnimationRepeat(p0: Animator) {

        }
    }

    /**
     * The dismiss listener is removed first, so dismissing here does not start a mask fade-out on
     * an activity that is being destroyed.
     */
    override fun onDestroy() {
        helpPopupWindow?.setOnDismissListener(null)
        helpPopupWindow?.dismiss()
        helpPopupWindow = null
        super.onDestroy()
    }

    /**
     * Builds a new popup on each call and shows it under the toolbar, while the mask fades in over
     * 100 ms. Dismissing the popup fades the mask back out and then hides it.
     */
    private fun showHelpPopup() {
        val popupLayoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val helpBinding = BpRangeSettingHelpBinding.inflate(
            popupLayoutInflater
        )
        val popupWindow = PopupWindow(
            helpBinding.root,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        // Outside taps do not dismiss the popup; they reach the activity, where the mask's empty
        // click listener absorbs them.
        popupWindow.isOutsideTouchable = false
        helpPopupWindow = popupWindow
        // The negative y offset of 20 dp pulls the popup up so it overlaps the toolbar's bottom
        // edge.
        popupWindow.showAsDropDown(
            binding.toolbar,
            0,
            -HBDisplayUtil.dp2Px(this@BloodPressureRangeSettingActivity, 20f).toInt()
        )
        helpBinding.gotItTextView.setOnClickListener {
            popupWindow.dismiss()
        }
        popupWindow.setOnDismissListener {
            // Drops the absorbing click listener before the fade-out, so the mask stops capturing
            // taps.
            binding.maskView.setOnClickListener(null)
            val animator = ValueAnimator.ofFloat(1f, 0f).setDuration(100)
            animator.addUpdateListener {
                binding.maskView.alpha = it.animatedValue as Float
            }
            animator.addListener(HideOnAnimationEndListener(this@BloodPressureRangeSettingActivity))
            animator.start()
        }
        // The mask must be visible for its alpha animation to show; its empty click listener keeps
        // taps from reaching the list beneath while the popup is open.
        binding.maskView.visibility = View.VISIBLE
        val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(100)
        animator.addUpdateListener {
            binding.maskView.alpha = it.animatedValue as Float
        }
        animator.start()
        binding.maskView.setOnClickListener {
        }
    }
}
