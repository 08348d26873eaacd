/*
 * Lists the survey feature's telemetry error types, each holding the string value it is reported
 * under.
 */
package com.galvedex.android.survey.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType

/**
 * The survey feature's telemetry errors.
 */
enum class SurveyTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    CSAT_SURVEY_FETCH_FAILURE("csat-survey-fetch-failure"),
}
