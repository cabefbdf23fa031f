/*
 * Dialog built in code with a spinner centred above the given message. Back presses and outside
 * taps do not close it, so the caller must dismiss it.
 */
package dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog

class LoadingDialog(context: Context, private val message: String) : AppCompatDialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER
        // Padding is given in raw pixels, not dp, so it looks smaller on denser screens.
        layout.setPadding(64, 48, 64, 48)
        layout.addView(ProgressBar(context))
        layout.addView(TextView(context).apply { text = message })
        setContentView(layout)
    }
}
