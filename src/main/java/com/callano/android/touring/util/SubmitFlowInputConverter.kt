/*
 * Converts touring data into the SubmitFlowInputData the submit flow module starts from, using one
 * of three convert overloads: a full lead submission, tour form data, or raw fields with a backup
 * web view. Each overload builds header data from ssid, sid and loginMemento, and an initial state
 * holding the variant, tour type, request source and request type. Any tour time strings go
 * through toRequestedTourTime, which parses them with the shared timeFormatter. When a time cannot
 * be parsed, that helper logs it to tourTelemetry and returns null, so the bad time is dropped
 * instead of failing the conversion. The converter keeps no mutable state of its own.
 */
package com.callano.android.touring.util

import com.galvedex.android.submitflow.repo.models.InitialSubmitFlowStateData
import com.galvedex.android.submitflow.repo.models.PropertyLeadSubmitFormInputData
import com.galvedex.android.submitflow.repo.models.QuestionnaireFormInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowDirectConnectData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowQuestionWithAnswer
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestedTourTime
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.submitflow.repo.models.TourRequestFormInputData
import com.galvedex.android.submitflow.repo.models.TourUpgradeInputData
import com.galvedex.android.submitflow.repo.models.Zpid
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.ZgFormContactFormSubmissionData
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourFormData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType
import com.galvedex.android.touring.models.form.timeselection.ZgTourFormStandardTimeSelectionData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.webview.TourWebViewData
import com.callano.android.touring.formatters.ZgTourDateTimeFormatter
import com.callano.android.touring.formatters.ZgTourDateTimeFormatterContract
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import java.text.ParseException
import java.util.UUID
import javax.inject.Inject

/**
 * Used to convert between input data types in the Touring module and the Submit Flow module.
 */
class SubmitFlowInputConverter @Inject constructor(private val tourTelemetry: ZgTourTelemetryContract) {

    /**
     * Built once per converter and used by every conversion; it supplies the parse and output
     * patterns for tour dates and times.
     */
    private val timeFormatter = ZgTourDateTimeFormatter()

    /**
     * Fills every form input from a lead submission. Tour upgrade data exists only in the
     * contact-agent flow, a tour request only when there are tour times, and a questionnaire only
     * from qualifying questions or non-delayed delay data.
     */
    fun convert(
        leadSubmissionData: ZgFormLeadSubmissionData,
        isContactAgentFlow: Boolean,
        isLeadSubmissionSupported: Boolean,
    ): SubmitFlowInputData {
        // The tourTimes list wins even when it is empty. Only when it is null does the single
        // tourTime get wrapped, so tourTime "X" gives listOf("X"), and both null give an empty
        // list.
        val tourTimes = leadSubmissionData.tourTimes ?: listOfNotNull(leadSubmissionData.tourTime)

        return SubmitFlowInputData(
            zpid = Zpid(leadSubmissionData.zpid),
            leadId = leadSubmissionData.leadInfoData.leadId,

            // Service context data
            headerData = ZgGraphHeaderData(
                ssid = leadSubmissionData.ssid,
                sid = leadSubmissionData.sid,
                loginMemento = leadSubmissionData.loginMemento
            ),

            // Initial form data
            initialSubmitFlowStateData = leadSubmissionData.toInitialSubmitFlowStateData(isContactAgentFlow),

            // Form input data
            propertyLeadSubmitFormInput = leadSubmissionData.contactFormSubmissionData.toPropertyLeadSubmitFormInput(),
            tourUpgradeInput = getTourUpgradeInputData(isContactAgentFlow, tourTimes),
            tourRequestFormInput = leadSubmissionData.toTourRequestFormInput(isContactAgentFlow, tourTimes),
            questionnaireFormInput = leadSubmissionData.toQuestionnaireFormInput(),
            null,
            leadSubmissionData = leadSubmissionData,
            isLeadSubmissionSupported = isLeadSubmissionSupported
        )
    }

