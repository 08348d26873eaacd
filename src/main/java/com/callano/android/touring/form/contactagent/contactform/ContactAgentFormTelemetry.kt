/*
 * Records telemetry for the contact-agent form: load time, impressions, closes, checkbox and
 * disclaimer events, activity and connectivity errors, and the lead submission lifecycle it
 * implements for the lead submitter. The one piece of state it keeps is the form placement, set
 * through setSessionData. Every event that asks getCustomData for its extra data also switches the
 * shared contract's ingress to inline contact agent when the placement is inline.
 * Submission-related events add a lead submission source of contact form to their data.
 */
package com.callano.android.touring.form.contactagent.contactform

import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.leadrequest.LeadRequestBodyData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.callano.android.touring.contactform.logCheckboxTelemetry
import com.callano.android.touring.contactform.logDisclaimerHyperlinkClick
import com.callano.android.touring.contactform.logDisclaimerImpression
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.telemetry.ZgTourLeadSubmitterTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.callano.android.touring.telemetry.addDelayedLeadData
import com.callano.android.touring.telemetry.getTelemetryErrorReasonFromLeadSubmitError
import com.callano.android.touring.telemetry.logEvent
import javax.inject.Inject

class ContactAgentFormTelemetry @Inject constructor(
    private val telemetryContract: ZgTourTelemetryContract
) : ZgTourLeadSubmitterTelemetryContract {
    
    /**
     * Defaults to LIGHTBOX, so until setSessionData is called getCustomData never changes the
     * ingress.
     */
    private var placement: TourFormPlacement = TourFormPlacement.LIGHTBOX
    
    internal fun setSessionData(placement: TourFormPlacement) {
        this.placement = placement
    }
    
    /**
     * Starts a timed transaction that logLoadTimeEnd stops under the same name, so the two calls
     * must be paired and their names kept equal.
     */
    internal fun logLoadTimeStart() {
        telemetryContract.transactionStart("contactAgentLoadTime")
    }
    
    internal fun logLoadTimeEnd() {
        telemetryContract.transactionStop("contactAgentLoadTime", getCustomData())
    }
    
    internal fun logFormImpression() {
        telemetryContract.logEvent("contactAgentInitialRender", getCustomData())
    }
    
    internal fun logFormClose() {
        telemetryContract.logEvent("contactAgentFormClose", getCustomData())
    }
    
    internal fun logCheckboxImpression(financeCheckboxData: FinancingCheckboxData) {
        telemetryContract.logCheckboxTelemetry(financeCheckboxData, getCustomData())
    }
    
    /**
     * Goes straight to the shared helper without getCustomData, so this event never updates the
     * ingress, unlike the checkbox impression.
     */
    internal fun logDisclaimerImpression(isCaliforniaDisclaimer: Boolean) {
        telemetryContract.logDisclaimerImpression(isCaliforniaDisclaimer)
    }
    
    internal fun logDisclaimerHyperlinkClick() {
        telemetryContract.logDisclaimerHyperlinkClick()
    }
    
    internal fun logTourUpgradesEligible() {
        telemetryContract.logEvent(
            eventName = "contactAgentFormTourUpgradeEligible",
            customData = getCustomData()
        )
    }
    
    internal fun logTourUpgradesIneligible() {
        telemetryContract.logEvent(
            eventName = "contactAgentFormNotTourUpgradeEligible",
            customData = getCustomData()
        )
    }
    
    /**
     * The caller supplies the exception here, unlike the other error methods, which build their
     * own.
     */
    internal fun logActivityNotFoundError(exception: Exception) {
        telemetryContract.logException(
            exception = exception,
            errorType = ZgTourTelemetryErrorType.CONTACT_AGENT_ACTIVITY_ERROR,
            errorReason = ZgTourTelemetryErrorReason.ACTIVITY_NOT_FOUND,
            getCustomData()
        )
    }
    
    /**
     * Includes the lead submission source because this error is filed as a lead submission
     * failure.
     */
    internal fun logConnectivityError() {
        telemetryContract.logException(
            exception = RuntimeException("Network is unavailable"),
            errorType = ZgTourTelemetryErrorType.CONTACT_AGENT_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            customData = getCustomData(includeLeadSubmissionData = true)
        )
    }

    /**
     * The base map gets the source, then passes through addDelayedLeadData with the submission
     * data before the event is sent.
     */
    override fun logSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
        telemetryContract.logEvent(
            eventName = "contactAgentSubmitLead",
            extraCustomData = HashMap<String, Any?>(getCustomData(includeLeadSubmissionData = true)).addDelayedLeadData(leadSubmissionData)
        )
    }

    override fun logSubmissionSuccess(leadSubmissionData: ZgFormLeadSubmissionData) {
        telemetryContract.logEvent(
            eventName = "contactAgentSubmitLeadSuccess",
            extraCustomData = HashMap<String, Any?>(getCustomData(includeLeadSubmissionData = true)).addDelayedLeadData(leadSubmissionData)
        )
    }

    override fun logSubmissionFailure(
        leadSubmissionData: ZgFormLeadSubmissionData,
        leadRequestBodyData: LeadRequestBodyData,
        exception: RuntimeException?,
        leadSubmitError: ZgFormLeadSubmitError?,
        errorBody: String?
    ) {
        // Builds a fresh map, adds the server error body only when one is present and always adds
        // the lead ID from the submission data. It then logs an error event whose reason is
        // derived from leadSubmitError, which may be null.
        val customData = getCustomData(includeLeadSubmissionData = true)
        if (errorBody != null)
            customData["cfe-lead-submission-error-body"] = errorBody
        customData["cfe-lead-id"] = leadSubmissionData.leadInfoData.leadId

        telemetryContract.logErrorEvent(
            eventName = "contactAgentFormLeadSubmissionFailure",
            customData = customData,
            errorType = ZgTourTelemetryErrorType.CONTACT_AGENT_LEAD_SUBMISSION_FAILURE,
            errorReason = getTelemetryErrorReasonFromLeadSubmitError(leadSubmitError),
            originalException = exception
        )
    }
    
    internal fun logTcpaCheckboxImpression() {
        telemetryContract.logEvent(
            eventName = "contactAgentFormTcpaCheckboxImpression",
            customData = getCustomData()
        )
    }
    
    internal fun logTcpaCheckboxTap(checked: Boolean) {
        val data = getCustomData()
        // Records the new checkbox state as the string checked or unchecked alongside the tap
        // event.
        data["cfe-tcpa-checkbox-state"] = if (checked) "checked" else "unchecked"
        telemetryContract.logEvent(
            eventName = "contactAgentFormTcpaCheckboxTap",
            customData = data
        )
    }
    
    
    /**
     * Returns a new mutable map on each call, so callers can add keys without affecting other
     * events. Setting the ingress is a side effect on the shared contract, not part of the
     * returned data. For example, with an inline placement, logFormClose both sets the inline
     * ingress and sends an empty map.
     */
    private fun getCustomData(includeLeadSubmissionData: Boolean = false): HashMap<String, Any> {
        val customData = HashMap<String, Any>()
        
        if (placement.isInline()) {
            telemetryContract.setIngress(TourTelemetryIngress.INLINE_CONTACT_AGENT)
        }
        
        if (includeLeadSubmissionData) {
            customData["cfe-lead-submission-source"] = ZgFormLeadSubmitterSource.CONTACT_FORM
        }
        
        return customData
    }
}
