/*
 * Dialog with four tappable rows under a caller-given title. A tap dismisses the dialog, then
 * passes the row's 1-based number to the listener set by setOnOptionSelectedListener.
 */
package dialog

import android.content.Context
import android.os.Bundle
import app.binding.AlertSelectDataTypeBinding
import com.simplelife.cnframework.HBAlertDialog

class OptionListDialog(context: Context, private val title: String) : HBAlertDialog(context) {
    private var listener: ((Int) -> Unit)? = null

    fun setOnOptionSelectedListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = AlertSelectDataTypeBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.titleTextView.text = title
        listOf(binding.bloodpressureLayout, binding.bloodsugarLayout, binding.heartRateLayout, binding.weightLayout)
            .forEachIndexed { i, layout ->
                layout.setOnClickListener {
                    dismiss()
                    // Numbers follow list order: bloodpressureLayout gives 1, bloodsugarLayout 2,
                    // heartRateLayout 3 and weightLayout 4. With no listener set, a tap only
                    // dismisses.
                    listener?.invoke(i + 1)
                }
            }
    }
}