    /**
     * requestType defaults to REQUEST_TOUR and contactFormVariant defaults to formData.variant.
     * Only a tour request can come from the time selection; the lead-submission inputs stay null,
     * and direct-connect flags are copied from the render data.
     */
    fun convert(
        formData: ZgTourFormData,
        tourType: ZgFormPropertyTourType?,
        timeSelectionData: ZgTourFormStandardTimeSelectionData?,
        requestType: SubmitFlowRequestType = SubmitFlowRequestType.REQUEST_TOUR,
        contactFormVariant: ContactFormVariant = formData.variant,
    ): SubmitFlowInputData {
        return SubmitFlowInputData(
            zpid = Zpid(formData.zpid),
            leadId = formData.tourContactFormRenderData.leadId,

            // Service context data
            headerData = ZgGraphHeaderData(
                ssid = formData.ssid,
                sid = formData.sid,
                loginMemento = formData.loginMemento
            ),

            // Initial form data
            initialSubmitFlowStateData = InitialSubmitFlowStateData(
                contactFormVariant = contactFormVariant,
                tourType = when (tourType) {
                    // A null tourType, or any type not listed here, becomes NONE.
                    ZgFormPropertyTourType.STANDARD -> SubmitFlowTourType.STANDARD
                    ZgFormPropertyTourType.INSTANT -> SubmitFlowTourType.INSTANT
                    ZgFormPropertyTourType.INSTANT_BOOK -> SubmitFlowTourType.INSTANT_BOOK
                    else -> SubmitFlowTourType.NONE
                },
                requestSource = when (formData.contactFormLocation) {
                    // This mapping has no search-results branches, so
                    // PROPERTY_CARD_SEARCH_RESULTS_MAP and PROPERTY_CARD_SEARCH_RESULTS_LIST fall
                    // to HDP_CTA here, while toRequestSource and the raw-field overload map them
                    // separately.
                    ContactFormLocation.HDP_INLINE_CTA -> SubmitFlowRequestSource.HDP_INLINE
                    ContactFormLocation.PHOTO_GALLERY_CTA -> SubmitFlowRequestSource.HDP_PHOTO_GALLERY_END
                    ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA -> SubmitFlowRequestSource.SAVED_HOME
                    else -> SubmitFlowRequestSource.HDP_CTA
                },
                requestType = requestType
            ),
            propertyLeadSubmitFormInput = null,
            tourUpgradeInput = null,
            tourRequestFormInput = timeSelectionData?.selectedDateTime?.let {
                // Built only when a selected date-time exists. If that string fails to parse, the
                // input is still present but its requestedTourTimes list is empty.
                TourRequestFormInputData(
                    requestedTourTimes = listOfNotNull(
                        toRequestedTourTime(
                            dateTime = it,
                            timeFormatter = timeFormatter,
                            includeTime = true
                        )
                    )
                )
            },
            questionnaireFormInput = null,
            null,
            leadSubmissionData = null,
            isLeadSubmissionSupported = true,
            directConnectData = SubmitFlowDirectConnectData(
                formData.tourContactFormRenderData.isTouringDirectConnectV2Enabled,
                formData.tourContactFormRenderData.isContactAgentDirectConnectV2Enabled,
            ),
        )
    }

