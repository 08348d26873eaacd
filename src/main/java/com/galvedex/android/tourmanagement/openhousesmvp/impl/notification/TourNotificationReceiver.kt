/*
 * Turns a broadcast carrying notification id, title, message and zpid extras into a high-priority
 * tour notification, unless the open-houses feature treatment is OFF or notifications are
 * disabled. onReceive reads the extras, keeps the broadcast alive with goAsync and launches
 * handleNotification on the main dispatcher. handleNotification checks the treatment, then
 * showNotification creates the channel, builds a deep-link tap intent for the zpid and posts the
 * notification. The OFF check, the enabled check and caught exceptions each report to
 * TourNotificationAnalytics with a displayed flag and a reason.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.galvedex.android.constellation.lib.R.color
import com.galvedex.android.dagger.Injector
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPTreatment
import com.galvedex.android.tourmanagement.openhousesmvp.impl.R
import com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics.TourNotificationAnalytics
import com.galvedex.android.util.PendingIntentUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TourNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra ends the broadcast silently, with no notification and no analytics
        // event.
        val notificationId = intent.getStringExtra(NOTIFICATION_ID_KEY) ?: return
        val title = intent.getStringExtra(TITLE_KEY) ?: return
        val message = intent.getStringExtra(MESSAGE_KEY) ?: return
        val zpid = intent.getStringExtra(ZPID_KEY) ?: return

        val receiverInjector = Injector.injector(context, TourNotificationReceiverInjector::class.java)
        val coroutineDispatcherProvider = receiverInjector.coroutineDispatcherProvider
        // SupervisorJob keeps a failure in one child from cancelling the scope, although the
        // launched block already catches every Exception itself.
        val scope = CoroutineScope(coroutineDispatcherProvider.main + SupervisorJob())
        // goAsync lets onReceive return while the coroutine runs, so the finish() in the finally
        // block must be reached on every path or the broadcast stays pending until the system
        // times it out.
        val pendingResult = goAsync()

        scope.launch {
            try {
                handleNotification(context, notificationId, title, message, zpid)
            } catch (e: SecurityException) {
                handleError(context, notificationId, zpid, "Security exception displaying notification", e)
            } catch (e: Exception) {
                handleError(context, notificationId, zpid, "Error displaying tour notification", e)
            } finally {
                pendingResult.finish()
            }
        }
    }

    /**
     * Suspends only to read the treatment. OFF is the control group and gets a tracked
     * non-display; any other treatment shows the notification.
     */
    private suspend fun handleNotification(
        context: Context,
        notificationId: String,
        title: String,
        message: String,
        zpid: String,
    ) {
        val injector = Injector.injector(context, TourNotificationReceiverInjector::class.java)
        val openHousesMVPFeature = injector.openHousesMVPFeature
        val analytics = injector.tourNotificationAnalytics

        val treatment = openHousesMVPFeature.getTreatment()

        if (treatment == OpenHousesMVPTreatment.OFF) {
            analytics.trackNotificationDisplayedStatus(
                displayed = false,
                notificationId = notificationId,
                zpid = zpid,
                message = "Notification not shown - user in control treatment (OFF)",
            )
            return
        }

        showNotification(context, notificationId, title, message, zpid, treatment, analytics)
    }

    /**
     * Records a failed display together with the caught exception; it is called only from
     * onReceive's catch blocks.
     */
    private fun handleError(
        context: Context,
        notificationId: String,
        zpid: String,
        message: String,
        throwable: Exception,
    ) {
        val injector = Injector.injector(context, TourNotificationReceiverInjector::class.java)
        val analytics = injector.tourNotificationAnalytics
        analytics.trackNotificationDisplayedStatus(
            displayed = false,
            notificationId = notificationId,
            zpid = zpid,
            message = message,
            error = throwable,
        )
    }

    private fun showNotification(
        context: Context,
        notificationId: String,
        title: String,
        message: String,
        zpid: String,
        treatment: OpenHousesMVPTreatment,
        analytics: TourNotificationAnalytics,
    ) {
        // Runs on every display. Re-creating a channel with an existing ID does not add a second
        // channel; it only refreshes the name and description.
        createNotificationChannel(context)

        val deepLinkIntent = createDeepLinkIntent(context, zpid)

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(message)
            .setSmallIcon(context.applicationInfo.icon)
            .setColor(ContextCompat.getColor(context, color.blue_400))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(deepLinkIntent)
            .build()

        val notificationManager = NotificationManagerCompat.from(context)

        // When notifications are disabled, the built notification is discarded and a non-display
        // is tracked instead.
        if (notificationManager.areNotificationsEnabled()) {
            // notify needs an Int id, so the id string is hashed. A later broadcast with the same
            // id string therefore replaces the earlier notification instead of stacking a new one.
            notificationManager.notify(notificationId.hashCode(), notification)
            analytics.trackNotificationDisplayedStatus(
                displayed = true,
                notificationId = notificationId,
                zpid = zpid,
                message = "Tour notification displayed - treatment: $treatment",
            )
        } else {
            analytics.trackNotificationDisplayedStatus(
                displayed = false,
                notificationId = notificationId,
                zpid = zpid,
                message = "Notification permission not granted",
            )
        }
    }

    private fun createNotificationChannel(context: Context) {
        val channel = NotificationChannel(
            CHANNEL_ID,
            context.getString(R.string.tour_notification_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
        ).apply {
            description = context.getString(R.string.tour_notification_channel_description)
        }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun createDeepLinkIntent(context: Context, zpid: String): PendingIntent {
        val deepLinkUri = "zillow://hdp/$zpid/?openToForm=tour".toUri()

        val intent = Intent(Intent.ACTION_VIEW, deepLinkUri).apply {
            // Restricting the VIEW intent to this app's package keeps it from resolving to another
            // app.
            setPackage(context.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // Using zpid.hashCode() as the request code with FLAG_UPDATE_CURRENT makes notifications
        // for the same zpid share one PendingIntent, which is updated in place. Different zpids
        // get separate PendingIntents.
        return PendingIntent.getActivity(
            context,
            zpid.hashCode(),
            intent,
            PendingIntentUtil.addMutabilityFlag(PendingIntent.FLAG_UPDATE_CURRENT),
        )
    }

    companion object {
        /**
         * The channel ID must stay stable, because a new ID creates a separate channel and leaves
         * the user's settings on the old one.
         */
        private const val CHANNEL_ID = "tour_notifications_channel"

        // Intent extra keys
        private const val NOTIFICATION_ID_KEY = "notification_id"
        private const val TITLE_KEY = "title"
        private const val MESSAGE_KEY = "message"
        private const val ZPID_KEY = "zpid"
    }
}
