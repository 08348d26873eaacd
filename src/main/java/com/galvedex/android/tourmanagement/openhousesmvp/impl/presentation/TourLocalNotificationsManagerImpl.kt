/*
 * Schedules a one-off local reminder about an open house for a property, keyed by its zpid.
 * scheduleNotification starts a coroutine on the injected scope and reads the feature config to
 * build the title, text and fire time. It then hands the result to scheduleWork, which enqueues a
 * delayed TourNotificationWorker job with WorkManager. Fire times in the past and caught
 * exceptions are reported through TourNotificationAnalytics, and nothing is returned to the
 * caller.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.presentation

import android.app.Application
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.tourmanagement.openhousesmvp.config.OpenHousesMVPFeature
import com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics.OpenHousesClickstreamAnalytics
import com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics.TourNotificationAnalytics
import com.galvedex.android.tourmanagement.openhousesmvp.impl.presentation.models.TourNotificationError
import com.galvedex.android.tourmanagement.openhousesmvp.impl.worker.TourNotificationWorker
import com.galvedex.android.tourmanagement.openhousesmvp.presentation.TourLocalNotificationsManager
import com.galvedex.android.tourmanagement.openhousesmvp.presentation.models.TourNotificationScheduleData
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the app-scoped TourLocalNotificationsManager, so callers only see the
 * interface.
 */
@ContributesBinding(AppScope::class)
class TourLocalNotificationsManagerImpl @Inject constructor(
    private val application: Application,
    private val openHousesMVPFeature: OpenHousesMVPFeature,
    private val analytics: TourNotificationAnalytics,
    private val timeProvider: TimeProvider,
    private val scope: CoroutineScope,
    private val workManager: WorkManager
) : TourLocalNotificationsManager {

    /**
     * Returns at once, since all work runs later on scope. The zpid shapes both the notification
     * id and the unique work name, so repeat calls for one property collapse into a single pending
     * job.
     */
    override fun scheduleNotification(
        eventStartDateTime: Long,
        zpid: Int,
        propertyLocation: String
    ) {
        scope.launch {
            // The config may be null, and each field then falls back to the companion defaults.
            val config = openHousesMVPFeature.getConfig()
            val clickstreamScheduledEvent =
                OpenHousesClickstreamAnalytics.createScheduledEvent()
            val clickstreamSentEvent =
                OpenHousesClickstreamAnalytics.createSentEvent()
            val clickstreamClickedEvent =
                OpenHousesClickstreamAnalytics.createClickedEvent()
            // The message is the sub-copy and the location joined by one space, for example
            // DEFAULT_MESSAGE followed by " 12 Oak St".
            val notificationData = TourNotificationScheduleData(
                id = "open_house_local_notif_$zpid",
                title = config?.header ?: DEFAULT_TITLE,
                message = "${config?.subCopy ?: DEFAULT_MESSAGE} $propertyLocation",
                scheduleTimeMillis = getScheduleTimeMillis(eventStartDateTime),
                zpid = zpid.toString(),
                clickstreamImpressionEvent = clickstreamSentEvent,
                clickstreamInteractionEvent = clickstreamClickedEvent,
                clickstreamScheduledEvent = clickstreamScheduledEvent
            )
            try {
                // A disabled feature exits silently, with no analytics event.
                if (!openHousesMVPFeature.isEnabled()) {
                    return@launch
                }
                // A time at or before now is rejected. For example, with the test flag off, an
                // event that started 25 hours ago gives a fire time one hour in the past.
                if (notificationData.scheduleTimeMillis <= timeProvider.currentTimeMillis()) {
                    analytics.trackSchedulingError(
                        notificationId = notificationData.id,
                        error = TourNotificationError.InvalidScheduleTime.getMessage()
                    )
                    return@launch
                }
                scheduleWork(data = notificationData)
            } catch (e: Exception) {
                // A message-less exception is reported with the UnknownError text.
                analytics.trackSchedulingError(
                    notificationId = notificationData.id,
                    error = e.message ?: TourNotificationError.UnknownError.getMessage()
                )
            }
        }
    }

    /**
     * Must run on the coroutine after the checks above. It reads the clock again, so the delay is
     * measured from the moment of enqueueing.
     */
    private fun scheduleWork(data: TourNotificationScheduleData) {
        val currentTimeMillis = timeProvider.currentTimeMillis()
        // For example, a fire time of 87,400,000 and a clock of 50,000,000 give a delay of
        // 37,400,000 ms, about 10.4 hours.
        val delayMillis = data.scheduleTimeMillis - currentTimeMillis
        // The clock may have moved past the fire time since the earlier check. Only a negative
        // delay is rejected, and a zero delay is allowed through.
        if (delayMillis < 0L) {
            analytics.trackSchedulingError(
                notificationId = data.id,
                error = "Calculated delay is negative: $delayMillis ms"
            )
            return
        }
        // Only the id, title, message and zpid go into the job's input, and the clickstream events
        // stay behind for analytics.
        val inputData = Data.Builder()
            .putString("notification_id", data.id)
            .putString("title", data.title)
            .putString("message", data.message)
            .putString("zpid", data.zpid)
            .build()
        val workRequest = OneTimeWorkRequest.Builder(TourNotificationWorker::class.java)
            .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag("tour_notification_${data.zpid}")
            .build()
        // Under REPLACE, enqueueing the same per-zpid name cancels any pending job for that
        // property and keeps only this one.
        workManager.enqueueUniqueWork(
            "tour_notification_${data.zpid}",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
        // This is tracked only after the enqueue call returns without throwing.
        analytics.trackNotificationScheduled(
            data.id,
            data.zpid,
            data.scheduleTimeMillis,
            data.clickstreamScheduledEvent
        )
    }

    /**
     * Fetches the config a second time rather than reusing the caller's copy. In the normal flow,
     * an event starting at 1,000,000 fires at 87,000,000 + 400,000 = 87,400,000.
     */
    private suspend fun getScheduleTimeMillis(eventStartDateTime: Long): Long {
        val config = openHousesMVPFeature.getConfig()
        return if (config?.testEnabled == true) {
            // Test flag ON - schedule for 1 minute from now
            timeProvider.currentTimeMillis() + TEST_DELAY_MILLIS
        } else {
            // Normal flow - schedule for exactly 24 hours after event start
            eventStartDateTime + ONE_DAY_MILLIS
        }
    }

    companion object {
        private const val TEST_DELAY_MILLIS = 60 * 1000L // 1 minute
        private const val ONE_DAY_MILLIS = 86_400_000L // 24 hours
        /**
         * These defaults apply when the config or its header or subCopy is null.
         */
        private const val DEFAULT_TITLE = "Ready to start touring?"
        private const val DEFAULT_MESSAGE = "Schedule a private tour for a closer look at yesterdays open house on"
    }
}
