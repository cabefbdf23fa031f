/*
 * Shows a bottom sheet with a text field for the user's name, prefilled from UserSettingData when
 * a name is stored. Confirming refuses blank text with a toast and keeps the sheet open; otherwise
 * the text goes to the listener and the sheet closes, leaving saving to the caller.
 */
package com.torbedor.aihealth.modules.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.AlertUserNameSettingBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import com.torbedor.aihealth.modules.mine.data.UserSettingData

class NameInputSheet(context: Context, private val listener: (String) -> Unit) :
    BottomSheetDialog(context) {

    private lateinit var binding: AlertUserNameSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertUserNameSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        if (UserSettingData.hasName()) {
            binding.userNameEditText.setText(UserSettingData.name)
        }

        binding.confirmButton.setOnClickListener { onConfirmClick(it) }

    }

    private fun onConfirmClick(view: View) {
        val editable = binding.userNameEditText.editableText
        // Whitespace-only text such as "  " counts as blank and is refused.
        if (editable?.toString()?.isBlank() == true) {
            Toast.makeText(context, context.getString(R.string.user_name_cannot_be_null), 0).show()
            return
        }
        listener.invoke(binding.userNameEditText.editableText.toString())
        dismiss()
    }

}
