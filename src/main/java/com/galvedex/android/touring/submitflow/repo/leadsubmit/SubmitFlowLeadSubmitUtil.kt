/*
 * Builds and updates the lead submission payload for the submit flow, and maps lead submit errors
 * to module errors. The query step comes from which form inputs are present, and getQueryInputData
 * uses it to roll back a failed PLSF submit. updateForQueryResult creates the first payload once
 * property data arrives at the initial step, and updatePayload folds later tour, contact and
 * questionnaire input into that payload. Lead ids come from the existing payload first, then from
 * contact form render data, and otherwise from a fresh random UUID.
 */
package com.galvedex.android.touring.submitflow.repo.leadsubmit

import com.galvedex.android.submitflow.repo.models.InitialSubmitFlowStateData
import com.galvedex.android.submitflow.repo.models.PropertyLeadSubmitFormInputData
import com.galvedex.android.submitflow.repo.models.QuestionnaireFormInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowDirectConnectData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.submitflow.repo.models.SubmitFlowPropertyData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.submitflow.repo.models.TourRequestFormInputData
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowLeadSubmitError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowModuleErrorType
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgFormDelayData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadImpressionExperienceName
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadInfoData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgFormQualifyingQuestions
import com.galvedex.android.touring.models.leadsubmission.ZgTourContactFormImpressionData
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitError
import java.util.UUID

/**
 * Questionnaire input is checked first, so when both questionnaire and PLSF inputs are set the
 * step is SUBMIT_QUESTIONNAIRE. With neither input set, the step is INITIAL.
 */
internal fun SubmitFlowInputData.getQueryStep(): SubmitFlowQueryStep {
    if (questionnaireFormInput != null) {
        return SubmitFlowQueryStep.SUBMIT_QUESTIONNAIRE
    }
    if (propertyLeadSubmitFormInput != null) {
        return SubmitFlowQueryStep.SUBMIT_PLSF
    }
    return SubmitFlowQueryStep.INITIAL
}

/**
 * Only an error at the PLSF step changes the input. Clearing the tour and PLSF inputs there makes
 * getQueryStep return INITIAL again, because the questionnaire input is already null at that step.
 * Every other case returns the receiver unchanged.
 */
internal fun SubmitFlowInputData.getQueryInputData(error: SubmitFlowLeadSubmitError?): SubmitFlowInputData {
    if (error != null) {
        when (getQueryStep()) {
            SubmitFlowQueryStep.INITIAL -> return this
            SubmitFlowQueryStep.SUBMIT_PLSF -> return copy(
                tourRequestFormInput = null,
                propertyLeadSubmitFormInput = null)
            SubmitFlowQueryStep.SUBMIT_QUESTIONNAIRE -> return this
        }
    }
    return this
}

/**
 * leadIdOverride defaults to getLeadId, which is evaluated at call time from the passed payload
 * and the result's property data.
 */
internal fun SubmitFlowInputData.updateForQueryResult(
    result: SubmitFlowNextModulesResult,
    leadSubmissionData: ZgFormLeadSubmissionData?,
    leadIdOverride: String = getLeadId(leadSubmissionData, result.propertyData)
): SubmitFlowInputData {
    // When lead submission is not supported, the input is returned untouched and the result is
    // ignored.
    if (isLeadSubmissionSupported) {
        // create new leadSubmissionData if needed
        val initialInputData: SubmitFlowInputData? =
            result.propertyData?.takeIf {
                // A payload is only created at the INITIAL step, when no payload was passed in and
                // property data exists. The copy made here still has a null payload if the
                // property data has no contact form render data.
                getQueryStep() == SubmitFlowQueryStep.INITIAL && leadSubmissionData == null
            }?.let {
                // Each eligibility flag becomes false when any link in the property, listing or
                // direct connect chain is null.
                val newInputData = copy(
                    directConnectData = SubmitFlowDirectConnectData(
                        isTourEligible = result.propertyData?.propertyData?.cfrd?.listing?.directConnectData?.isTourV2Eligible
                            ?: false,
                        isContactAgentEligible = result.propertyData?.propertyData?.cfrd?.listing?.directConnectData?.isContactAgentV2Eligible
                            ?: false
                    )
                )
                newInputData.copy(leadSubmissionData = createInitialLeadSubmissionData(newInputData, it, leadIdOverride))
            }

        // This fallback applies only when the takeIf above failed. It stores the passed payload,
        // which may be null, and recomputes the flags the same way.
        return initialInputData ?: copy(
            leadSubmissionData = leadSubmissionData,
            directConnectData = SubmitFlowDirectConnectData(
                isTourEligible = result.propertyData?.propertyData?.cfrd?.listing?.directConnectData?.isTourV2Eligible
                    ?: false,
                isContactAgentEligible = result.propertyData?.propertyData?.cfrd?.listing?.directConnectData?.isContactAgentV2Eligible
                    ?: false
            )
        )
    }

    return this
}

