/*
 * Foreground service that owns the permanent card: each ACTION_UPDATE_NOTIFICATION start rebuilds
 * the card and calls startForeground with id 1000, replacing the one shown.
 */
package com.torbedor.aihealth.modules.remind

import android.app.Service
import android.content.Intent
import android.os.IBinder

class OngoingNotificationService : Service() {
    companion object {
        internal const val ACTION_UPDATE_NOTIFICATION = "ACTION_UPDATE_NOTIFICATION"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_UPDATE_NOTIFICATION -> {
                startForeground(
                    1000,
                    NotificationRemindManager.buildOngoingNotification(this)
                )
            }
        }
        // If the process is killed, the system restarts the service with the last intent, so the
        // card is posted again.
        return START_REDELIVER_INTENT
    }
}
