/*
 * Publishes the application as a singleton and counts started activities to notice when the whole
 * app leaves the foreground. It also sets up the reminder notification channels at start.
 */
package com.torbedor.aihealth

import android.app.Activity
import androidx.lifecycle.ActivityLifecycleCallbacksAdapter
import com.simplelife.cnframework.HBApplication
import com.torbedor.aihealth.modules.remind.NotificationRemindManager

class AIHealthApplication : HBApplication() {
    /**
     * Counts activities between onStart and onStop; zero means none is visible.
     */
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacksAdapter() {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                // The whole app went to the background: the next return shows the splash ad again.
                if (--startedActivities == 0) splashAdShown = false
            }
        })
        NotificationRemindManager.createNotificationChannels(this)
    }

    fun onPolicyAgreed() {
    }

    companion object {
        private lateinit var instance: AIHealthApplication
        /**
         * Reset on each full move to the background, so needShowSplashAd turns true again
         * afterwards.
         */
        private var splashAdShown = false

        /**
         * Valid only after onCreate has run, because reading the lateinit instance earlier throws.
         */
        fun getInstance() = instance

        fun setSplashAdShown(shown: Boolean) {
            splashAdShown = shown
        }

        fun needShowSplashAd() = !splashAdShown
    }
}