/**
 * Precedence is payload lead id, then render data lead id, then a new UUID. For example, with no
 * payload and a render lead id "abc" the result is "abc". With both missing, each call yields a
 * different id.
 */
internal fun getLeadId(
    leadSubmissionData: ZgFormLeadSubmissionData?,
    propertyData: SubmitFlowPropertyData?
): String {
    val existingLeadId = leadSubmissionData?.leadInfoData?.leadId
    val existingRequestId =
        propertyData?.contactFormRenderData?.leadId
    return existingLeadId ?: existingRequestId ?: UUID.randomUUID().toString()
}

private fun createInitialLeadSubmissionData(
    inputData: SubmitFlowInputData,
    propertyData: SubmitFlowPropertyData,
    leadId: String
): ZgFormLeadSubmissionData? {
    // Without contact form render data no payload can be built, so the caller stores a null
    // payload.
    val contactFormRenderData = propertyData.contactFormRenderData ?: return null
    val zpid = inputData.zpid
    val memento = inputData.headerData.loginMemento
    val ssid = inputData.headerData.ssid
    val sid = inputData.headerData.sid
    val zuid = propertyData.zuid

    // The lead id is paired with the render data's hmac and request id.
    val directConnectSettingsData =
        ZgFormLeadInfoData(leadId, contactFormRenderData.hmac, contactFormRenderData.requestId)

    // The experience name is fixed, while location, variant and impression id come from the flow
    // state and render data.
    val tourContactFormImpressionData = ZgTourContactFormImpressionData(
        experienceName = ZgFormLeadImpressionExperienceName.EXPERIENCE_NAME_Z_RE_PHONE,
        contactFormLocation = inputData.initialSubmitFlowStateData.requestSource.toContactFormLocation(),
        contactFormVariant = inputData.initialSubmitFlowStateData.contactFormVariant.value,
        impressionId = contactFormRenderData.impressionId
    )
    // The second-to-last argument is true only when the flow was opened as REQUEST_TOUR.
    return ZgFormLeadSubmissionData(
        memento,
        zuid,
        ssid,
        sid,
        zpid.id,
        propertyData.propertyData,
        false,
        null,
        null,
        ZgFormContactFormSubmissionData(),
        null,
        directConnectSettingsData,
        propertyData.webHostUrl,
        null,
        contactFormRenderData.consumerId,
        tourContactFormImpressionData,
        inputData.initialSubmitFlowStateData.requestType == SubmitFlowRequestType.REQUEST_TOUR,
        null
    )
}

/**
 * Tour times are always replaced, so they become null when there is no tour input. Contact data
 * and qualifying questions keep their previous values when no new input or answers arrive.
 */
internal fun ZgFormLeadSubmissionData.updatePayload(inputData: SubmitFlowInputData): ZgFormLeadSubmissionData {
    return copy(
        tourTimes = inputData.tourRequestFormInput?.toLeadData(),
        contactFormSubmissionData = inputData.propertyLeadSubmitFormInput?.convert()
            ?: contactFormSubmissionData,
        delayData = if (inputData.initialSubmitFlowStateData.contactFormVariant != ContactFormVariant.OPAQUE)
            delayData
        else if (inputData.questionnaireFormInput != null)
            delayData?.copy(isDelay = false)
        else
            inputData.initialSubmitFlowStateData.toDelayData(),
        qualifyingQuestions = inputData.questionnaireFormInput?.convert()
            ?: qualifyingQuestions
    )
}

private fun InitialSubmitFlowStateData.toDelayData(): ZgFormDelayData {
    // The reason depends on request type, then tour type. For example, CONTACT_AGENT with NONE
    // gives "direct_connect_contact_agent", and REQUEST_TOUR with STANDARD falls to
    // "direct_connect_tour".
    val delayReason = when (requestType) {
        SubmitFlowRequestType.REQUEST_TOUR -> when (tourType) {
            SubmitFlowTourType.INSTANT_BOOK -> "instant_book_qualifying_questions"
            else -> "direct_connect_tour"
        }
        SubmitFlowRequestType.CONTACT_AGENT -> when (tourType) {
            SubmitFlowTourType.INSTANT_BOOK -> "instant_book_tour_upgrade"
            SubmitFlowTourType.STANDARD, SubmitFlowTourType.INSTANT -> "direct_connect_tour_upgrade"
            SubmitFlowTourType.NONE -> "direct_connect_contact_agent"
        }
    }

    // Every delay built here has isDelay set to true.
    return ZgFormDelayData(isDelay = true, delayReason = delayReason)
}

