/*
 * Declares the tour-cancel telemetry types: the screen's render and submission events. The
 * submission-failure error wraps the thrown
 * exception and reports that exception's message as the error reason, with a fixed error name for
 * this failure.
 */
package com.galvedex.android.tourmanagement.tourcancel.pub.telemetry

import androidx.compose.runtime.internal.StabilityInferred

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

interface TourCancelTelemetry {
    /**
     * The render timing and rendered events of the cancel screen, and a submitted cancel with its
     * reason.
     */
    interface Event : ZgIlluminateTelemetryType.Event {
        data object TourCancelModuleRenderTime : Event {
            override val name: TourCancelTelemetryEventType = TourCancelTelemetryEventType.TOUR_CANCEL_MODULE_RENDER_TIME
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }

        data object TourCancelModuleRendered : Event {
            override val name: TourCancelTelemetryEventType = TourCancelTelemetryEventType.TOUR_CANCEL_MODULE_RENDERED
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }

        data class TourCancelModuleSubmissionSuccess(
            val reason: String,
        ) : Event {
            override val name: TourCancelTelemetryEventType = TourCancelTelemetryEventType.TOUR_CANCEL_MODULE_SUBMISSION_SUCCESS
            override val customData: HashMap<String, Any> = hashMapOf("cfe-cancel-reason" to reason)
        }
    }

    interface Error : ZgIlluminateTelemetryType.Error {
        @StabilityInferred(parameters = 0)
        data class TourCancelModuleSubmissionFailure(
            override val throwable: Throwable,
        ) : Error {
            override val name: TourCancelTelemetryErrorType =
                TourCancelTelemetryErrorType.TOUR_CANCEL_MODULE_SUBMISSION_FAILURE
            /**
             * Always starts empty, so no custom data is attached to this error.
             */
            override val customData: HashMap<String, Any> = hashMapOf()
            /**
             * A null exception message becomes an empty string in the reason.
             */
            override val reason: ZgIlluminateTelemetryErrorReason =
                ZgIlluminateTelemetryErrorReason(
                    value = throwable.message.orEmpty(),
                )
        }
    }
}
