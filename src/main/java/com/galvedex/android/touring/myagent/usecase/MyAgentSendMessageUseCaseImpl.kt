/*
 * Sends a user's free-text message to an agent as a lead. The message is first rewritten by the
 * injected transformation use case, then wrapped with the form's email into contact submission
 * data. A contact-agent data provider turns that into the full lead payload, and a lead submitter
 * tagged with the MY_AGENT source sends it. The submitter's three outcomes are folded into the
 * two-case MyAgentUseCaseResult, so callers cannot tell an expired submission from a failed one.
 */
package com.galvedex.android.touring.myagent.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import com.galvedex.android.touring.myagent.dataprovider.MyAgentContactAgentFormDataProvider
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import javax.inject.Inject

/**
 * Bound in AppScope as the implementation of MyAgentSendMessageUseCase, so injecting that
 * interface yields this class.
 */
@ContributesBinding(AppScope::class)
class MyAgentSendMessageUseCaseImpl @Inject constructor(
    private val messageTransformationUseCase: MyAgentMessageTransformationUseCase,
) : MyAgentSendMessageUseCase {

    override suspend fun sendMessage(
        message: String,
        formData: ZgTourFormData,
        propertyData: ZgFormPropertyData,
        isTablet: Boolean,
        isDelay: Boolean?,
        wantsOtherAgent: Boolean?,
    ): MyAgentUseCaseResult {
        // A null isDelay sends no delay data at all, while true and false both produce a delay
        // record carrying the fixed reconnection label.
        val delayData = isDelay?.let { ZgFormDelayData(isDelay, "my_agent_reconnections") }
        // The data provider here and the submitter below are created anew on each call rather than
        // injected.
        val leadSubmissionData =
            MyAgentContactAgentFormDataProvider().getSubmissionData(
                formData,
                ZgFormContactFormSubmissionData(
                    message = messageTransformationUseCase.getMessage(
                        message = message,
                        myAgentData = formData.tourContactFormRenderData.myAgentData,
                        address = propertyData.fullFormattedAddress
                    ),
                    email = formData.email,
                ),
                propertyData,
                isTablet,
                delayData,
                wantsOtherAgent
            )

        val result = ZgFormLeadSubmitter(source = ZgFormLeadSubmitterSource.MY_AGENT).submitLead(leadSubmissionData)
        // Expired maps to the same Failure as Failure, carrying its exception and user-friendly
        // message.
        return when (result) {
            is ZgFormLeadSubmitterResult.Success -> Success
            is ZgFormLeadSubmitterResult.Failure -> Failure(
                result.exception,
                result.userFriendlyMessage
            )
            is ZgFormLeadSubmitterResult.Expired -> Failure(
                result.exception,
                result.userFriendlyMessage
            )
        }
    }
}
