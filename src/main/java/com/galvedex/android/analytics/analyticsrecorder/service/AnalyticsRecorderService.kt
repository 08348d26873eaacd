package com.galvedex.android.analytics.analyticsrecorder.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.widget.Toast

import com.galvedex.android.analytics.R
import com.galvedex.android.analytics.analyticsrecorder.AnalyticsRecorderTracker
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.ZLog

/**
 * Foreground service that can be turned on to monitor analytics being recorded.
 */
abstract class AnalyticsRecorderService : Service() {

    /**
     * Specifies how the service can access an initialized instance of the Tracker.  Rather than doing this here,
     * a service implementation should just implement this and access the proper item.
     */
    abstract val tracker : AnalyticsRecorderTracker

    // One helper for the service's life, so its notification channel is made once.
    private val notificationHelper = AnalyticsNotificationHelper()

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // An absent intent or unknown command yields null, which only refreshes the notification.
        val command = AnalyticsServiceIntentHelper.getCommandFromIntent(intent)
        // The command runs before the notification is built so tracker.isTracking already reflects
        // it.
        processCommand(command)
        notificationHelper.createAndShowNotification(this, tracker.isTracking())
        // The service is not recreated after its process is killed, so a restart must come from a
        // new intent.
        return START_NOT_STICKY
    }

    private fun processCommand(command: AnalyticsServiceCommand?) {
        when (command) {
            AnalyticsServiceCommand.STOP_SERVICE -> {
                ZLog.info("STOP_SERVICE")
                stopService()
            }
            AnalyticsServiceCommand.START_TRACKING -> {
                ZLog.info("START_TRACKING")
                tracker.startTracking()
            }
            AnalyticsServiceCommand.STOP_TRACKING -> {
                ZLog.info("STOP_TRACKING")
                tracker.stopTracking()
            }
            AnalyticsServiceCommand.CLEAR_RECORD -> {
                ZLog.info("CLEAR_RECORD")
                tracker.clearRecord()
            }
            AnalyticsServiceCommand.ADD_SIGNPOST -> {
                ZLog.info("ADD_POSTMARK")
                tracker.addSignPost()
            }
            AnalyticsServiceCommand.PRODUCE_JSON_RECORD -> {
                tracker.exportJSON(this)
                ZLog.info("PRODUCE_RECORD")
            }
            AnalyticsServiceCommand.TOGGLE_RECORDING_ON_START -> {
                // Flips the stored flag that the notification checkbox displays; the new image
                // appears when the notification is rebuilt right after.
                val prefRes = R.string.pref_key_start_recording_when_analytics_recorder_added
                PreferenceUtil.setBoolean(prefRes, !PreferenceUtil.getBoolean(prefRes, true))
            }
            // No command: nothing changes and only the notification is reposted.
            null -> {}
        }
    }


    private fun stopService() {
        android.widget.Toast.makeText(
            this,
            "Stopping tracking since the foreground service is being killed.",
            android.widget.Toast.LENGTH_LONG
        )
            .show()
        tracker.stopTracking()
        // Passing true also removes the notification.
        stopForeground(true)
        stopSelf()
    }
}
