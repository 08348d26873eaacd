/*
 * Defines the telemetry records for tour notifications: two error types for display and scheduling
 * failures, and two event types for displayed and scheduled notifications. Each record is a data
 * class that implements a ZgIlluminateTelemetryType interface. It supplies a fixed name constant
 * and a customData map, both built once at construction from its constructor values. The error
 * records also expose the throwable and a reason.
 */
package com.galvedex.android.tourmanagement.openhousesmvp.impl.analytics

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

object TourNotificationTelemetry {

    object Error {

        data class DisplayFailed(
            override val throwable: Throwable,
            private val errorMessage: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name: TourNotificationTelemetryErrorType = TourNotificationTelemetryErrorType.DISPLAY_FAILED
            /**
             * Wraps a mapOf in a HashMap so the overridden type gets a mutable copy, and its
             * initial key set is fixed when the object is built.
             */
            override val customData: HashMap<String, Any> =
                HashMap(
                    mapOf(
                        "error" to errorMessage,
                    ),
                )
            /**
             * The reason wraps the same errorMessage that customData stores under "error", so both
             * carry identical text.
             */
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorMessage)
        }

        data class SchedulingFailed(
            override val throwable: Throwable,
            private val notificationId: String,
            private val errorMessage: String,
        ) : ZgIlluminateTelemetryType.Error {
            override val name: TourNotificationTelemetryErrorType = TourNotificationTelemetryErrorType.SCHEDULING_FAILED
            /**
             * Adds notification_id next to "error", so a failure can be matched with the
             * NotificationScheduled event for the same id.
             */
            override val customData: HashMap<String, Any> =
                HashMap(
                    mapOf(
                        "notification_id" to notificationId,
                        "error" to errorMessage,
                    ),
                )
            override val reason: ZgIlluminateTelemetryErrorReason = ZgIlluminateTelemetryErrorReason(errorMessage)
        }
    }

    object Event {

        data class NotificationDisplayed(
            private val notificationId: String,
            private val message: String,
            private val zpid: String,
        ) : ZgIlluminateTelemetryType.Event {
            override val name: TourNotificationTelemetryEventType = TourNotificationTelemetryEventType.NOTIFICATION_DISPLAYED
            /**
             * Unlike NotificationScheduled, this map carries the message text and has no time
             * entry.
             */
            override val customData: HashMap<String, Any> =
                HashMap(
                    mapOf(
                        "notification_id" to notificationId,
                        "zpid" to zpid,
                        "message" to message,
                    ),
                )
        }

        data class NotificationScheduled(
            private val notificationId: String,
            private val zpid: String,
            private val scheduleTime: Long,
        ) : ZgIlluminateTelemetryType.Event {
            override val name: TourNotificationTelemetryEventType = TourNotificationTelemetryEventType.NOTIFICATION_SCHEDULED
            /**
             * The Long scheduleTime is boxed into Any, and this code does not define its unit.
             */
            override val customData: HashMap<String, Any> =
                HashMap(
                    mapOf(
                        "notification_id" to notificationId,
                        "zpid" to zpid,
                        "schedule_time" to scheduleTime,
                    ),
                )
        }
    }
}
