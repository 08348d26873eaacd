/*
 * Builds and posts the foreground notification for the analytics recorder service, whose buttons
 * each send a command back to that service. `createAndShowNotification` is the only entry point:
 * it makes sure a channel exists, builds the notification from the current tracking state and a
 * stored preference, and hands it to `startForeground`. The channel id is kept in a field, so the
 * channel is made once per helper instance and reused on every later refresh.
 */
package com.galvedex.android.analytics.analyticsrecorder.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.galvedex.android.analytics.R
import com.galvedex.android.util.AndroidCompatibility
import com.galvedex.android.util.PreferenceUtil

/**
 * Builds the foreground notification that controls the analytics recorder service.
 */
class AnalyticsNotificationHelper {
    /**
     * The same id goes to `startForeground` on every call, so each refresh replaces the one
     * ongoing notification rather than adding another.
     */
    private val ongoingNotificationId = R.integer.analytics_recorder_persistent_notification_id
    /**
     * Null until the first `createChannel` call, then holds the generated id for the helper's
     * lifetime.
     */
    private var channelId: String? = null

    /**
     * Can be called repeatedly, for example after each command, to redraw the notification with
     * the new tracking state.
     */
    fun createAndShowNotification(service: Service, isTracking: Boolean) {
        val channelId = createChannel(service)
        val notification = buildNotification(service, channelId, isTracking)
        service.startForeground(ongoingNotificationId, notification)
    }

    private fun createChannel(service: Service): String {
        // On first use this picks a random number from 0 to `Int.MAX_VALUE`, such as 48213, and
        // uses its text "48213" as the channel id; later calls return the cached value untouched.
        val localChannelId = channelId ?: (0..Int.MAX_VALUE).random().toString().also {
            channelId = it
            // Notification channels exist only from Android O onward; on older versions the id is
            // still returned and passed to the builder, but no channel is registered.
            if (AndroidCompatibility.isAndroidOOrNewer()) {
                val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                val channel = NotificationChannel(it, it, NotificationManager.IMPORTANCE_DEFAULT)
                notificationManager.createNotificationChannel(channel)
            }
        }

        return localChannelId
    }

    private fun buildNotification(service: Service, channelId: String, isTracking: Boolean): Notification {

        // A single `RemoteViews` serves as both the collapsed and the expanded layout.
        val innerContent = RemoteViews(service.packageName, R.layout.analytics_recorder_notification_expanded).apply {
            val isTrackingString =
                if (isTracking) {
                    "Tracking State: CURRENTLY TRACKING"
                } else {
                    "Tracking State: NOT TRACKING"
                }
            setTextViewText(R.id.is_tracking_text, isTrackingString)

            // The checkbox image shows the stored preference, read with a default of false, so an
            // unset preference is drawn unchecked.
            val checkboxImage =
                if (PreferenceUtil.getBoolean(R.string.pref_key_start_recording_when_analytics_recorder_added, false)) {
                    android.R.drawable.checkbox_on_background
                } else {
                    android.R.drawable.checkbox_off_background
                }

            setImageViewResource(R.id.checkbox_image, checkboxImage)
            // Each clickable view gets its own `PendingIntent` carrying one command, which the
            // service reads back in `onStartCommand`.
            setOnClickPendingIntent(
                R.id.checkbox_image, AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                    service, AnalyticsServiceCommand.TOGGLE_RECORDING_ON_START
                )
            )
            setOnClickPendingIntent(
                R.id.start_recording, AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                    service, AnalyticsServiceCommand.START_TRACKING
                )
            )
            setOnClickPendingIntent(
                R.id.stop_recording, AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                    service, AnalyticsServiceCommand.STOP_TRACKING
                )
            )
            setOnClickPendingIntent(
                R.id.clear_record, AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                    service, AnalyticsServiceCommand.CLEAR_RECORD
                )
            )
            setOnClickPendingIntent(
                R.id.add_signpost, AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                    service, AnalyticsServiceCommand.ADD_SIGNPOST
                )
            )
            setOnClickPendingIntent(
                R.id.export_json, AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                    service, AnalyticsServiceCommand.PRODUCE_JSON_RECORD
                )
            )
            setOnClickPendingIntent(
                R.id.stop_service, AnalyticsServiceIntentHelper.getPendingIntentForCommand(
                    service, AnalyticsServiceCommand.STOP_SERVICE
                )
            )
        }

        // The title and text only matter where the custom views are not shown;
        // `DecoratedCustomViewStyle` keeps the system header around the custom layout.
        val builder = NotificationCompat.Builder(service, channelId)
            .setContentTitle("Analytics Recorder")
            .setContentText("Analytics Recorder")
            .setSmallIcon(R.drawable.common_google_signin_btn_icon_disabled)
            .setCustomContentView(innerContent)
            .setCustomBigContentView(innerContent)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())

        return builder.build()
    }

}
