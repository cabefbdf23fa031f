/*
 * Bottom sheet that opens fully expanded and is not dismissed by a tap outside it; it closes
 * through its close icon or the login button. Tapping login shows a logging-in toast, dismisses
 * the sheet, starts the WeChat login and logs two click events. A view event is logged each time
 * the sheet is created.
 */
package dialog

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.simplelife.cnframework.analytics.HBAnalytics
import com.simplelife.cnframework.weixin.WXManager
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R

/**
 * Login sheet for every channel but "huawei": WeChat login only.
 */
class GeneralLoginDialog(val activity: BaseActivity) : BottomSheetDialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alert_weixin_login)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        setCanceledOnTouchOutside(false)

        findViewById<View>(R.id.closeImageView)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.weixinLoginTextView)?.setOnClickListener {
            Toast.makeText(context, context.resources.getString(R.string.logging_in), Toast.LENGTH_SHORT).show()
            dismiss()
            // The sheet is already dismissed here, so it is gone whatever the login flow does
            // next.
            WXManager.tryToLogin(context)
            HBAnalytics.logEvent(context, "login_clicked")
            HBAnalytics.logEvent(context, "weixin", "login", "clicked")
        }
        HBAnalytics.logEvent(context, "login_alert_viewed")
    }
}
