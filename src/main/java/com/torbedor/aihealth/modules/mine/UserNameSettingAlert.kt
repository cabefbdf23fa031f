/*
 * Shows a bottom sheet for editing the user's name, filled in with any stored name, and passes
 * non-blank input to the caller's callback on confirm.
 */
package com.torbedor.aihealth.modules.mine

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torbedor.aihealth.R
import app.binding.AlertUserNameSettingBinding
import com.torbedor.aihealth.modules.mine.data.UserSettingData

class UserNameSettingAlert(context: Context,private val nameListener: ((String) -> Unit)) : BottomSheetDialog(context) {
    lateinit var binding: AlertUserNameSettingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertUserNameSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // The field is filled in only when a stored name exists; otherwise it starts with whatever
        // the layout gives it.
        if(UserSettingData.hasName()){
            binding.userNameEditText.setText(UserSettingData.name)
        }
        binding.confirmButton.setOnClickListener {
            // Empty or whitespace-only input shows a toast and returns early, so the sheet stays
            // open and the callback is not called.
            if(binding.userNameEditText.editableText?.toString()?.isBlank() == true){
                Toast.makeText(context,context.getString(R.string.user_name_cannot_be_null),Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The text is passed as typed, without trimming, so " Bob " reaches the callback with
            // its spaces.
            nameListener.invoke(binding.userNameEditText.editableText.toString())
            dismiss()
        }
    }


}
