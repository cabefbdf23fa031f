/*
 * Shows one screen for viewing and editing blood-sugar thresholds for statuses 1 to 8, with a
 * per-status on/off switch stored in HBMMKV. onCreate builds the RangeItem list, sorts enabled
 * statuses first and hands it to SettingBSRangeAdapter. Position 0 is drawn as an always-editable
 * header row, and every later row has a switch. Tapping an editable row opens RangeEditDialog,
 * which validates the three boundary values, saves them through BloodSugarConfig in mmol/L, posts
 * BSRangeChangedEvent and calls back so the adapter rebinds that row. A help popup with a fading
 * mask appears on the first visit and from the toolbar menu.
 */
package com.torbedor.aihealth.modules.bloodsugar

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

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.binding.AlertEditBsRangeBinding
import app.binding.BloodsugarRangeSettingBinding
import app.binding.BpRangeSettingHelpBinding

import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodsugar.data.BloodSugarConfig
import com.torbedor.aihealth.modules.bloodsugar.data.BSRangeChangedEvent

import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.mmkv.HBMMKV
import com.simplelife.cnframework.utils.HBDisplayUtil

import filter.DecimalDigitsInputFilter
import org.greenrobot.eventbus.EventBus
import statusbar.StatusBarUtils

/**
 * Owns the list, the adapter and the help popup. The adapter and dialog are inner classes that
 * read `ranges` and call the outer helpers directly.
 */
class BloodSugarRangeSettingActivity : BaseActivity() {

    private lateinit var binding: BloodsugarRangeSettingBinding
    /**
     * Built once in onCreate and not re-sorted afterwards, so switching a status on or off changes
     * that row in place but never moves it.
     */
    private val ranges = mutableListOf<RangeItem>()
    private val adapter = SettingBSRangeAdapter()
    /**
     * Held only so onDestroy can detach and close a popup that is still showing.
     */
    private var helpPopup: PopupWindow? = null

    /**
     * Used as the fallback when no switch value has been saved yet. Statuses 1, 3, 4 and 5 start
     * enabled, and any other number starts disabled.
     */
    private fun isDefaultRangeEnabled(status: Int): Boolean {
        return status == 1
            || status == 3
            || status == 4
            || status == 5
    }

    /**
     * The key is the prefix plus the status number, e.g. status 3 reads
     * "MMKV_STATUS_RANGE_ENABLE_PREFIX_3". A key that has been written always wins over the
     * default.
     */
    private fun isRangeEnabled(status: Int): Boolean {
        return HBMMKV.getBoolean("$MMKV_STATUS_RANGE_ENABLE_PREFIX$status", isDefaultRangeEnabled(status))
    }

    private fun setRangeEnabled(status: Int, enabled: Boolean) {
        HBMMKV.putBoolean("$MMKV_STATUS_RANGE_ENABLE_PREFIX$status", enabled)
    }

