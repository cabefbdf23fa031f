/*
 * Bottom sheet for choosing a weight on a ruler, writing the result into the WeightRecord passed
 * in. onCreate copies the record's weight into weightKg, scrolls the RulerLayoutManager to that
 * weight times ten and attaches DrinkVolumeRulerAdapter2 as the tick source. Each selected value
 * then flows through onRulerScrolled, and the confirm button copies weightKg back to the record. A
 * weight of 72.5 is sent as ruler value 725, and value 725 comes back as 72.5.
 */
package com.torbedor.aihealth.modules.weight

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import com.torbedor.aihealth.common.adapter.RulerLayoutManager
import com.torbedor.aihealth.modules.weight.data.WeightRecord
import com.simplelife.cnframework.utils.HBMathUtil
import app.binding.RulerSettingBinding
import feedback.FeedbackHelper

class WeightPickerSheet(context: Context, private val weightRecord: WeightRecord, private val listener: () -> Unit) :
    BottomSheetDialog(context) {
    private lateinit var binding: RulerSettingBinding
    /**
     * Holds the value that is shown and saved. The initial 140 is replaced by the record's weight
     * in onCreate.
     */
    private var weightKg: Float = 140f
    private var ignoreNextScroll: Boolean = true

    private fun onRulerScrolled(view: RecyclerView, child: View, value: Int) {
        // Negative values are ignored entirely, leaving weightKg and the label unchanged.
        if (value < 0) {
            return
        }
        weightKg = value / 10f
        binding.valueText.text = HBMathUtil.roundToOneDecimal(weightKg).toString()
        if (ignoreNextScroll) {
            ignoreNextScroll = false
            return
        }
        FeedbackHelper.vibrate(context)
    }

    private fun onConfirmClicked(view: View) {
        weightRecord.weight = weightKg

        listener.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RulerSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.titleText.text = context.getString(R.string.weight_kg)
        weightKg = weightRecord.weight

        val layoutManager = RulerLayoutManager(0)
        binding.rulerRecycler.layoutManager = layoutManager
        binding.valueText.text = HBMathUtil.roundToOneDecimal(weightKg).toString()
        // toInt truncates, so a weight of 60.55 lands on value 605.
        layoutManager.scrollToValue(binding.rulerRecycler, (weightKg * 10).toInt())
        layoutManager.setOnValueSelectedListener { recyclerView, child, value ->
            onRulerScrolled(recyclerView, child, value)
        }
        binding.rulerRecycler.adapter = DrinkVolumeRulerAdapter2(context)

        binding.confirmButton.setOnClickListener { view ->
            onConfirmClicked(view)
        }
    }
}
