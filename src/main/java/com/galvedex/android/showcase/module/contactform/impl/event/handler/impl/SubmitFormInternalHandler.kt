/*
 * Turns an internal submit event into a contact lead submission and picks the next view state from
 * the outcome. The handler ignores other events and acts only while the form is in entry state. It
 * then checks the network, builds the lead payload from the event and sends it through the
 * submitter. A success caches the user's details, logs a clickstream event and moves to a
 * confirmation state; any other result, and an offline device, yields an error result built from
 * the previous state.
 */
package com.galvedex.android.showcase.module.contactform.impl.event.handler.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.showcase.module.contactform.impl.analytics.ShowcaseContactFormAnalyticsTracker
import com.galvedex.android.showcase.module.contactform.impl.event.ContactFormEvent
import com.galvedex.android.showcase.module.contactform.impl.event.handler.ContactFormEventHandler
import com.galvedex.android.showcase.module.contactform.impl.experimentation.AgentContactFormUiTreatmentUseCase
import com.galvedex.android.showcase.module.contactform.impl.state.ContactFormViewState
import com.galvedex.android.showcase.module.contactform.impl.state.FormEntryState
import com.galvedex.android.showcase.module.contactform.impl.submission.ShowcaseCachedUserInfoUseCase
import com.galvedex.android.showcase.module.contactform.impl.submission.ShowcaseContactFormSubmitter
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import javax.inject.Inject

import tangle.viewmodel.internal.TangleViewModelScope

/**
 * Contributed to the handler multibinding in TangleViewModelScope, so it sits in a set of handlers
 * alongside others such as ValidateInputHandler and claims only its own event type.
 */
@ContributesMultibinding(TangleViewModelScope::class)
internal class SubmitFormInternalHandler @Inject constructor(
    private val connectivityManager: ZgTourConnectivityManager,
    private val analyticsTracker: ShowcaseContactFormAnalyticsTracker,
    private val showcaseContactFormSubmitter: ShowcaseContactFormSubmitter,
    private val showcaseCachedUserInfoUseCase: ShowcaseCachedUserInfoUseCase,
    private val errorStateBuilderUseCase: ErrorStateBuilderUseCase,
    private val contactFormUiTreatmentUseCase: AgentContactFormUiTreatmentUseCase,
) : ContactFormEventHandler {
    override suspend fun handle(
        previousState: ContactFormViewState,
        event: ContactFormEvent,
    ): ContactFormEventHandler.Result {
        // Unhandled means this event belongs to a different handler, while the NoOp below means
        // the event is ours but the current state cannot accept it.
        if (event !is ContactFormEvent.SubmitFormInternal) {
            return ContactFormEventHandler.Result.Unhandled
        }
        if (previousState !is FormEntryState) {
            return ContactFormEventHandler.Result.NoOp
        }
        // Checked before any payload is built, so an offline device never reaches the submitter;
        // this error is built without a submitter result.
        if (!connectivityManager.isNetworkAvailable()) {
            return errorStateBuilderUseCase.buildError(previousState)
        }
        // Identifiers and property data come straight from the event, and every touring field is
        // null with isTouringLead false, so the lead goes out as a plain contact request.
        val leadData = ZgFormLeadSubmissionData(
            loginMemento = event.formLeadSubmissionData.loginMemento,
            zuid = event.formLeadSubmissionData.zuid,
            ssid = event.formLeadSubmissionData.ssid,
            sid = event.formLeadSubmissionData.sid,
            zpid = event.formLeadSubmissionData.zpid,
            propertyData = event.formLeadSubmissionData.propertyData,
            isWantingVirtualTour = null,
            tourTime = null,
            tourTimes = null,
            contactFormSubmissionData = ZgFormContactFormSubmissionData(
                name = event.submissionContent.name,
                // Only the digits of the phone number are submitted
                phone = event.submissionContent.phone.filter(Char::isDigit),
                email = event.submissionContent.email,
                message = event.submissionContent.message,
            ),
            delayData = null,
            leadInfoData = event.formLeadSubmissionData.leadInfoData,
            domainUrl = event.formLeadSubmissionData.domainUrl,
            qualifyingQuestions = null,
            bethId = event.formLeadSubmissionData.bethId,
            impressionData = event.formLeadSubmissionData.impressionData,
            isTouringLead = false,
            agentInfo = event.formLeadSubmissionData.agentInfo,
        )

        // The submitter is fetched on each submission, and the call suspends until a result
        // arrives.
        val result = showcaseContactFormSubmitter
            .getSubmitter()
            .submitLead(leadData)

        // Only a Success result caches, tracks and confirms; every other result type is handed
        // whole to buildError together with the entry state.
        if (result is ZgFormLeadSubmitterResult.Success) {
            with(showcaseCachedUserInfoUseCase) {
                setCachedValue(ShowcaseCachedUserInfoUseCase.Field.NAME, event.submissionContent.name)
                // The phone is cached as typed, so "(555) 123-4567" is stored with its punctuation
                // even though the lead carried only 5551234567.
                setCachedValue(ShowcaseCachedUserInfoUseCase.Field.PHONE, event.submissionContent.phone)
                setCachedValue(ShowcaseCachedUserInfoUseCase.Field.EMAIL, event.submissionContent.email)
            }

            analyticsTracker.trackClickstreamSubmitEvent(event.formLeadSubmissionData)

            // The experiment flag is read at the moment of success, so the confirmation reflects
            // the treatment in force then.
            val state = ContactFormViewState.Confirmation(
                formLeadSubmissionData = event.formLeadSubmissionData,
                isAgentContactFormUiEnabled = contactFormUiTreatmentUseCase.isAgentContactFormUiEnabled(),
            )

            return ContactFormEventHandler.Result.UpdateView(state)
        } else {
            return errorStateBuilderUseCase.buildError(previousState, result)
        }
    }
}
