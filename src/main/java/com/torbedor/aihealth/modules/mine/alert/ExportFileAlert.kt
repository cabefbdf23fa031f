/*
 * Offers a bottom sheet with four export choices: blood pressure, blood sugar, heart rate and
 * weight. Each button closes the sheet first, then fetches that kind's records from its helper and
 * passes them straight to the same helper's export, so the sheet keeps no state of its own.
 */
package com.torbedor.aihealth.modules.mine.alert

import android.app.Activity
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.databinding.AlertExportFileBinding
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper

/**
 * The activity is kept as a property because the heart-rate and weight exports receive it, while
 * the other two receive the dialog's context.
 */
class ExportFileAlert(val activity: Activity) : BottomSheetDialog(activity) {
    lateinit var binding: AlertExportFileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertExportFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.exportBpButton.setOnClickListener {
            // Dismissal comes before the export call, so the sheet is already closing whatever the
            // export then does.
            dismiss()
            BPRecordHelper.exportRecords(context, BPRecordHelper.getRecords())
        }

        binding.exportBsButton.setOnClickListener {
            dismiss()
            BSRecordHelper.exportRecords(context, BSRecordHelper.getRecords())
        }

        binding.exportHeartRateButton.setOnClickListener {
            dismiss()
            HeartRateRecordHelper.exportRecords(activity, HeartRateRecordHelper.getRecords())
        }

        binding.exportWeightButton.setOnClickListener {
            dismiss()
            WeightRecordHelper.exportRecords(activity, WeightRecordHelper.getRecords())
        }
    }
}
