/*
 * Sends the contact form's telemetry events through the injected tour telemetry contract. Each
 * event gets a freshly built custom-data map naming the feature and the lead-submission source,
 * plus the lead id once it is known. initialize should run first: it sets the session's zpid and
 * tour type, and it stores the lead id and financing checkbox data that later calls read. Most
 * events go through the private logEvent helper. Checkbox and TCPA taps add input names or states
 * to their own map copy. Consent, field validation and connectivity failures all log the same
 * failure event name and differ only in error type arguments.
 */
package com.galvedex.android.touring.submitflow.contactform.telemetry

import com.galvedex.android.submitflow.repo.models.LeadSubmitFormFinancingCheckboxFieldData
import com.galvedex.android.submitflow.repo.models.SubmitFlowFormInputField
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowSwitchInputFieldData
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.submitflow.contactform.ContactFormModuleData
import com.callano.android.touring.contactform.logCheckboxTelemetry
import com.callano.android.touring.contactform.logDisclaimerHyperlinkClick
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import javax.inject.Inject

class ContactFormTelemetry @Inject constructor(
    private val tourTelemetry: ZgTourTelemetryContract
) {
    /**
     * Both stay null until initialize runs, so events logged earlier carry no lead id and the
     * finance impression sends null checkbox data.
     */
    private var leadId: String? = null
    private var financeCheckboxData: FinancingCheckboxData? = null

    /**
     * A getter, so every read builds a new map holding the current leadId, left out while it is
     * null; callers can add entries to their copy without affecting later events.
     */
    private val customData: HashMap<String, Any>
        get() = hashMapOf<String, Any>(
            "cfe-tour-feature" to "nsfContactForm",
            "cfe-lead-submission-source" to ZgFormLeadSubmitterSource.CONTACT_FORM
        ).also { map -> leadId?.let { map["cfe-lead-id"] = it } }

    fun initialize(inputData: SubmitFlowInputData, moduleData: ContactFormModuleData) {
        // Only STANDARD, INSTANT and INSTANT_BOOK map to a ZgTourType; any other tour type falls
        // to else and sets a null tour type for the session.
        tourTelemetry.setSessionData(inputData.zpid.id, when (inputData.initialSubmitFlowStateData.tourType) {
            SubmitFlowTourType.STANDARD -> ZgTourType.STANDARD
            SubmitFlowTourType.INSTANT -> ZgTourType.INSTANT
            SubmitFlowTourType.INSTANT_BOOK -> ZgTourType.INSTANT_BOOK
            else -> null
        })
        // Kept only for logFinanceCheckboxImpression, which reads it later rather than taking it
        // as a parameter.
        financeCheckboxData = moduleData.formData.financingCheckboxData
        leadId = inputData.leadId
    }

    fun logPageImpression() {
        logEvent("contactInitialRender")
    }

    fun logPageClose() {
        logEvent("contactFormClose")
    }

    fun logFinanceCheckboxImpression() {
        // Sends whatever was stored by initialize, so this reports null data if initialize has not
        // run or the form had no financing checkbox.
        tourTelemetry.logCheckboxTelemetry(financeCheckboxData, customData)
    }

    fun logCheckboxNotReturned() {
        // Goes through the same checkbox telemetry path as the finance impression, but always with
        // null data.
        tourTelemetry.logCheckboxTelemetry(null, customData)
    }

    fun logTcpaCheckboxImpression() {
        logEvent("contactFormTcpaCheckboxImpression")
    }

    fun logTcpaCheckboxTap(isChecked: Boolean) {
        val checkboxState = if (isChecked) "checked" else "unchecked"
        // apply mutates the new map returned by the customData getter, so the TCPA state key
        // appears only on this event.
        val map = customData.apply {
            put("cfe-tcpa-checkbox-state", checkboxState)
        }
        tourTelemetry.logEvent("contactFormTcpaCheckboxTap", map)
    }

    /**
     * Missing TCPA consent reuses the lead-submission failure event name; only the
     * consent-validation error reason tells it apart from the other failures.
     */
    fun logTcpaUncheckedError() {
        tourTelemetry.logErrorEvent(
            "contactFormLeadSubmissionFailure",
            customData,
            ZgTourTelemetryErrorType.CONTACT_FORM_LEAD_SUBMISSION_FAILURE,
            ZgTourTelemetryErrorReason.CONTACT_FORM_TCPA_CONSENT_VALIDATION_FAILURE
        )
    }

    /**
     * A checkbox or switch input of the form was shown; switch and financing inputs carry their
     * input name.
     */
    fun logCheckboxImpression(inputField: SubmitFlowFormInputField) {
        // Any other field type gives null, and the event then goes out without a
        // cfe-checkbox-input-name key.
        val inputName = when (inputField) {
            is SubmitFlowSwitchInputFieldData -> inputField.inputName
            is LeadSubmitFormFinancingCheckboxFieldData -> inputField.inputName
            else -> null
        }
        val map = customData.apply {
            inputName?.let { put("cfe-checkbox-input-name", it) }
        }
        tourTelemetry.logEvent("contactFormCheckboxImpression", map)
    }

    /**
     * Uses the same input-name key as logCheckboxImpression; for example checked = false stores
     * "unchecked" under cfe-checkbox-state.
     */
    fun logCheckboxChecked(inputName: String, checked: Boolean) {
        val map = customData.apply {
            put("cfe-checkbox-input-name", inputName)
            put("cfe-checkbox-state", if (checked) "checked" else "unchecked")
        }
        tourTelemetry.logEvent("contactFormCheckboxTap", map)
    }

    fun logHintImpression() {
        logEvent("contactFormSharePhoneNumberHintImpression")
    }

    fun logDisclaimerImpression() {
        logEvent("contactFormDisclaimerRender")
    }

    fun logDisclaimerUrlClick(url: String) {
        // Only the url is passed here, so this event does not get the feature, source or lead-id
        // entries from customData.
        tourTelemetry.logDisclaimerHyperlinkClick(dynamicUrl = url)
    }

    fun logLocalValidationSuccess() {
        logEvent("contactFormLocalValidationSuccess")
    }

    /**
     * inputName is matched exactly and case-sensitively: "phoneNumber" gives the phone reason,
     * while "phone" or "Name" falls to the unknown validation reason.
     */
    fun logLocalValidationFailure(inputName: String) {
        tourTelemetry.logErrorEvent(
            eventName = "contactFormLeadSubmissionFailure",
            customData = customData,
            errorType = ZgTourTelemetryErrorType.CONTACT_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = when(inputName) {
                "message" -> ZgTourTelemetryErrorReason.CONTACT_FORM_MESSAGE_VALIDATION_FAILURE
                "name" -> ZgTourTelemetryErrorReason.CONTACT_FORM_NAME_VALIDATION_FAILURE
                "phoneNumber" -> ZgTourTelemetryErrorReason.CONTACT_FORM_PHONE_VALIDATION_FAILURE
                "emailAddress" -> ZgTourTelemetryErrorReason.CONTACT_FORM_EMAIL_VALIDATION_FAILURE
                else -> ZgTourTelemetryErrorReason.CONTACT_FORM_UNKNOWN_VALIDATION_FAILURE
            }
        )
    }

    /**
     * A new RuntimeException is built only to attach as originalException; it is never thrown.
     */
    fun logConnectivityError() {
        tourTelemetry.logErrorEvent(
            eventName = "contactFormLeadSubmissionFailure",
            customData = customData,
            errorType = ZgTourTelemetryErrorType.CONTACT_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            originalException = RuntimeException("Network is unavailable")
        )
    }

    /**
     * The shared path for events that need nothing beyond the base custom data, including the lead
     * id once initialize has set it.
     */
    private fun logEvent(eventName: String) {
        tourTelemetry.logEvent(eventName, customData)
    }
}
