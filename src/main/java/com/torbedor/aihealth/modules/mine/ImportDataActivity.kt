/*
 * Lets the user pick a CSV file through the system document picker and passes it to one of four
 * record helpers, chosen by an import type read from the launching intent. onCreate reads that
 * type, fills the description texts, reveals the matching sample table and registers the document
 * launcher. The import button calls launchFilePicker, and the picker's result arrives in
 * handleSelectedFile. importType is the state these steps share: onCreate sets it, and it decides
 * both the screen content and which helper receives the file.
 */
package com.torbedor.aihealth.modules.mine

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.documentfile.provider.DocumentFile
import app.binding.ImportDataBinding
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.bloodpressure.data.BPRecordHelper
import com.torbedor.aihealth.modules.bloodsugar.data.BSRecordHelper
import com.torbedor.aihealth.modules.heartrate.data.HeartRateRecordHelper
import com.torbedor.aihealth.modules.weight.data.WeightRecordHelper
import com.simplelife.cnframework.analytics.HBAnalytics
import statusbar.StatusBarUtils
import dialog.LoadingDialog

class ImportDataActivity : BaseActivity() {

    /**
     * Assigned in onCreate. launch takes the array of MIME types offered to the picker.
     */
    private lateinit var launcher: ActivityResultLauncher<Array<String>>
    private lateinit var binding: ImportDataBinding
    /**
     * Starts as blood pressure so the field always holds a type. onCreate overwrites it from the
     * intent, and handleSelectedFile branches on it.
     */
    private var importType: String = IMPORT_TYPE_BLOODPRESSURE

    /**
     * Receives the picker's result. A null Uri, as returned when the picker is cancelled, counts
     * as an empty path and ends here with a toast.
     */
    private fun handleSelectedFile(uri: Uri?) {
        if (uri?.path.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.select_file_is_null), Toast.LENGTH_LONG).show()
            return
        } else {
            // The extension is checked on the document's display name, not the Uri path, because a
            // content Uri does not have to end in the file name. A null name fails the check. For
            // example, 'log.CSV' passes because of ignoreCase, while 'log.csv.txt' does not.
            val documentFile = uri?.let { DocumentFile.fromSingleUri(this, it) }
            // Only CSV files can be imported
            if (uri != null && documentFile?.name?.endsWith(".csv", ignoreCase = true) == true) {
                // A new dialog is made for each import. The callback below captures it, so the
                // dialog dismissed is the one shown for this file.
                val loadingDialog = LoadingDialog(this, getString(R.string.is_importing))
                showDialog(loadingDialog)
                when (importType) {
                    IMPORT_TYPE_BLOODPRESSURE -> {
                        // The helper reports a single Boolean. The dialog is dismissed first, then
                        // true shows the short success toast and false the longer failure toast.
                        BPRecordHelper.importFromCsv(uri) { result ->
                            loadingDialog.dismiss()
                            if (result) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.import_data_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this,
                                    getString(R.string.import_data_fail),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    IMPORT_TYPE_BLOODSUGAR -> {
                        BSRecordHelper.importFromCsv(uri) { result ->
                            loadingDialog.dismiss()
                            if (result) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.import_data_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this,
                                    getString(R.string.import_data_fail),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    IMPORT_TYPE_HEARTRATE -> {
                        HeartRateRecordHelper.importFromCsv(uri) { result ->
                            loadingDialog.dismiss()
                            if (result) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.import_data_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this,
                                    getString(R.string.import_data_fail),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    // Same flow as the other types, handled by the weight helper.
                    IMPORT_TYPE_WEIGHT -> {
                        WeightRecordHelper.importFromCsv(uri) { result ->
                            loadingDialog.dismiss()
                            if (result) {
                                Toast.makeText(
                                    this,
                                    getString(R.string.import_data_success),
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this,
                                    getString(R.string.import_data_fail),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                }
            } else {
                // A file that is not CSV starts no import. The toast shows the error text followed
                // by the Uri path.
                Toast.makeText(
                    this,
                    getString(R.string.select_file_type_error) + uri?.path,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
        }
    }

    /**
     * Any MIME type is offered because handleSelectedFile applies the CSV filter afterwards, by
     * file name. The click is logged to analytics after the picker is launched.
     */
    fun launchFilePicker(view: View) {
        launcher.launch(arrayOf("*/*"))
        HBAnalytics.logEvent(this, "import_data", "clicked")
    }

    fun onNavigationClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ImportDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keep the toolbar below the status bar
        val layoutParams = binding.toolbar.layoutParams as ConstraintLayout.LayoutParams
        // The status bar height becomes the toolbar's top margin. The cast requires the toolbar's
        // parent to be a ConstraintLayout and throws otherwise.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this)
        binding.toolbar.layoutParams = layoutParams
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }

        // A missing extra falls back to blood pressure. The value must equal one of the constants
        // below for any branch here or in handleSelectedFile to run.
        importType = intent.getStringExtra(EXTRAL_KEY_IMPORT_TYPE) ?: IMPORT_TYPE_BLOODPRESSURE

        // Each type sets its own title and tips text and makes only its own sample table visible.
        when (importType) {
            IMPORT_TYPE_BLOODPRESSURE -> {
                binding.descTextView.text = getString(R.string.import_bloodpressure_title)
                binding.desc2TextView.text = getString(R.string.import_bp_data_tips)
                binding.bloodPressureTableLayout.visibility = View.VISIBLE
            }

            IMPORT_TYPE_BLOODSUGAR -> {
                binding.descTextView.text = getString(R.string.import_bloodsugar_title)
                binding.desc2TextView.text = getString(R.string.import_bs_data_tips)
                binding.bloodSugarTableLayout.visibility = View.VISIBLE
            }

            IMPORT_TYPE_HEARTRATE -> {
                binding.descTextView.text = getString(R.string.import_pulse_title)
                binding.desc2TextView.text = getString(R.string.import_heartrate_data_tips)
                binding.heartRateTableLayout.visibility = View.VISIBLE
            }

            IMPORT_TYPE_WEIGHT -> {
                binding.descTextView.text = getString(R.string.import_weight_title)
                binding.desc2TextView.text = getString(R.string.import_weight_data_tips)
                binding.weightTableLayout.visibility = View.VISIBLE
            }
        }

        // This runs in onCreate because AndroidX requires result launchers to be registered before
        // the activity is started. The lateinit launcher must be set before launchFilePicker can
        // use it.
        launcher =
            registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri: Uri? ->
                handleSelectedFile(uri)
            }

        binding.importDataButton.setOnClickListener { launchFilePicker(it) }
        // This is logged on each onCreate, so a recreated activity logs the view again.
        HBAnalytics.logEvent(this, "import_data", "viewed")
    }

    companion object {
        /**
         * Key under which callers pass one of the four IMPORT_TYPE values.
         */
        const val EXTRAL_KEY_IMPORT_TYPE = "EXTRAL_KEY_IMPORT_TYPE"
        const val IMPORT_TYPE_BLOODPRESSURE = "IMPORT_TYPE_BLOODPRESSURE"
        const val IMPORT_TYPE_BLOODSUGAR = "IMPORT_TYPE_BLOODSUGAR"
        const val IMPORT_TYPE_HEARTRATE = "IMPORT_TYPE_HEARTRATE"
        const val IMPORT_TYPE_WEIGHT = "IMPORT_TYPE_WEIGHT"
    }
}
