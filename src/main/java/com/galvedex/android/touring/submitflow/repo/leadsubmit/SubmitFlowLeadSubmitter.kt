/*
 * Decides, for one submit-flow input, whether to send a lead, build its request body, or do both,
 * as chosen by the feature-flag variant. submitLead gives up with null when there is no lead data,
 * the query step is INITIAL, or lead submission is not supported. Otherwise it updates the payload
 * once and passes that same payload to executeLeadSubmit and getLeadSubmissionBody. Each helper
 * gets its own submitter from SubmitFlowLeadSubmitterProvider. The result holds the updated
 * payload, an optional request body and an optional error.
 */
package com.galvedex.android.touring.submitflow.repo.leadsubmit

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowLeadSubmitError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleErrorType
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.experimentation.variants.SubmitFlowLeadSubmissionVariant
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import javax.inject.Inject

class SubmitFlowLeadSubmitter @Inject constructor(
    private val featureFlags: TourFeatureFlags,
    private val leadSubmitterProvider: SubmitFlowLeadSubmitterProvider,
) {

    suspend fun submitLead(inputData: SubmitFlowInputData): SubmitFlowLeadSubmitResponseData? {
        val leadSubmissionData = inputData.leadSubmissionData ?: return null
        if (inputData.getQueryStep() == SubmitFlowQueryStep.INITIAL) {
            return null
        }

        if (!inputData.isLeadSubmissionSupported) {
            return null
        }

        // Updated once, so the lead that is sent and the body that is returned come from identical
        // data.
        val updatedLeadSubmissionPayload = leadSubmissionData.updatePayload(inputData)

        val variant = featureFlags.getNsfLeadSubmissionVariant()

        // Variant table: OFF submits with no body, SUBMIT_AND_SEND_PAYLOAD submits and builds a
        // body, NO_SUBMIT_SEND_PAYLOAD only builds a body, and any other variant does neither.
        val leadSubmitError = if (
            variant == SubmitFlowLeadSubmissionVariant.OFF ||
            variant == SubmitFlowLeadSubmissionVariant.SUBMIT_AND_SEND_PAYLOAD
        ) {
            // A null here means the submit succeeded or no submitter matched the input, so callers
            // cannot tell those two cases apart.
            executeLeadSubmit(inputData, updatedLeadSubmissionPayload)
        } else {
            null
        }

        val submitRequestBody = if (
            variant == SubmitFlowLeadSubmissionVariant.SUBMIT_AND_SEND_PAYLOAD ||
            variant == SubmitFlowLeadSubmissionVariant.NO_SUBMIT_SEND_PAYLOAD
        ) {
            // isPrivateMode is true only when the lead was also submitted, and false for
            // NO_SUBMIT_SEND_PAYLOAD. The body stays null when no submitter source matches.
            getLeadSubmissionBody(inputData, updatedLeadSubmissionPayload)?.copy(
                isPrivateMode = variant == SubmitFlowLeadSubmissionVariant.SUBMIT_AND_SEND_PAYLOAD
            )
        } else {
            null
        }

        return SubmitFlowLeadSubmitResponseData(
            leadSubmissionData = updatedLeadSubmissionPayload,
            requestBody = submitRequestBody,
            error = leadSubmitError
        )
    }

    /**
     * Converts the submitter's three result kinds into an optional SubmitFlowLeadSubmitError, with
     * null for success.
     */
    private suspend fun executeLeadSubmit(
        inputData: SubmitFlowInputData,
        leadSubmissionData: ZgFormLeadSubmissionData
    ): SubmitFlowLeadSubmitError? {
        // No matching form input means nothing is sent, and the provider has already logged
        // telemetry.
        val leadSubmitter = leadSubmitterProvider.getLeadSubmitter(inputData) ?: return null
        return when (val result = leadSubmitter.submitLead(leadSubmissionData)) {
            is ZgFormLeadSubmitterResult.Success -> null

            is ZgFormLeadSubmitterResult.Failure -> {
                SubmitFlowLeadSubmitError(
                    exception = result.exception,
                    userFriendlyMessage = result.userFriendlyMessage,
                    type = result.leadSubmitError.toSubmitFlowModuleError()
                )
            }

            is ZgFormLeadSubmitterResult.Expired -> {
                // Expired always maps to EXPIRED_AVAILABILITY, keeping the result's exception and
                // message.
                SubmitFlowLeadSubmitError(
                    exception = result.exception,
                    userFriendlyMessage = result.userFriendlyMessage,
                    type = SubmitFlowModuleErrorType.EXPIRED_AVAILABILITY
                )
            }
        }
    }

    private fun getLeadSubmissionBody(
        inputData: SubmitFlowInputData,
        leadSubmissionData: ZgFormLeadSubmissionData
    ): LeadRequestBodyData? {
        // This is a separate lookup, so with SUBMIT_AND_SEND_PAYLOAD an input with no matching
        // source reaches the telemetry log in both helpers.
        val leadSubmitter = leadSubmitterProvider.getLeadSubmitter(inputData) ?: return null
        return leadSubmitter.getSubmitLeadRequestBodyData(leadSubmissionData)
    }
}
