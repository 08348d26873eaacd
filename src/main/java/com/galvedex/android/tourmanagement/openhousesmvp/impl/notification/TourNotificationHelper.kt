/*
 * Posts a high-priority tour notification that opens a listing's detail screen at the tour form.
 * It is gated first by the open-houses feature treatment and then by whether the app's
 * notifications are enabled. showNotification drives the flow: it reads the treatment, ensures the
 * channel exists, builds the deep-link PendingIntent, posts the notification and reports each
 * outcome through the analytics tracker. The channel id constant ties the builder to the channel
 * created here.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.notification

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.galvedex.android.constellation.lib.R as ConstellationR
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPFeature
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPTreatment
import com.galvedex.android.tourmanagement.openhousesmvp.impl.R
import com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics.OpenHousesClickstreamAnalytics
import com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics.TourNotificationAnalytics
import com.galvedex.android.util.PendingIntentUtil

import javax.inject.Inject

@SuppressLint("MissingPermission")
public class TourNotificationHelper @Inject constructor(
    private val application: Application,
    private val openHousesMVPFeature: OpenHousesMVPFeature,
    private val analytics: TourNotificationAnalytics,
) {
    /**
     * Wraps a view intent for the listing URI in an activity PendingIntent; FLAG_UPDATE_CURRENT
     * means a later call for the same zpid keeps the existing PendingIntent but replaces its
     * intent contents.
     */
    private fun createDeepLinkIntent(zpid: String): PendingIntent {
        val uri = Uri.parse("zillow://hdp/$zpid/?openToForm=tour")
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // Restricting the intent to this app's package keeps the implicit view intent from
            // resolving to another app.
            setPackage(application.packageName)
            // NEW_TASK is needed because the activity is started from the application context
            // rather than from an activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }

        // The hashCode for zpid data is necessary to ensure each notification has its own
        // PendingIntent instead of deduping them.
        return PendingIntent.getActivity(
            application,
            zpid.hashCode(),
            intent,
            PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT),
        )
    }

    public suspend fun showNotification(
        notificationId: String,
        title: String,
        message: String,
        zpid: String,
    ) {
        // Suppress notification for OFF users (control)
        val treatment = openHousesMVPFeature.getTreatment()
        // Control users return here before the channel is created, so they are only recorded as
        // not shown.
        if (treatment == OpenHousesMVPTreatment.OFF) {
            analytics.trackNotificationDisplayedStatus(
                false,
                notificationId,
                zpid,
                "Notification not shown - user in control treatment (OFF)",
            )
            return
        }

        // Runs on every call; recreating a channel with the same id just updates its name and
        // description.
        createNotificationChannel()

        val intent = createDeepLinkIntent(zpid)

        val notification = NotificationCompat.Builder(application, TOUR_NOTIFICATIONS_CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(application.applicationInfo.icon)
            .setColor(ContextCompat.getColor(application, ConstellationR.color.blue_400))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(intent)
            .build()

        val notificationManagerCompat = NotificationManagerCompat.from(application)
        if (notificationManagerCompat.areNotificationsEnabled()) {
            // The id is notificationId.hashCode(), so posting again with the same notificationId
            // replaces the earlier notification instead of adding another.
            notificationManagerCompat.notify(notificationId.hashCode(), notification)

            // The sent impression is tracked only when the notification was actually posted.
            analytics.trackNotificationImpression(OpenHousesClickstreamAnalytics.createSentEvent())
            analytics.trackNotificationDisplayedStatus(
                true,
                notificationId,
                zpid,
                "Tour notification displayed via WorkManager - treatment: $treatment",
            )
        } else {
            // Reached whenever notifications are disabled for the app; the notification that was
            // built is dropped.
            analytics.trackNotificationDisplayedStatus(false, notificationId, zpid, "Notification permission not granted")
        }
    }

    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            TOUR_NOTIFICATIONS_CHANNEL_ID,
            application.getString(R.string.tour_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = application.getString(R.string.tour_notification_channel_description)
        }

        val notificationManager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    public companion object {
        /**
         * Shared by the builder and the channel; they must match for the notification to appear on
         * API 26 and later.
         */
        private const val TOUR_NOTIFICATIONS_CHANNEL_ID = "tour_notifications_channel"
    }
}
