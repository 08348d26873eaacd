/*
 * Sends contact form telemetry through a shared ZgTourTelemetryContract and implements the
 * lead-submitter telemetry callbacks. setSessionData pushes session attributes and flags into that
 * contract and keeps the form placement here. Almost every log method builds a fresh key/value map
 * with getCustomData before logging. That helper also sets the ingress to inline contact agent
 * whenever the stored placement is inline, so each of those calls can change shared telemetry
 * state. Lead submission events add a submission-source key, and the failure path also adds the
 * lead id.
 */
package com.galvedex.android.touring.contactform.impl.domain.telemetry

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.touring.models.CheckboxData
import com.galvedex.android.touring.models.ZgTourType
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

@ContributesBinding(AppScope::class)
class ContactFormTelemetry @Inject constructor(private val tourTelemetry: ZgTourTelemetryContract) : ZgTourLeadSubmitterTelemetryContract {
    /**
     * Starts as LIGHTBOX until setSessionData replaces it, and getCustomData reads it on every
     * call; clearSessionData does not reset it.
     */
    private var placement: TourFormPlacement = TourFormPlacement.LIGHTBOX

    /**
     * Always marks the session as a unified contact form, whatever the caller passes.
     */
    fun setSessionData(
        zpid: Int?, tourType: ZgTourType?, isContactAgentDirectConnectV2Enabled: Boolean,
        isTouringDirectConnectV2Enabled: Boolean, placement: TourFormPlacement
    ) {
        tourTelemetry.setSessionData(zpid, tourType)
        tourTelemetry.setIsUnifiedContactForm(true)
        tourTelemetry.setContactAgentDirectConnectV2Enabled(isContactAgentDirectConnectV2Enabled)
        tourTelemetry.setTouringDirectConnectV2Enabled(isTouringDirectConnectV2Enabled)
        this.placement = placement
    }

    /**
     * Copies the base map into a HashMap<String, Any?> before applying addDelayedLeadData with the
     * submission data. No leadSubmissionData goes to getCustomData here, so this map has no
     * "cfe-lead-id" key.
     */
    override fun logSubmission(leadSubmissionData: ZgFormLeadSubmissionData) {
        tourTelemetry.logEvent(
            "contactSubmitLead",
            HashMap<String, Any?>(getCustomData(isLeadSubmissionEvent = true)).addDelayedLeadData(leadSubmissionData)
        )
    }

    override fun logSubmissionSuccess(leadSubmissionData: ZgFormLeadSubmissionData) {
        tourTelemetry.logEvent(
            "contactSubmitLeadSuccess",
            HashMap<String, Any?>(getCustomData(isLeadSubmissionEvent = true)).addDelayedLeadData(leadSubmissionData)
        )
    }

    /**
     * Unlike success, passes the submission data so "cfe-lead-id" is added. The error body key is
     * written only when a body exists, and the reason is mapped from leadSubmitError.
     */
    override fun logSubmissionFailure(
        leadSubmissionData: ZgFormLeadSubmissionData,
        leadRequestBodyData: LeadRequestBodyData,
        exception: RuntimeException?,
        leadSubmitError: ZgFormLeadSubmitError?,
        errorBody: String?
    ) {
        val customData = getCustomData(leadSubmissionData, isLeadSubmissionEvent = true)
        if (errorBody != null) {
            customData["cfe-lead-submission-error-body"] = errorBody
        }

        tourTelemetry.logErrorEvent(
            "contactFormLeadSubmissionFailure",
            customData,
            ZgTourTelemetryErrorType.CONTACT_FORM_LEAD_SUBMISSION_FAILURE,
            getTelemetryErrorReasonFromLeadSubmitError(leadSubmitError),
            exception
        )
    }

    /**
     * Logs under the same event name and error type as a submission failure, but with a fixed
     * network-unavailable reason and a newly built exception. It carries no lead id.
     */
    fun logConnectivityError() {
        tourTelemetry.logErrorEvent(
            "contactFormLeadSubmissionFailure",
            getCustomData(isLeadSubmissionEvent = true),
            ZgTourTelemetryErrorType.CONTACT_FORM_LEAD_SUBMISSION_FAILURE,
            ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            RuntimeException("Network is unavailable")
        )
    }

    /**
     * With default arguments getCustomData returns an empty map, so this event carries no custom
     * keys, though the ingress may still be set.
     */
    fun logCloseContactForm() {
        tourTelemetry.logEvent("contactFormClose", getCustomData())
    }

    fun logTourUpgradeEligible() {
        tourTelemetry.logEvent("contactFormTourUpgradeEligible", getCustomData())
    }

