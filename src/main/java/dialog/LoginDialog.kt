/*
 * Shows a bottom sheet that offers two sign-in routes and sends the user down the one they tap.
 * onCreate inflates the layout, fully expands the sheet, stops outside taps from closing it and
 * wires the close, Huawei and Weixin views to their handlers. Each sign-in handler shows a
 * "logging in" toast, dismisses the sheet, starts its flow and logs two analytics events. The
 * Huawei path launches the account service's sign-in intent from the owning activity, so the
 * result is delivered there. The Weixin path hands off to WXManager.tryToLogin.
 */
package dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.binding.AlertHuaweiLoginBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.huawei.hms.support.account.AccountAuthManager
import com.huawei.hms.support.account.request.AccountAuthParams
import com.huawei.hms.support.account.request.AccountAuthParamsHelper
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import com.simplelife.cnframework.analytics.HBAnalytics
import com.simplelife.cnframework.weixin.WXManager

class LoginDialog(val activity: BaseActivity) : BottomSheetDialog(activity) {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: AlertHuaweiLoginBinding

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onHuaweiLoginClicked(view: View) {
        Toast.makeText(context, context.resources.getString(R.string.logging_in), Toast.LENGTH_SHORT).show()
        dismiss()

        // Adds a request for an authorization code on top of the default account parameters.
        val authParams = AccountAuthParamsHelper(AccountAuthParams.DEFAULT_AUTH_REQUEST_PARAM)
            .setAuthorizationCode()
            .createParams()
        val service = AccountAuthManager.getService(context, authParams)
        // Launched from the activity rather than the dialog, which is already dismissed, so the
        // activity's onActivityResult must handle request code 8888.
        activity.startActivityForResult(service.signInIntent, 8888)

        HBAnalytics.logEvent(context, "login_clicked")
        HBAnalytics.logEvent(context, "huawei", "login", "clicked")
    }

    private fun onWeixinLoginClicked(view: View) {
        Toast.makeText(context, context.resources.getString(R.string.logging_in), Toast.LENGTH_SHORT).show()
        dismiss()

        WXManager.tryToLogin(context)

        HBAnalytics.logEvent(context, "login_clicked")
        HBAnalytics.logEvent(context, "weixin", "login", "clicked")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AlertHuaweiLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Opens fully expanded so the whole layout shows without dragging.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Taps outside the sheet do not close it.
        setCanceledOnTouchOutside(false)

        binding.run {
            closeImageView.setOnClickListener { onCancelClicked(it) }
            huaweiLoginTextView.setOnClickListener { onHuaweiLoginClicked(it) }
            weixinLoginTextView.setOnClickListener { onWeixinLoginClicked(it) }
        }

        HBAnalytics.logEvent(context, "login_alert_viewed")
    }

}
