/*
 * Bottom sheet that lets the user pick a height on a ruler and writes it back into the
 * WeightRecord it was given. onCreate reads the record's height and scrolls the ruler to that
 * height in tenths, then listens for selected values. onRulerScrolled turns each value back into
 * centimetres and refreshes the label. onConfirmClicked stores the last value, calls the listener
 * and closes the sheet. Ruler values are integers in tenths of a unit, so 1755 means 175.5.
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

class HeightPickerSheet(context: Context, private val weightRecord: WeightRecord, private val listener: () -> Unit) :
    BottomSheetDialog(context) {
    private lateinit var binding: RulerSettingBinding
    private var heightCm: Float = 175f
    /**
     * Starts true, so the first accepted ruler value after opening updates the label without
     * vibrating, and every later value vibrates.
     */
    private var ignoreNextScroll: Boolean = true

    private fun onRulerScrolled(view: RecyclerView, child: View, value: Int) {
        if (value < 0) {
            return
        }
        heightCm = value / 10f
        binding.valueText.text = HBMathUtil.roundToOneDecimal(heightCm).toString()
        if (ignoreNextScroll) {
            ignoreNextScroll = false
            return
        }
        FeedbackHelper.vibrate(context)
    }

    private fun onConfirmClicked(view: View) {
        // The record is changed in place before the listener runs, so the listener already sees
        // the new height.
        weightRecord.height = heightCm

        listener.invoke()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RulerSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.titleText.text = context.getString(R.string.height_cm)
        heightCm = weightRecord.height
        val layoutManager = RulerLayoutManager(0)
        binding.rulerRecycler.layoutManager = layoutManager
        binding.valueText.text = HBMathUtil.roundToOneDecimal(heightCm).toString()
        layoutManager.scrollToValue(binding.rulerRecycler, (heightCm * 10).toInt())
        layoutManager.setOnValueSelectedListener { recyclerView, child, value ->
            onRulerScrolled(recyclerView, child, value)
        }
        binding.rulerRecycler.adapter = DrinkVolumeRulerAdapter(context)

        binding.confirmButton.setOnClickListener { view ->
            onConfirmClicked(view)
        }
    }
}
