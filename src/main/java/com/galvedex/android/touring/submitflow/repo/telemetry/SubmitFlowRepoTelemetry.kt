/*
 * Times the submit-flow request and reports its failures through ZgTourTelemetryContract. The
 * start and finish calls share one transaction name, so a caller brackets a request by calling
 * start before finish. The query and lead-submit errors both attach the input after passing it
 * through sanitize, so the lead form's personal fields are never sent as entered. The CFRD
 * conversion error attaches only the zpid.
 */
package com.galvedex.android.touring.submitflow.repo.telemetry

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

class SubmitFlowRepoTelemetry @Inject constructor(
    private val tourTelemetry: ZgTourTelemetryContract,
) {
    /**
     * Uses the same transaction name as logSubmitFlowRequestFinish, so together the two calls time
     * a single request.
     */
    fun logSubmitFlowRequestStart() =
        tourTelemetry.transactionStart(transactionName = "submitFlowRequestTime")

    fun logSubmitFlowRequestFinish() =
        tourTelemetry.transactionStop(transactionName = "submitFlowRequestTime")

    /**
     * Logs the exception as a module loading error caused by a graph response, with the masked
     * input attached under KEY_SUBMIT_FLOW_INPUT.
     */
    fun logQueryError(
        exception: Exception,
        inputData: SubmitFlowInputData,
    ) {
        tourTelemetry.logException(
            exception = exception,
            errorType = ZgTourTelemetryErrorType.SUBMIT_FLOW_MODULE_LOADING_ERROR,
            errorReason = ZgTourTelemetryErrorReason.ZG_GRAPH_RESPONSE_ERROR,
            customData =
                hashMapOf(
                    KEY_SUBMIT_FLOW_INPUT to sanitize(inputData),
                ),
        )
    }

    /**
     * Logs a named error event with no exception object, classed as an input error, again with the
     * masked input attached.
     */
    fun logLeadSubmitError(inputData: SubmitFlowInputData) {
        tourTelemetry.logErrorEvent(
            eventName = "submitFlowLeadSubmitError",
            errorType = ZgTourTelemetryErrorType.SUBMIT_FLOW_MODULE_INPUT_ERROR,
            errorReason = ZgTourTelemetryErrorReason.LEAD_SUBMISSION_ERROR,
            customData =
                hashMapOf(
                    KEY_SUBMIT_FLOW_INPUT to sanitize(inputData),
                ),
        )
    }

    /**
     * Only the zpid is attached here; the input data is not sent with this error.
     */
    fun logCfrdConversionError(
        exception: Exception,
        zpid: Int,
    ) {
        tourTelemetry.logException(
            exception = exception,
            errorType = ZgTourTelemetryErrorType.SUBMIT_FLOW_MODULE_LOADING_ERROR,
            errorReason = ZgTourTelemetryErrorReason.ZG_GRAPH_INVALID_CFRD,
            customData = hashMapOf(KEY_ZPID to zpid),
        )
    }

    // Masks the personal fields of the lead form before the input is attached to telemetry.
    private fun sanitize(inputData: SubmitFlowInputData): SubmitFlowInputData {
        // The copy keeps every other field as it was; if propertyLeadSubmitFormInput is null it
        // stays null and there is nothing to mask.
        return inputData.copy(
            propertyLeadSubmitFormInput =
                inputData.propertyLeadSubmitFormInput?.copy(
                    name = REDACTED_DATA,
                    email = REDACTED_DATA,
                    phoneNumber = REDACTED_DATA,
                    message = REDACTED_DATA,
                ),
        )
    }

    companion object {
        private const val KEY_ZPID = "cfe-zpid"
        private const val KEY_SUBMIT_FLOW_INPUT = "cfe-submit-flow-input"

        /**
         * Every masked field gets this same fixed string, so the value's original length is not
         * carried into telemetry.
         */
        private const val REDACTED_DATA = "*****"
    }
}