private fun TourRequestFormInputData.toLeadData(): List<String> {
    // Each entry is the date, followed by "T" and the start time when one exists.
    return requestedTourTimes.map {
        buildString {
            append(it.date)
            it.startTime?.let { startTime ->
                if (startTime.count { it == ':' } == 2) {
                    append("T${startTime.substringBeforeLast(":")}")
                } else {
                    append("T$startTime")
                }
            }
        }
    }
}

private fun PropertyLeadSubmitFormInputData.convert(): ZgFormContactFormSubmissionData {
    return ZgFormContactFormSubmissionData(
        name = name, phone = phoneNumber, email = email, message = message, financingCheckboxData = financingCheckbox
    )
}

/**
 * Booleans are parsed strictly, so any answer other than exactly "true" or "false" gives null. A
 * missing timeline becomes an empty string.
 */
private fun QuestionnaireFormInputData.convert(): ZgFormQualifyingQuestions? {
    val hasAgent = getAnswer("hasAgent")?.toBooleanStrictOrNull()
    val isBethAvailable = getAnswer("isBethAvailable")?.toBooleanStrictOrNull()
    val timeline =
        getAnswer("timelineToBuy")
            ?: ""
    val zgFormQualifyingQuestions = ZgFormQualifyingQuestions(
        timelineToBuy = timeline, hasAgent = hasAgent,
        isBethAvailable = isBethAvailable
    )

    // Returns null when no questions were answered, which lets updatePayload keep the previous
    // questions.
    return zgFormQualifyingQuestions.takeIf { questionsWithAnswers.isNotEmpty() }
}

private fun QuestionnaireFormInputData.getAnswer(inputName: String): String? {
    // If a question name repeats, the first match wins. An absent question yields null.
    return questionsWithAnswers.firstOrNull { it.question == inputName }?.answer
}

/**
 * Each submitter error maps to the module error type of the same name.
 */
internal fun ZgFormLeadSubmitError.toSubmitFlowModuleError(): SubmitFlowModuleErrorType {
    return when (this) {
        ZgFormLeadSubmitError.UNHANDLED_EXCEPTION -> SubmitFlowModuleErrorType.UNHANDLED_EXCEPTION
        ZgFormLeadSubmitError.MALFORMED_REQUEST -> SubmitFlowModuleErrorType.MALFORMED_REQUEST
        ZgFormLeadSubmitError.ACCESS_DENIED -> SubmitFlowModuleErrorType.ACCESS_DENIED
        ZgFormLeadSubmitError.INVALID_SCHEMA -> SubmitFlowModuleErrorType.INVALID_SCHEMA
        ZgFormLeadSubmitError.INVALID_DATA -> SubmitFlowModuleErrorType.INVALID_DATA
        ZgFormLeadSubmitError.PROPERTY_OUT_OF_DATE -> SubmitFlowModuleErrorType.PROPERTY_OUT_OF_DATE
        ZgFormLeadSubmitError.INVALID_NAME -> SubmitFlowModuleErrorType.INVALID_NAME
        ZgFormLeadSubmitError.INVALID_EMAIL -> SubmitFlowModuleErrorType.INVALID_EMAIL
        ZgFormLeadSubmitError.INVALID_PHONE_NUMBER -> SubmitFlowModuleErrorType.INVALID_PHONE_NUMBER
        ZgFormLeadSubmitError.INVALID_MESSAGE -> SubmitFlowModuleErrorType.INVALID_MESSAGE
        ZgFormLeadSubmitError.INVALID_TOUR_DATE -> SubmitFlowModuleErrorType.INVALID_TOUR_DATE
        ZgFormLeadSubmitError.DUPLICATE_SUBMISSION -> SubmitFlowModuleErrorType.DUPLICATE_SUBMISSION
        ZgFormLeadSubmitError.EXCESS_SESSION_VOLUME -> SubmitFlowModuleErrorType.EXCESS_SESSION_VOLUME
        ZgFormLeadSubmitError.EXPIRED_AVAILABILITY -> SubmitFlowModuleErrorType.EXPIRED_AVAILABILITY
        ZgFormLeadSubmitError.UNKNOWN_ERROR -> SubmitFlowModuleErrorType.UNKNOWN_ERROR
    }
}

/**
 * The error shown on the module a failed lead submission belongs to. Without a user friendly
 * message the generic submit flow message is shown.
 */
internal fun SubmitFlowLeadSubmitError.toModuleError(): SubmitFlowModuleError {
    // Every error built here is marked recoverable and keeps the original error type.
    return SubmitFlowModuleError(
        isRecoverable = true,
        message = userFriendlyMessage
            ?: "We're sorry, but we ran into an unexpected problem. Please try again.",
        errorType = type,
    )
}
