/*
 * Acts as the entry screen: it waits for policy agreement if needed, then opens MainActivity and
 * finishes. On the very first launch it saves three default reminders and schedules their alarms
 * before switching. On later launches it logs where the launch came from and forwards that source
 * to MainActivity, which acts on it.
 */
package com.torbedor.aihealth

import android.os.Bundle
import com.torbedor.aihealth.modules.remind.NotificationRemindManager
import com.torbedor.aihealth.modules.remind.data.HealthRemindData
import com.torbedor.aihealth.modules.remind.data.RemindDataHelper
import com.simplelife.cnframework.HBApplication
import com.simplelife.cnframework.analytics.HBAnalytics
import com.simplelife.cnframework.common.HBPolicyAlert
import com.simplelife.cnframework.common.HBPolicyHelper
import com.simplelife.cnframework.common.SingleTopIntent
import com.simplelife.cnframework.mmkv.HBMMKV

class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without earlier agreement nothing moves on until the alert's agree listener runs. The
        // viewed event below is logged in both cases, even before agreement.
        if (!HBPolicyHelper.getAgreedPolicy()) {
            val policyAlert = HBPolicyAlert(this)
            showDialog(policyAlert)
            policyAlert.setAgreeListener {
                AIHealthApplication.getInstance().onPolicyAgreed()
                navigateNext()
            }
        } else {
            navigateNext()
        }

        HBAnalytics.logEvent(this, "splash", "viewed", "normal")
    }

    private fun navigateNext() {
        // This branch does not forward EXTRA_KEY_START_FROM, so a first launch from a notification
        // opens MainActivity without any record routing.
        if (HBMMKV.getBoolean("MMKV_SPLASH_IS_FIRST_TIME_LAUNCH", true)) {
            HBMMKV.putBoolean("MMKV_SPLASH_IS_FIRST_TIME_LAUNCH", false)

            val none: String = getString(R.string.none)

            // Saves three reminders at 8:0, 12:0 and 21:0 on all seven days; refreshRemindAlarms
            // then schedules them.
            RemindDataHelper.saveHealthRemind(HealthRemindData(1, none, "8:0", "SU,MO,TU,WE,TH,FR,SA", 1))
            RemindDataHelper.saveHealthRemind(HealthRemindData(1, none, "12:0", "SU,MO,TU,WE,TH,FR,SA", 1))
            RemindDataHelper.saveHealthRemind(HealthRemindData(1, none, "21:0", "SU,MO,TU,WE,TH,FR,SA", 1))

            NotificationRemindManager.refreshRemindAlarms()

            startActivity(
                SingleTopIntent(
                    this@SplashActivity,
                    MainActivity::class.java
                )
            )
            finish()

            HBAnalytics.logEvent(
                HBApplication.getContext(),
                "app_launch",
                "app_launch",
                "splash"
            )
            return
        }

        // Here the source only picks the analytics label. Missing or unknown values count as a
        // normal launch.
        val startFrom = intent.getStringExtra("EXTRA_KEY_START_FROM")
        when (startFrom) {
            "EXTRA_VALUE_ONGOING_NOTIFICATION_RECORD" -> {
                HBAnalytics.logEvent(
                    this@SplashActivity,
                    "splash",
                    "viewed",
                    "ongoing_notification_record"
                )
            }

            "EXTRA_VALUE_ONGOING_NOTIFICATION_ENTER" -> {
                HBAnalytics.logEvent(
                    this@SplashActivity,
                    "splash",
                    "viewed",
                    "ongoing_notification_enter"
                )
            }

            "EXTRA_VALUE_NORMAL_NOTIFICATION_RECORD" -> {
                HBAnalytics.logEvent(
                    this@SplashActivity,
                    "splash",
                    "viewed",
                    "normal_notification_record"
                )
            }

            "EXTRA_VALUE_NORMAL_NOTIFICATION_ENTER" -> {
                HBAnalytics.logEvent(
                    this@SplashActivity,
                    "splash",
                    "viewed",
                    "normal_notification_enter"
                )
            }

            else -> {
                HBAnalytics.logEvent(
                    this@SplashActivity,
                    "splash",
                    "viewed",
                    "normal_launch"
                )
            }
        }

        // The extra is passed on even when null; MainActivity reads it in handleStartIntent.
        startActivity(
            SingleTopIntent(
                this,
                MainActivity::class.java
            ).putExtra("EXTRA_KEY_START_FROM", startFrom)
        )
        finish()
    }
}
