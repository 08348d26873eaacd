package com.galvedex.android.tourmanagement.tourfeedback.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * The names under which the tour feedback scope reports its telemetry errors.
 */
enum class TourFeedbackTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    TOUR_FEEDBACK_SURVEY_SUBMIT_FAILURE("tour-feedback-survey-submit-failure"),
}