    /**
     * Shows the help popup under the toolbar and fades a mask in behind it. The mask fades back
     * out and is hidden when the popup is dismissed.
     */
    private fun showEditPopup() {
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupBinding = BpRangeSettingHelpBinding.inflate(inflater)

        val popupWindow = PopupWindow(
            popupBinding.root,
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        helpPopup = popupWindow
        // Outside taps do not close the popup, so it closes through the got-it button or through
        // onDestroy.
        popupWindow.isOutsideTouchable = false

        // The negative y offset of 20dp pulls the popup up so it overlaps the toolbar's bottom
        // edge.
        popupWindow.showAsDropDown(
            binding.toolbar,
            0,
            -HBDisplayUtil.dp2Px(this, 20f).toInt()
        )

        popupBinding.gotItTextView.setOnClickListener {
            popupWindow.dismiss()
        }

        // The mask's click blocker is removed first, and the view is set to GONE only when the 100
        // ms fade-out ends, so it keeps covering the list until it is invisible.
        popupWindow.setOnDismissListener {
            binding.maskView.setOnClickListener(null)
            ValueAnimator.ofFloat(1f, 0f).setDuration(100).apply {
                addUpdateListener {
                    binding.maskView.alpha = it.animatedValue as Float
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.maskView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {

                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })
            }.start()
        }

        // The mask must be VISIBLE before its alpha animates from 0 to 1, otherwise the fade-in
        // would not be seen.
        binding.maskView.visibility = View.VISIBLE
        ValueAnimator.ofFloat(0f, 1f).setDuration(100).apply {
            addUpdateListener {
                binding.maskView.alpha = it.animatedValue as Float
            }
        }.start()
        // An empty listener makes the mask consume taps so the list underneath cannot be used
        // while the popup is open.
        binding.maskView.setOnClickListener {
            // 阻止事件穿透
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BloodsugarRangeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        (binding.toolbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Pushes the toolbar below the status bar by that bar's measured height.
            topMargin = StatusBarUtils.getStatusBarHeight(this@BloodSugarRangeSettingActivity)
        }.also {
            binding.toolbar.layoutParams = it
        }

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setOnMenuItemClickListener {
            showEditPopup()
            true
        }

        // The flag is cleared as soon as it is read, so the help appears automatically only on the
        // first visit and afterwards only from the menu.
        if (HBMMKV.getBoolean("MMKV_IS_FIRST_TIME_ENTER_BS_RANGE", true)) {
            HBMMKV.putBoolean("MMKV_IS_FIRST_TIME_ENTER_BS_RANGE", false)
            // Posted so the popup is anchored after the toolbar has been attached and laid out.
            binding.toolbar.post {
                showEditPopup()
            }
        }

        // The statuses are the fixed numbers 1 to 8. Their labels and thresholds come from
        // BloodSugarConfig.
        ranges.add(RangeItem(1))
        ranges.add(RangeItem(2))
        ranges.add(RangeItem(3))
        ranges.add(RangeItem(4))
        ranges.add(RangeItem(5))
        ranges.add(RangeItem(6))
        ranges.add(RangeItem(7))
        ranges.add(RangeItem(8))
        if (ranges.size>1) {
            // The comparator reverses the Boolean order, so enabled items come first, and the
            // stable sort keeps ascending status order within each group. With the defaults the
            // order is 1, 3, 4, 5, 2, 6, 7, 8.
            ranges.sortWith { item, item2 ->
                item2.isEnabled().compareTo(item.isEnabled())
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * The dismiss listener is cleared before dismissing so closing the popup here does not start
     * the mask fade-out while the activity is being destroyed.
     */
    override fun onDestroy() {
        helpPopup?.setOnDismissListener(null)
        helpPopup?.dismiss()
        helpPopup = null
        super.onDestroy()
    }

    /**
     * Holds only the status number. Every getter reads BloodSugarConfig or HBMMKV at call time, so
     * a rebind after an edit or a toggle shows the current stored values.
     */
    inner class RangeItem(private val status: Int) {
        fun getStatus(): Int = status
        fun getDiabetesThreshold(): String = BloodSugarConfig.formatDiabetesThreshold(status)
        fun isEnabled(): Boolean = isRangeEnabled(status)
        fun getNormalThreshold(): String = BloodSugarConfig.formatNormalThreshold(status)
        fun getPreDiabetesThreshold(): String = BloodSugarConfig.formatPreDiabetesThreshold(status)
    }

    inner class SettingBSRangeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Type 0 is the header layout, used only for position 0. Every other position uses type 1,
         * the switchable row.
         */
        override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

        inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val contentLayout: View = itemView.findViewById(R.id.contentLayout)
            val statusText: TextView = itemView.findViewById(R.id.statusTextView)
            val editImage: ImageView = itemView.findViewById(R.id.editImageView)
            val statusSwitch: SwitchCompat = itemView.findViewById(R.id.statusSwitch)
            val rangesLayout: View = itemView.findViewById(R.id.rangesLayout)
            val lowText: TextView = itemView.findViewById(R.id.lowRangeTextView)
            val normalText: TextView = itemView.findViewById(R.id.normalRangeTextView)
            val preDiabetesText: TextView = itemView.findViewById(R.id.preDiabetesTextView)
            val diabetesText: TextView = itemView.findViewById(R.id.diabetesTextView)
        }

        inner class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val contentLayout: View = itemView.findViewById(R.id.contentLayout)
            val lowText: TextView = itemView.findViewById(R.id.lowRangeTextView)
            val normalText: TextView = itemView.findViewById(R.id.normalRangeTextView)
            val preDiabetesText: TextView = itemView.findViewById(R.id.preDiabetesTextView)
            val diabetesText: TextView = itemView.findViewById(R.id.diabetesTextView)
        }

        override fun getItemCount(): Int {
            return ranges.size
        }

        /**
         * Both row types read their RangeItem from `ranges` at the same position, so the header
         * shows the thresholds of whichever status was sorted first.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            val data = ranges[position]

            // The header has no switch and is always clickable. Its four texts split the scale at
            // the normal, pre-diabetes and diabetes thresholds, e.g. "< 3.9", "3.9~5.6",
            // "5.6~7.0", "≥ 7.0".
            if (holder is HeadViewHolder) {
                holder.lowText.text = "< ${data.getNormalThreshold()}"
                holder.normalText.text = "${data.getNormalThreshold()}~${data.getPreDiabetesThreshold()}"
                holder.preDiabetesText.text =
                    "${data.getPreDiabetesThreshold()}~${data.getDiabetesThreshold()}"
                holder.diabetesText.text = "≥ ${data.getDiabetesThreshold()}"

                holder.contentLayout.setOnClickListener {
                    val dialog = RangeEditDialog(
                        this@BloodSugarRangeSettingActivity,
                        data.getStatus()
                    )
                    // After a save or reset, only this row is rebound, using its current adapter
                    // position.
                    dialog.setOnConfirm {
                        notifyItemChanged(holder.bindingAdapterPosition)
                    }
                    showDialog(dialog)
                }

            } else if (holder is ItemViewHolder) {
                holder.statusText.text = BloodSugarConfig.getTypeLabel(data.getStatus())

                // The recycled holder may still carry the previous row's visibility, colour and
                // click listener, so both branches reset them fully.
                if (data.isEnabled()) {
                    showRangeDetails(holder, data)
                    // The old listener is detached before isChecked is set. Otherwise, setting the
                    // switch for a recycled holder would fire the previous binding's listener and
                    // write this state under the other row's status.
                    holder.statusSwitch.setOnCheckedChangeListener(null)
                    holder.statusSwitch.isChecked = true
                } else {
                    hideRangeDetails(holder)
                    holder.statusSwitch.setOnCheckedChangeListener(null)
                    holder.statusSwitch.isChecked = false
                }

                // Toggling saves the new state right away and shows or hides the details in place,
                // without rebinding or re-sorting.
                holder.statusSwitch.setOnCheckedChangeListener { _, isChecked ->
                    setRangeEnabled(data.getStatus(), isChecked)
                    if (isChecked) {
                        showRangeDetails(holder, data)
                    } else {
                        hideRangeDetails(holder)
                    }
                }
            }
        }

        /**
         * Shows the edit icon, the normal text colour and the four range texts, and makes the row
         * open the edit dialog.
         */
        private fun showRangeDetails(holder: ItemViewHolder, data: RangeItem) {
            holder.editImage.visibility = View.VISIBLE
            holder.statusText.setTextColor(getColor(R.color.md_theme_onSurface))
            holder.rangesLayout.visibility = View.VISIBLE

            holder.lowText.text = "< ${data.getNormalThreshold()}"
            holder.normalText.text = "${data.getNormalThreshold()}~${data.getPreDiabetesThreshold()}"
            holder.preDiabetesText.text = "${data.getPreDiabetesThreshold()}~${data.getDiabetesThreshold()}"
            holder.diabetesText.text = "≥ ${data.getDiabetesThreshold()}"

            holder.contentLayout.setOnClickListener {
                val dialog = RangeEditDialog(
                    this@BloodSugarRangeSettingActivity,
                    data.getStatus()
                )
                dialog.setOnConfirm {
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
                showDialog(dialog)
            }
        }

        /**
         * Greys out the label and hides the ranges. The click listener is removed so a disabled
         * status cannot be edited.
         */
        private fun hideRangeDetails(holder: ItemViewHolder) {
            holder.editImage.visibility = View.GONE
            holder.statusText.setTextColor(getColor(R.color.md_theme_onSurfaceVariant))
            holder.rangesLayout.visibility = View.GONE
            holder.contentLayout.setOnClickListener(null)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {

            if (viewType == 0) {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_head_edit_bs_range, parent, false)
                return HeadViewHolder(view)
            } else {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_edit_bs_range, parent, false)
                return ItemViewHolder(view)
            }
        }
    }

    /**
     * A bottom sheet that edits the three boundary values for one status. The fields show the unit
     * chosen in BloodSugarConfig, but the values are always saved in mmol/L.
     */
    inner class RangeEditDialog(
        context: Context,
        private val status: Int
    ) :
        BottomSheetDialog(context) {

        private lateinit var binding: AlertEditBsRangeBinding

        /**
         * Set by the adapter and invoked after a successful save or a reset, before the dialog is
         * dismissed.
         */
        private var onConfirm: (() -> Unit)? = null

        fun setOnConfirm(onConfirm: () -> Unit) {
            this.onConfirm = onConfirm
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            binding = AlertEditBsRangeBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Opens the sheet fully expanded, so all fields are visible without dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

            // Clearing this flag lets the dialog window use the input method, so the edit fields
            // can open the soft keyboard.
            window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)

            binding.titleTextView.text = BloodSugarConfig.getTypeLabel(status)

            // Each editable end value is mirrored in a read-only start label for the next band.
            // These labels are set once here.
            binding.lowRightEditText.setText(BloodSugarConfig.formatNormalThreshold(status))
            binding.normalLeftTextView.text = BloodSugarConfig.formatNormalThreshold(status)
            binding.normalRightEditText.setText(BloodSugarConfig.formatPreDiabetesThreshold(status))
            binding.preDiabetesLeftTextView.text = BloodSugarConfig.formatPreDiabetesThreshold(status)
            binding.preDiabetesRightEditText.setText(BloodSugarConfig.formatDiabetesThreshold(status))
            binding.diabetesRightTextView.text = BloodSugarConfig.formatDiabetesThreshold(status)

            // 100 表示 mmol/L 单位
            if (BloodSugarConfig.getUnit() == 100) {
                // Both unit branches use the same second argument and differ only in the first,
                // which is 2 for mmol/L and 3 for mg/dL.
                binding.lowRightEditText.filters = arrayOf(DecimalDigitsInputFilter(2, 1))
                binding.normalRightEditText.filters = arrayOf(DecimalDigitsInputFilter(2, 1))
                binding.preDiabetesRightEditText.filters = arrayOf(DecimalDigitsInputFilter(2, 1))
            } else {
                binding.lowRightEditText.filters = arrayOf(DecimalDigitsInputFilter(3, 1))
                binding.normalRightEditText.filters = arrayOf(DecimalDigitsInputFilter(3, 1))
                binding.preDiabetesRightEditText.filters = arrayOf(DecimalDigitsInputFilter(3, 1))
            }

            // The checks stop at the first failure and show a toast. Nothing is saved unless all
            // three fields pass the range check and the ordering check.
            binding.saveButton.setOnClickListener {
                if (!isValidInput(binding.lowRightEditText))
                    return@setOnClickListener
                if (!isValidInput(binding.normalRightEditText))
                    return@setOnClickListener
                if (!isValidInput(binding.preDiabetesRightEditText))
                    return@setOnClickListener

                // 数值合规性校验
                // mg/dL entries are converted back to mmol/L, the unit the thresholds are kept in.
                val factor = if (BloodSugarConfig.getUnit() == 100) 1f else 18f
                // Example in mg/dL: 70, 100 and 126 divide by 18 to about 3.89, 5.56 and 7.0
                // mmol/L. In mmol/L the factor is 1, so the values are unchanged.
                val normalLeft = binding.lowRightEditText.text.toString().toFloat() / factor
                val normalRight = binding.normalRightEditText.text.toString().toFloat() / factor
                val preDiabetesRight = binding.preDiabetesRightEditText.text.toString().toFloat() / factor

                // The comparisons are strict, so equal boundaries are rejected, e.g. 5.6 for both
                // low and normal.
                if (!(normalRight > normalLeft)) {
                    Toast.makeText(
                        this@BloodSugarRangeSettingActivity,
                        """"正常"列末尾值应大于"低"列末尾值""",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                if (!(preDiabetesRight > normalRight)) {
                    Toast.makeText(
                        this@BloodSugarRangeSettingActivity,
                        """"前驱糖尿病"列末尾值应大于"正常"列末尾值""",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }

                // The end of the low band becomes the normal threshold, the end of the normal band
                // becomes the pre-diabetes threshold, and the end of the pre-diabetes band becomes
                // the diabetes threshold.
                BloodSugarConfig.setNormalThreshold(normalLeft, status)
                BloodSugarConfig.setPreDiabetesThreshold(normalRight, status)
                BloodSugarConfig.setDiabetesThreshold(preDiabetesRight, status)

                // Other subscribers are notified before the local callback refreshes this row.
                EventBus.getDefault().post(BSRangeChangedEvent())

                onConfirm?.invoke()

                dismiss()
            }

            // Reset skips validation and goes through the same notify, callback and dismiss steps
            // as a save.
            binding.resetTextView.setOnClickListener {
                BloodSugarConfig.resetThresholds(status)
                EventBus.getDefault().post(BSRangeChangedEvent())
                onConfirm?.invoke()
                dismiss()
            }
        }

        /**
         * Checks one field in the unit it was typed in. It returns false and shows a toast when
         * the field fails.
         */
        private fun isValidInput(text: EditText): Boolean {
            // An empty field or a lone "." cannot be parsed as a number, so both are rejected
            // before toFloat.
            if (text.editableText.toString().isEmpty() || text.editableText.toString() == ".") {
                Toast.makeText(
                    this@BloodSugarRangeSettingActivity,
                    "请输入有效数值",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }

            val value = text.editableText.toString().toFloat()
            if (BloodSugarConfig.getUnit() == 100) {
                if (!isInRange(1.0f, 35.0f, value)) {
                    Toast.makeText(
                        HBApplication.context,
                        "请输入有效数值：1.0f~35.0f mmol/l",
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
            } else {
                // The mg/dL limits are the mmol/L limits times 18 (1 × 18 = 18, 35 × 18 = 630), so
                // both units accept the same physical range.
                if (!isInRange(18.0f, 630.0f, value)) {
                    Toast.makeText(
                        HBApplication.context,
                        "请输入有效数值：18.0f~630.0f mg/dL",
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
            }
            return true
        }

        /**
         * Both bounds are inclusive, and the order of the bounds does not matter: isInRange(35f,
         * 1f, 1f) and isInRange(1f, 35f, 1f) both return true.
         */
        fun isInRange(low: Float, high: Float, value: Float): Boolean {
            if (high > low) {
                return low <= value && value <= high
            } else {
                return high <= value && value <= low
            }
        }
    }

    companion object {
        /**
         * The status number is appended to this prefix to form each switch's HBMMKV key.
         */
        const val MMKV_STATUS_RANGE_ENABLE_PREFIX = "MMKV_STATUS_RANGE_ENABLE_PREFIX_"
    }

}
