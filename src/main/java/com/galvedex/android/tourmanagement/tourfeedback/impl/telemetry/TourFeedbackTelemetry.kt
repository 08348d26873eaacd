/*
 * Declares the telemetry errors for tour feedback. A failed survey submission becomes
 * TourFeedbackSurveySubmitFailure, which exposes its throwable and reason through the
 * ZgIlluminateTelemetryType.Error properties.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/**
 * Defines the telemetry errors to be used for the Tour Feedback screens.
 */
interface TourFeedbackTelemetry {
    /**
     * The module was drawn, the fullscreen survey was drawn, its confirmation shown, the answers
     * sent, the survey left.
     */
    sealed interface Event : ZgIlluminateTelemetryType.Event {
        data object TourFeedbackModuleRendered : Event {
            override val name = TourFeedbackTelemetryEventType.TOUR_FEEDBACK_MODULE_RENDERED
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }

        data object TourFeedbackSurveyRendered : Event {
            override val name = TourFeedbackTelemetryEventType.TOUR_FEEDBACK_SURVEY_RENDERED
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }

        data object TourFeedbackSurveyConfirmation : Event {
            override val name = TourFeedbackTelemetryEventType.TOUR_FEEDBACK_SURVEY_CONFIRMATION
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }

        data object TourFeedbackSurveySubmitted : Event {
            override val name = TourFeedbackTelemetryEventType.TOUR_FEEDBACK_SURVEY_SUBMITTED
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }

        data object TourFeedbackSurveyExit : Event {
            override val name = TourFeedbackTelemetryEventType.TOUR_FEEDBACK_SURVEY_EXIT
            override val customData: HashMap<String, Any>
                get() = hashMapOf()
        }
    }

    /**
     * Interface for errors related to Tour Feedback scope.
     */
    sealed interface Error : ZgIlluminateTelemetryType.Error {

        /**
         * Error for a failed tour feedback survey submission.
         */
        data class TourFeedbackSurveySubmitFailure(
            override val throwable: Throwable,
            private val errorReason: String
        ) : Error {
            /**
             * Starts empty, and because it is declared in the body it takes no part in the data
             * class's equals and hashCode.
             */
            override val customData: HashMap<String, Any> = HashMap()
            /**
             * Exposes the private errorReason string as the telemetry reason.
             */
            override val reason = ZgIlluminateTelemetryErrorReason(errorReason)
            /**
             * The same constant for every instance.
             */
            override val name = TourFeedbackTelemetryErrorType.TOUR_FEEDBACK_SURVEY_SUBMIT_FAILURE
        }
    }
}
