/*
 * Builds a SimpleAlert from three string resources. Confirming picks LoginDialog when channelId is
 * "huawei" and GeneralLoginDialog for any other channel.
 */
package com.torbedor.aihealth.modules.mine.alert

import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.common.SimpleAlert
import com.torbedor.aihealth.BaseActivity
import com.torbedor.aihealth.R
import dialog.GeneralLoginDialog
import dialog.LoginDialog

/**
 * Asks a logged-out user to log in; confirm opens the channel's login sheet.
 */
class LoginRequiredDialog(activity: BaseActivity) : SimpleAlert(
    activity,
    activity.getString(R.string.login_required),
    activity.getString(R.string.click_login),
    activity.getString(R.string.cancel)
) {
    init {
        setConfirmListener {
            // The dialog is shown through the activity's showDialog rather than directly.
            activity.showDialog(
                if (HBApplication.channelId == "huawei") LoginDialog(activity) else GeneralLoginDialog(activity)
            )
        }
    }
}
