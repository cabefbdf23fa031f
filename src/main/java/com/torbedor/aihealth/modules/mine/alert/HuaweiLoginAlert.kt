/*
 * Presents a login choice sheet offering Huawei account sign-in or a weixin option, and logs
 * analytics for the view and for each choice. Both choices show a "logging in" toast and close the
 * sheet before handing off. The Huawei path starts an activity for its result on the owning
 * BaseActivity, and the weixin path calls WXManager.tryToLogin.
 */
package com.torbedor.aihealth.modules.mine.alert

import android.os.Bundle
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import app.binding.AlertHuaweiLoginBinding
import com.simplelife.cnframework.analytics.HBAnalytics
import com.simplelife.cnframework.weixin.WXManager

class HuaweiLoginAlert(val activity: BaseActivity) : BottomSheetDialog(activity) {
    lateinit var binding : AlertHuaweiLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AlertHuaweiLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        // Outside taps no longer dismiss the sheet, and the close icon calls dismiss explicitly.
        setCanceledOnTouchOutside(false)
        binding.closeImageView.setOnClickListener {
            dismiss()
        }
        binding.huaweiLoginTextView.setOnClickListener {
            Toast.makeText(context,context.resources.getString(R.string.logging_in),Toast.LENGTH_SHORT).show()
            dismiss()
            // 调用AuthorizationCode接口登录
            val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM).setAuthorizationCode().createParams()
            val service = AccountAuthManager.getService(context, authParams)
            // The sign-in intent is started on the activity, not the dialog, so the result arrives
            // in the activity's onActivityResult, which must match request code 8888 to handle it.
            activity.startActivityForResult(service.signInIntent, 8888)
            HBAnalytics.logEvent(context, "login_clicked")
            // Each click logs the shared login_clicked event plus a provider-specific event, so
            // overall and per-provider counts can be read separately.
            HBAnalytics.logEvent(context, "huawei", "login", "clicked")
        }

        binding.weixinLoginTextView.setOnClickListener {
            Toast.makeText(context,context.resources.getString(R.string.logging_in),Toast.LENGTH_SHORT).show()
            dismiss()
            WXManager.tryToLogin(context)
            HBAnalytics.logEvent(context, "login_clicked")
            HBAnalytics.logEvent(context, "weixin", "login", "clicked")
        }
        // This is logged once per dialog instance, when the dialog is first created.
        HBAnalytics.logEvent(context, "login_alert_viewed")
    }

}
