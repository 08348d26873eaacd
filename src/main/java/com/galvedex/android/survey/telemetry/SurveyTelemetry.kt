/*
 * Defines the survey feature's telemetry identity and the error events it can report.
 */
package com.galvedex.android.survey.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorReason
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal object SurveyTelemetry {
    /**
     * This is the feature type whose raw value "csat" the survey service passes when it creates
     * its request executor.
     */
    val featureType: ZgIlluminateTelemetryFeatureType = object : ZgIlluminateTelemetryFeatureType {
        override val rawValue: String = "csat"
    }

    sealed interface Error : ZgIlluminateTelemetryType.Error {
        data class CsatSurveyFetchFailure(override val throwable: Throwable) : Error {
            override val name = SurveyTelemetryErrorType.CSAT_SURVEY_FETCH_FAILURE
            /**
             * A throwable with a null message gives an empty reason string.
             */
            override val reason = ZgIlluminateTelemetryErrorReason(value = throwable.message.orEmpty())
            /**
             * Each instance gets its own new, empty map, so no extra data is attached.
             */
            override val customData = hashMapOf<String, Any>()
        }
    }
}
