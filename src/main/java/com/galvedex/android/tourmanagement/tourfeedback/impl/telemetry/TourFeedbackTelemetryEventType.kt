/*
 * Event names for the tour feedback module and its survey; each constant's value string is the
 * reported name.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The tour feedback feature's telemetry events.
 */
enum class TourFeedbackTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    /**
     * Kept apart from the survey's render event, so the module and the survey are reported under
     * separate names.
     */
    TOUR_FEEDBACK_MODULE_RENDERED("tour-feedback-module-rendered"),
    TOUR_FEEDBACK_SURVEY_RENDERED("tour-feedback-survey-rendered"),
    /**
     * Confirmation, submission and exit each have their own name.
     */
    TOUR_FEEDBACK_SURVEY_CONFIRMATION("tour-feedback-survey-confirmation"),
    TOUR_FEEDBACK_SURVEY_SUBMITTED("tour-feedback-survey-submitted"),
    TOUR_FEEDBACK_SURVEY_EXIT("tour-feedback-survey-exit"),
}
