/*
 * Reports failures and one close event from the contact-agent confirmation screen to the shared
 * tour telemetry contract. Each error method builds its own exception with a fixed message and
 * pairs it with a fixed error type and reason. Callers therefore pass nothing, except for the ABC
 * load error, whose intent's string form goes into the message.
 */
package com.callano.android.touring.form.contactagent.confirmation

import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

class FormContactAgentConfirmationTelemetry @Inject constructor(
    private val tourTelemetry: ZgTourTelemetryContract
) {
    fun logPostLeadError() {
        tourTelemetry.logException(
            exception = RuntimeException("Missing post-lead submission data"),
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.LEAD_SUBMISSION_UNKNOWN_ERROR
        )
    }

    /**
     * Passes null as the reason, so only the error type classifies this failure.
     */
    fun logAbcLoadError(intent: ZgFormContactAgentConfirmationIntent.AbcLoadErrorIntent) {
        tourTelemetry.logException(
            exception = RuntimeException("Post lead WebView open error: $intent"),
            ZgTourTelemetryErrorType.STANDARD_TOUR_ABC_WEB_VIEW_LOAD_FAILURE,
            errorReason = null
        )
    }

    fun logContactFormCloseEvent() {
        tourTelemetry.logEvent("contactAgentFormClose")
    }

    fun logActivityNotFoundError() {
        tourTelemetry.logException(
            exception = IllegalStateException("Missing Compose Activity"),
            errorType = ZgTourTelemetryErrorType.CONTACT_AGENT_ACTIVITY_ERROR,
            errorReason = ZgTourTelemetryErrorReason.ACTIVITY_NOT_FOUND
        )
    }
}
