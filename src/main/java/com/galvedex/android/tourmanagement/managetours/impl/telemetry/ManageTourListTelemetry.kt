/*
 * Groups the manage-tours telemetry error types with the feature tag they are reported under. Each
 * error data class pairs the thrown exception with a fixed error-type name; its reason is the
 * exception's message, and its custom data holds the message, the exception type and the caller's
 * context map. Because Error is an open interface rather than a sealed
 * one, other code can add further cases.
 */
package com.galvedex.android.tourmanagement.managetours.impl.telemetry

import android.content.Context

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType
import com.galvedex.android.tourmanagement.managetours.impl.R

object ManageTourListTelemetry {
    interface Error : ZgIlluminateTelemetryType.Error {
        data class TourListPageFetchFailure(
            override val throwable: Throwable,
            private val additionalContext: Map<String, Any>,
            private val context: Context
        ) : Error {
            override val name = ManageToursTelemetryErrorType.TOUR_LIST_PAGE_FETCH_FAILURE
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(throwable.message ?: context.getString(R.string.error_unknown))
            override val customData: HashMap<String, Any>
                get() = hashMapOf<String, Any>(
                    Pair(
                        context.getString(R.string.telemetry_key_error_message),
                        throwable.message ?: context.getString(R.string.error_unknown)
                    ),
                    Pair(context.getString(R.string.telemetry_key_error_type), throwable::class.simpleName.orEmpty())
                ).apply {
                    putAll(additionalContext)
                }
        }

        data class RawScheduledToursFailure(
            override val throwable: Throwable,
            private val additionalContext: Map<String, Any>,
            private val context: Context
        ) : Error {
            override val name = ManageToursTelemetryErrorType.RAW_SCHEDULED_TOURS_FAILURE
            /**
             * Uses the localized unknown-error text when the throwable has no message.
             */
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(throwable.message ?: context.getString(R.string.error_unknown))
            /**
             * This is a getter, so each read builds a fresh map.
             */
            override val customData: HashMap<String, Any>
                get() = hashMapOf<String, Any>(
                    Pair(
                        context.getString(R.string.telemetry_key_error_message),
                        throwable.message ?: context.getString(R.string.error_unknown)
                    ),
                    Pair(context.getString(R.string.telemetry_key_error_type), throwable::class.simpleName.orEmpty())
                ).apply {
                    putAll(additionalContext)
                }
        }
    }

    object Event {
        data object PageRendered : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_LIST_PAGE_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object EmptyPageRendered : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_LIST_EMPTY_PAGE_RENDERED
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        data object PageRetry : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_LIST_PAGE_RETRY
            override val customData: HashMap<String, Any> = hashMapOf()
        }

        /**
         * An action was selected on the page; its analytics tag goes with the event.
         */
        data class ActionSelected(private val tag: String) : ZgIlluminateTelemetryType.Event {
            override val name = ManageToursTelemetryEventType.TOUR_LIST_ACTION_SELECTED
            override val customData: HashMap<String, Any> = hashMapOf("tag" to tag)
        }
    }

    /**
     * Feature tag with raw value "manageTours", a single instance created along with the object
     * and shared by every caller.
     */
    val featureType = object : ZgIlluminateTelemetryFeatureType {
        override val rawValue = "manageTours"
    }
}
