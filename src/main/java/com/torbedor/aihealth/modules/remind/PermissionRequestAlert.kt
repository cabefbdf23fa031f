/*
 * Dialog that asks the user to open settings for a permission. It shows the given title and text
 * with an animation and reports the user's choice through action.
 */
package com.torbedor.aihealth.modules.remind

import android.content.Context
import android.os.Bundle
import app.binding.AlertPermissionRequestBinding
import com.simplelife.cnframework.HBAlertDialog

class PermissionRequestAlert(
    context: Context,
    private val title: String,
    private val desc: String,
    private val action: (Boolean) -> Unit
) : HBAlertDialog(context) {

    private lateinit var binding: AlertPermissionRequestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertPermissionRequestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lottieView.playAnimation()

        binding.titleTextView.text = title
        binding.descTextView.text = desc

        // Both buttons report the choice before dismissing: true for going to settings, false for
        // closing. The dialog itself does no navigation.
        binding.gotoSettingButton.setOnClickListener {
           action(true)
            dismiss()
        }

        binding.closeImageView.setOnClickListener {
            action(false)
            dismiss()
        }

        // Stops the animation on dismissal so it does not keep running after the dialog closes.
        setAntiLeakOnDismissListener {
            binding.lottieView.cancelAnimation()
        }
    }
}