    fun logTourUpgradeIneligible() {
        tourTelemetry.logEvent("contactFormNotTourUpgradeEligible", getCustomData())
    }

    fun logImpression() {
        tourTelemetry.logEvent("contactInitialRender", getCustomData())
    }

    fun logCheckboxImpression(financeCheckboxData: CheckboxData.FinancingCheckboxData) {
        tourTelemetry.logCheckboxTelemetry(financeCheckboxData, getCustomData())
    }

    /**
     * Same call as logCheckboxImpression but with null data, marking that no financing checkbox
     * was returned.
     */
    fun logCheckboxNotReturned() {
        tourTelemetry.logCheckboxTelemetry(null, getCustomData())
    }

    /**
     * Does not call getCustomData, so it never sets the inline ingress.
     */
    fun logDisclaimerImpression(isCaliforniaDisclaimer: Boolean) {
        tourTelemetry.logDisclaimerImpression(isCaliforniaDisclaimer)
    }

    fun logDisclaimerHyperlinkClick(isCaliforniaDisclaimer: Boolean, url: String) {
        tourTelemetry.logDisclaimerHyperlinkClick(isCaliforniaDisclaimer, url)
    }

    fun logLocalValidationSuccess() {
        tourTelemetry.logEvent("contactFormLocalValidationSuccess", getCustomData())
    }

    /**
     * Builds one map and shares it across every event. An empty list logs nothing; ["name", "zip"]
     * logs two events with the name and unknown reasons.
     */
    fun logLocalValidationFailure(invalidKeys: List<String>) {
        val customData = getCustomData(isLeadSubmissionEvent = true)
        // One error event is logged per invalid field
        invalidKeys.forEach {
            tourTelemetry.logErrorEvent(
                "contactFormLeadSubmissionFailure", customData,
                ZgTourTelemetryErrorType.CONTACT_FORM_LEAD_SUBMISSION_FAILURE, it.getTelemetryErrorReasonFromLeadInvalidKeys()
            )
        }
    }

    fun logTcpaCheckboxImpression() {
        tourTelemetry.logEvent("contactFormTcpaCheckboxImpression", getCustomData())
    }

    /**
     * Adds the checkbox state as "checked" or "unchecked" on top of the empty base map.
     */
    fun logTcpaCheckboxTap(checked: Boolean) {
        val customData = getCustomData()
        customData["cfe-tcpa-checkbox-state"] = if (checked) "checked" else "unchecked"

        tourTelemetry.logEvent("contactFormTcpaCheckboxTap", customData)
    }

    fun clearSessionData() {
        tourTelemetry.clearSessionData()
    }

    /**
     * Matches exact, case-sensitive keys; any other string, including a misspelled one, maps to
     * the unknown-validation reason.
     */
    private fun String.getTelemetryErrorReasonFromLeadInvalidKeys(): ZgTourTelemetryErrorReason {
        return when (this) {
            "phoneNumber" -> ZgTourTelemetryErrorReason.CONTACT_FORM_PHONE_VALIDATION_FAILURE
            "emailAddress" -> ZgTourTelemetryErrorReason.CONTACT_FORM_EMAIL_VALIDATION_FAILURE
            "tcpaConsent" -> ZgTourTelemetryErrorReason.CONTACT_FORM_TCPA_CONSENT_VALIDATION_FAILURE
            "name" -> ZgTourTelemetryErrorReason.CONTACT_FORM_NAME_VALIDATION_FAILURE
            "message" -> ZgTourTelemetryErrorReason.CONTACT_FORM_MESSAGE_VALIDATION_FAILURE
            else -> ZgTourTelemetryErrorReason.CONTACT_FORM_UNKNOWN_VALIDATION_FAILURE
        }
    }

    /**
     * Returns a new map on each call, so callers may change it freely. For example, submission
     * data plus isLeadSubmissionEvent true yields two keys: "cfe-lead-submission-source" and
     * "cfe-lead-id".
     */
    private fun getCustomData(
        leadSubmissionData: ZgFormLeadSubmissionData? = null,
        isLeadSubmissionEvent: Boolean = false
    ): HashMap<String, Any> {
        val customData: HashMap<String, Any> = hashMapOf<String, Any>()

        // Runs on every call while the placement is inline. Nothing here sets the ingress back
        // when the placement is not inline.
        if (placement.isInline()) {
            tourTelemetry.setIngress(TourTelemetryIngress.INLINE_CONTACT_AGENT)
        }

        if (isLeadSubmissionEvent) {
            customData["cfe-lead-submission-source"] = ZgFormLeadSubmitterSource.CONTACT_FORM
        }

        leadSubmissionData?.let {
            customData["cfe-lead-id"] = it.leadInfoData.leadId
        }

        return customData
    }
}
