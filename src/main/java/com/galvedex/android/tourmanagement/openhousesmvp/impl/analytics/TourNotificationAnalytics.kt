/*
 * Reports tour notification steps to two sinks: a telemetry contract for events and exceptions,
 * and a clickstream tracker. Callers build the clickstream model themselves and pass it in. A null
 * model skips clickstream tracking while telemetry still runs. Failures are wrapped in exceptions
 * so they go through logException.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.illuminate.analytics.SimpleAnalyticsTracker
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract

import javax.inject.Inject

/**
 * Telemetry and clickstream tracking for tour notifications: scheduling, impressions,
 * scheduling errors and display status.
 */
@StabilityInferred(parameters = 0)
class TourNotificationAnalytics @Inject constructor(
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val analyticsTracker: SimpleAnalyticsTracker
) {
    fun trackNotificationScheduled(
        notificationId: String,
        zpid: String,
        scheduleTimeMillis: Long,
        clickstreamEvent: ZgIlluminateAnalyticsModel?,
    ) {
        // Telemetry is always logged first, before the optional clickstream event.
        telemetryContract.logEvent(
            TourNotificationTelemetry.Event.NotificationScheduled(
                notificationId = notificationId,
                zpid = zpid,
                scheduleTime = scheduleTimeMillis
            )
        )
        clickstreamEvent?.let { analyticsTracker.track(it) }
    }

    fun trackNotificationImpression(clickstreamEvent: ZgIlluminateAnalyticsModel?) {
        clickstreamEvent?.let { analyticsTracker.track(it) }
    }

    /**
     * The plain error string becomes both the message of a new Exception and the separate
     * errorMessage field.
     */
    fun trackSchedulingError(notificationId: String, error: String) {
        telemetryContract.logException(
            TourNotificationTelemetry.Error.SchedulingFailed(
                throwable = Exception(error),
                notificationId = notificationId,
                errorMessage = error
            )
        )
    }

    fun trackNotificationDisplayedStatus(
        displayed: Boolean,
        notificationId: String? = null,
        zpid: String? = null,
        message: String? = null,
        error: Throwable? = null,
    ) {
        if (displayed) {
            // Null identifiers and a null message are sent as empty strings.
            telemetryContract.logEvent(
                TourNotificationTelemetry.Event.NotificationDisplayed(
                    notificationId = notificationId ?: "",
                    message = message ?: "",
                    zpid = zpid ?: ""
                )
            )
        } else {
            // Exception(error) keeps the given throwable as its cause. When error is null, the
            // wrapper has no cause and a null message. Only the message parameter is forwarded
            // here.
            telemetryContract.logException(
                TourNotificationTelemetry.Error.DisplayFailed(
                    throwable = Exception(error),
                    errorMessage = message ?: ""
                )
            )
        }
    }

    companion object
}
