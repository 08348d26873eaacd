package com.galvedex.android.touring.questionnaire.telemetry

import com.galvedex.android.submitflow.repo.models.SubmitFlowQuestionWithAnswer
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowLeadSubmitError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleErrorType
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

/**
 * Telemetry for the questionnaire module implementation.
 */
class QuestionnaireTelemetry @Inject constructor(private val tourTelemetry: ZgTourTelemetryContract) {

    /**
     * Call when Questionnaire view is loaded on screen.
     */
    fun logPageImpression() {
        tourTelemetry.logEvent(
            eventName = "questionnairePageLoaded",
            customData = getCustomData()
        )
    }

    /**
     * Call when questionnaire view is dismissed by user.
     */
    fun logPageDismissed() {
        tourTelemetry.logEvent(
            eventName = "questionnairePageClose",
            customData = getCustomData()
        )
    }

    /**
     * Call to log when user is asked to fill out Questionnaire for showing Bottom Sheet.
     */
    fun logBottomSheetImpression() {
        tourTelemetry.logEvent(
            eventName = "questionnaireOverlayBottomSheetLoaded",
            customData = getCustomData()
        )
    }

    /**
     * Call to report missing questionnaire data.
     */
    fun logNoDataError() {
        tourTelemetry.logErrorEvent(
            eventName = "questionnaireNoData",
            customData = getCustomData(),
            errorType = ZgTourTelemetryErrorType.QUESTIONNAIRE_NO_DATA,
            errorReason = ZgTourTelemetryErrorReason.QUESTIONNAIRE_LOADING_FAILURE
        )
    }

    /**
     * Call to log when a lead fails to submit.
     */
    fun logLeadSubmitError(
        error: SubmitFlowLeadSubmitError,
        answers: List<SubmitFlowQuestionWithAnswer>,
        leadId: String?
    ) {
        tourTelemetry.logException(
            exception = error.exception,
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason =
                if (error.type == SubmitFlowModuleErrorType.EXPIRED_AVAILABILITY) {
                    // Only expired availability gets its own reason; every other error type falls
                    // back to the generic submission error.
                    ZgTourTelemetryErrorReason.LEAD_SUBMISSION_EXPIRED_AVAILABILITY
                } else {
                    ZgTourTelemetryErrorReason.LEAD_SUBMISSION_ERROR
                },
            customData = getCustomData().also {
                it["cfe-lead-submission-source"] = ZgFormLeadSubmitterSource.QUESTIONNAIRE
                it["cfe-lead-submission-invalid-form"] = answers
                // leadId may be null; the telemetry map holds no null values, so the key is then
                // left out.
                leadId?.let { id -> it["cfe-lead-id"] = id }
            }
        )
    }

    /**
     * Call when a lead can't be submitted because the network is unavailable.
     */
    fun logConnectivityError() {
        // Builds its own map instead of using getCustomData, so this event carries only the
        // submission source and no feature tag. The exception is created here because no caught
        // one exists.
        tourTelemetry.logException(
            exception = RuntimeException("Network is unavailable"),
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            customData = hashMapOf<String, Any>(
                "cfe-lead-submission-source" to ZgFormLeadSubmitterSource.QUESTIONNAIRE
            )
        )
    }

    /**
     * Builds a new mutable map on every call, so callers can add keys for one event without those
     * keys leaking into later events. Every event built from it carries the same feature tag.
     */
    private fun getCustomData(): HashMap<String, Any> {
        return hashMapOf(
            "cfe-tour-feature" to "nsfQuestionnaire",
        )
    }
}