    /**
     * No lead id is passed in, so a new random UUID string is made on every call; two calls for
     * the same zpid get different lead ids. backupWebViewData travels inside the initial state,
     * and directConnectData stays null.
     */
    fun convert(
        zpid: Int,
        loginMemento: String?,
        ssid: String?,
        sid: String?,
        variant: ContactFormVariant,
        contactFormLocation: ContactFormLocation,
        tourType: ZgFormPropertyTourType?,
        timeSelectionData: ZgTourFormStandardTimeSelectionData?,
        backupWebViewData: TourWebViewData
    ): SubmitFlowInputData {
        return SubmitFlowInputData(
            zpid = Zpid(zpid),
            leadId = UUID.randomUUID().toString(),
            headerData = ZgGraphHeaderData(
                ssid = ssid,
                sid = sid,
                loginMemento = loginMemento
            ),
            initialSubmitFlowStateData = InitialSubmitFlowStateData(
                contactFormVariant = variant,
                tourType = when (tourType) {
                    ZgFormPropertyTourType.STANDARD -> SubmitFlowTourType.STANDARD
                    ZgFormPropertyTourType.INSTANT -> SubmitFlowTourType.INSTANT
                    ZgFormPropertyTourType.INSTANT_BOOK -> SubmitFlowTourType.INSTANT_BOOK
                    else -> SubmitFlowTourType.NONE
                },
                requestSource = when (contactFormLocation) {
                    ContactFormLocation.HDP_INLINE_CTA -> SubmitFlowRequestSource.HDP_INLINE
                    ContactFormLocation.PHOTO_GALLERY_CTA -> SubmitFlowRequestSource.HDP_PHOTO_GALLERY_END
                    ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA -> SubmitFlowRequestSource.SAVED_HOME
                    ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP -> SubmitFlowRequestSource.SEARCH_RESULTS_MAP
                    ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST -> SubmitFlowRequestSource.SEARCH_RESULTS_LIST
                    else -> SubmitFlowRequestSource.HDP_CTA
                },
                requestType = SubmitFlowRequestType.REQUEST_TOUR,
                backupWebViewData = backupWebViewData
            ),
            propertyLeadSubmitFormInput = null,
            tourUpgradeInput = null,
            tourRequestFormInput = timeSelectionData?.selectedDateTime?.let {
                // Same single-time request as the form-data overload: includeTime is true, and a
                // parse failure leaves an empty list.
                TourRequestFormInputData(
                    requestedTourTimes = listOfNotNull(
                        toRequestedTourTime(
                            dateTime = it,
                            timeFormatter = timeFormatter,
                            includeTime = true
                        )
                    )
                )
            },
            questionnaireFormInput = null,
            null,
            leadSubmissionData = null,
            isLeadSubmissionSupported = true,
            directConnectData = null,
        )
    }

    /**
     * The variant is parsed from the impression string. The tour type is looked up from the
     * eligibility string, which is null when eligibilityData is absent.
     */
    private fun ZgFormLeadSubmissionData.toInitialSubmitFlowStateData(isContactAgentFlow: Boolean): InitialSubmitFlowStateData {
        val propertyTourType = propertyData.eligibilityData?.propertyTourTypeString
        return InitialSubmitFlowStateData(
            contactFormVariant = ContactFormVariant.fromString(impressionData.contactFormVariant),
            tourType = SubmitFlowTourType.find(propertyTourType),
            requestSource = toRequestSource(impressionData.contactFormLocation),
            requestType = if (isContactAgentFlow && !isTouringLead) SubmitFlowRequestType.CONTACT_AGENT else SubmitFlowRequestType.REQUEST_TOUR
        )
    }

    /**
     * Five locations have their own source; every other location becomes HDP_CTA.
     */
    private fun toRequestSource(contactFormLocation: ContactFormLocation) = when (contactFormLocation) {
        ContactFormLocation.HDP_INLINE_CTA -> SubmitFlowRequestSource.HDP_INLINE
        ContactFormLocation.PHOTO_GALLERY_CTA -> SubmitFlowRequestSource.HDP_PHOTO_GALLERY_END
        ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA -> SubmitFlowRequestSource.SAVED_HOME
        ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP -> SubmitFlowRequestSource.SEARCH_RESULTS_MAP
        ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST -> SubmitFlowRequestSource.SEARCH_RESULTS_LIST
        else -> SubmitFlowRequestSource.HDP_CTA
    }

    /**
     * A missing email, name or phone becomes an empty string, while message and
     * financingCheckboxData are passed through as they are.
     */
    private fun ZgFormContactFormSubmissionData.toPropertyLeadSubmitFormInput() = PropertyLeadSubmitFormInputData(
        email = email ?: "",
        financingCheckbox = financingCheckboxData,
        message = message,
        name = name ?: "",
        phoneNumber = phone ?: "",
    )

    /**
     * Returns null after logging when the string cannot be parsed. Callers rely on this through
     * listOfNotNull or mapNotNull, so invalid times disappear from the request list.
     */
    private fun toRequestedTourTime(
        dateTime: String,
        timeFormatter: ZgTourDateTimeFormatterContract,
        includeTime: Boolean
    ): SubmitFlowRequestedTourTime? {
        try {
            // A time is emitted only when both the caller allows it and the string has a 'T'
            // separator. Otherwise the string is parsed as a date and startTime stays null.
            val restrictEditTimeDateTimeFormat = includeTime && dateTime.contains('T')
            val formatter =
                if (restrictEditTimeDateTimeFormat) timeFormatter.serviceInputTourTimeFormat else timeFormatter.serviceInputDateFormat
            // A null parse result is turned into a ParseException, so the catch below handles it
            // the same way as a malformed string.
            val instant = formatter.parse(dateTime) ?: throw ParseException("Invalid date", 0)
            // The date is always re-formatted from the parsed instant, even when the string was
            // read with the time pattern. This keeps date and startTime taken from the same
            // instant.
            return SubmitFlowRequestedTourTime(
                date = timeFormatter.serviceInputDateFormat.format(instant),
                startTime = if (restrictEditTimeDateTimeFormat) timeFormatter.serviceInputTimeFormat.format(instant) else null,
            )
        } catch (e: ParseException) {
            // Only ParseException is caught here; any other exception from the formatters reaches
            // the caller of convert.
            tourTelemetry.logException(
                e,
                ZgTourTelemetryErrorType.SUBMIT_FLOW_MODULE_INPUT_ERROR,
                ZgTourTelemetryErrorReason.SUBMIT_FLOW_INPUT_INVALID_DATE_TIME,
            )
        }

        return null
    }

    /**
     * Outside the contact-agent flow there is no upgrade input at all, rather than one with
     * isTourUpgradeAccepted set to false.
     */
    private fun getTourUpgradeInputData(isContactAgentFlow: Boolean, tourTimes: List<String>): TourUpgradeInputData? {
        // isTourUpgradeAccepted counts raw tour strings, so it is true even if none of them parse later.
        return if (isContactAgentFlow) {
            TourUpgradeInputData(
                isTourUpgradeAccepted = tourTimes.isNotEmpty()
            )
        } else {
            null
        }
    }

    private fun ZgFormLeadSubmissionData.toTourRequestFormInput(
        isContactAgentFlow: Boolean,
        tourTimes: List<String>
    ): TourRequestFormInputData? = if (tourTimes.isNotEmpty()) {
        // The times are treated as a date only when all four conditions hold. For example, a
        // contact-agent flow with one string containing "T00:00" for a non-INSTANT_BOOK property
        // gives a date with a null startTime. The same string for an INSTANT_BOOK property, or two
        // such strings, keeps their start times.
        val isTourDateString = isContactAgentFlow &&
            tourTimes.size == 1 &&
            tourTimes[0].contains("T00:00") &&
            (propertyData.eligibilityData?.propertyTourType != ZgFormPropertyTourType.INSTANT_BOOK)

        TourRequestFormInputData(
            requestedTourTimes = tourTimes.mapNotNull {
                toRequestedTourTime(
                    dateTime = it,
                    timeFormatter = timeFormatter,
                    includeTime = !isTourDateString
                )
            }
        )
    } else {
        null
    }

    /**
     * When qualifyingQuestions exists it alone decides the result, with up to three answers. A
     * blank timelineToBuy is skipped, and the two flags are sent as their toString text. If every
     * field is null, the questionnaire has an empty list, and delayData is not consulted.
     */
    private fun ZgFormLeadSubmissionData.toQuestionnaireFormInput(): QuestionnaireFormInputData? =
        qualifyingQuestions?.let { qualifyingQuestions ->
            QuestionnaireFormInputData(
                questionsWithAnswers = listOfNotNull(
                    qualifyingQuestions.timelineToBuy?.takeIf { it.isNotEmpty() }?.let {
                        SubmitFlowQuestionWithAnswer(
                            question = "timelineToBuy",
                            answer = it
                        )
                    },
                    qualifyingQuestions.hasAgent?.let {
                        SubmitFlowQuestionWithAnswer(
                            question = "hasAgent",
                            answer = it.toString()
                        )
                    },
                    qualifyingQuestions.isBethAvailable?.let {
                        SubmitFlowQuestionWithAnswer(
                            question = "isBethAvailable",
                            answer = it.toString()
                        )
                    },
                )
            )
        } ?: delayData?.takeIf { it.isDelay.not() }?.let {
            // Reached only when qualifyingQuestions is null. An empty questionnaire is made when
            // delayData exists with isDelay false; a null delayData or a true isDelay gives no
            // questionnaire.
            QuestionnaireFormInputData(
                questionsWithAnswers = emptyList()
            )
        }
}
