/*
 * Builds the sub-blocks of an analytics Clickstream event (envelope, trigger, semantic and contact
 * request form) and joins them in buildClickstreamLane. The enum-typed overloads unwrap each value
 * and delegate to String overloads, which fill the generated Builder classes. The envelope stamps
 * the current UTC time when it is built, so it should be built when the event happens.
 * setQuestionnaireAnswer writes answers into an already built ContactRequestForm by reflection on
 * its serialized field names. Two extension functions map a ContactFormLocation to a trigger
 * location and a trigger object.
 */
package com.galvedex.android.touring.analytics

import com.google.gson.annotations.SerializedName
import com.galvedex.android.touring.models.CheckboxData.FinancingCheckboxData
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.touring.models.ISO_DATE_TIME
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.ClickstreamTrigger
import com.galvedex.android.zganalytics.schema.v2.ContactRequestForm
import com.galvedex.android.zganalytics.schema.v2.Envelope
import com.galvedex.android.zganalytics.schema.v2.Semantic
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Methods to build sub-blocks of the clickstream to be sent to the backend
 */

fun buildClickstreamLane(
    envelope: Envelope,
    trigger: ClickstreamTrigger,
    semantic: Semantic,
    contactRequestForm: ContactRequestForm?
): Clickstream {
    // A null contactRequestForm is handed to the builder unchanged, so callers without a form
    // still use this path.
    return Clickstream.Builder()
        .envelope(envelope)
        .clickstreamTrigger(trigger)
        .semantic(semantic)
        .contactRequestForm(contactRequestForm)
        .build()
}

/* Creates the portion of the clickstream to match the eventType and the current time as the client start time
 */
fun buildClickstreamEnvelopeBlock(eventType: TourClickstreamEventType): Envelope =
    buildClickstreamEnvelopeBlock("${eventType.template.id}", "${eventType.template.version}", "${eventType.id}", "${eventType.version}")


/**
 * The enum overload turns the numeric template and type ids and versions into strings through
 * string templates before calling this.
 */
fun buildClickstreamEnvelopeBlock(
    eventTemplateId: String,
    eventTemplateVersionId: String,
    eventTypeId: String,
    eventTypeVersionId: String
): Envelope {
    // eventClientStartDtm is read from the clock when this runs, not when the event is sent.
    return Envelope.Builder()
        .eventTemplateId(eventTemplateId)
        .eventTemplateVersionId(eventTemplateVersionId)
        .eventTypeId(eventTypeId)
        .eventTypeVersionId(eventTypeVersionId)
        .eventClientStartDtm(getLocalDateTime())
        .build()
}

/* This takes a TourClickstreamTriggerLocation and TourClickstreamTriggerType will build out the portion of the
 * Clickstream that corresponds to those fields
 */
fun buildClickstreamTriggerBlock(
    triggerLocation: TourClickstreamTriggerLocation,
    triggerType: TourClickstreamTriggerType,
    triggerObject: TourClickstreamTriggerObject,
    triggerSource: TourClickstreamTriggerSource,
    referralUrl: String? = null
): ClickstreamTrigger = buildClickstreamTriggerBlock(triggerLocation.value, triggerType.value,
    triggerObject.value, triggerSource.value, referralUrl)

/**
 * triggerLocation and triggerObject may be null here, although the enum overload passes every
 * argument from an enum value.
 */
fun buildClickstreamTriggerBlock(
    triggerLocation: String?,
    triggerType: String,
    triggerObject: String?,
    triggerSource: String,
    referralUrl: String? = null
): ClickstreamTrigger {
    // Every trigger built here records the TOUCH input selector, whatever the caller passes.
    return ClickstreamTrigger.Builder()
        .triggerLocationNm(triggerLocation)
        .triggerTypeNm(triggerType)
        .triggerObjectNm(triggerObject)
        .triggerSourceNm(triggerSource)
        .referralUrl(referralUrl)
        .inputSelectorNm(TourClickstreamInputSelector.TOUCH.value)
        .build()
}


/**
 * Tags map to their string values in the same order. An empty list stays an empty list, not null.
 */
fun buildClickstreamSemantic(
    semanticEvent: TourClickstreamSemanticEvent,
    topicTags: List<TourClickstreamTopicTag>
): Semantic = buildClickstreamSemantic(semanticEvent.value, topicTags.map { it.value })

/* Builds out the semantic of the Clickstream which specifies the name of the action taking place
 * and any tags associated with the interaction
 */
fun buildClickstreamSemantic(
    semanticEvent: String,
    topicTags: List<String>?
): Semantic {
    // In this overload topicTags may be null and is passed to the builder as is.
    return Semantic.Builder()
        .semanticEventNm(semanticEvent)
        .topicTagTxt(topicTags)
        .build()
}

/* Builds out the contact request form Clickstream sub-block when a user is filling out a contact
 * form for any feature
 */
fun buildClickstreamContactRequestForm(
    title: String?,
    variant: String?,
    displayedButtons: Array<String>,
    displayedFields: Array<String>,
    tourType: ZgTourType? = null,
    financingCheckboxData: FinancingCheckboxData? = null,
    paLeadId: String? = null,
    myAgentRelationshipId: String? = null,
    myAgentRelationshipLevel: String? = null
): ContactRequestForm {

    // joinToString uses its default ", " separator, so arrayOf("Call", "Email") becomes "Call,
    // Email" and an empty array becomes "". The tour type is the lowercased toString of the enum.
    val builder = ContactRequestForm.Builder()
        .titleTxt(title)
        .displayedButtonTxt(displayedButtons.joinToString())
        .displayedFieldTxt(displayedFields.joinToString())
        .variantTxt(variant)
        .tourTypeTxt(tourType?.toString()?.lowercase())

    // Financing fields are set only when checkbox data exists and its type is not NONE. financeInd
    // and financingCheckboxIsInitiallyChecked both take the checkbox state at the moment of
    // building.
    if (financingCheckboxData != null && financingCheckboxData.financeCheckboxType != FinanceType.NONE) {
        builder.financeInd(financingCheckboxData.isCheckboxChecked)
        // The agent transfer flag is true only for the ZHL finance type.
        builder.agentTransferInd(financingCheckboxData.financeCheckboxType == FinanceType.ZHL)
        builder.financingCheckboxIsInitiallyChecked(financingCheckboxData.isCheckboxChecked)
    }

    // Each optional id is set only when it is non-null; otherwise the builder keeps its own value.
    if (paLeadId != null) {
        builder.paLeadId(paLeadId)
    }

    if (myAgentRelationshipId != null) {
        builder.myAgentRelationshipId(myAgentRelationshipId)
    }

    if (myAgentRelationshipLevel != null) {
        builder.myAgentRelationshipLevel(myAgentRelationshipLevel)
    }
    return builder.build()
}

/**
 * Finds the public field whose SerializedName equals clickstreamFieldName and sets it on this
 * form. Any failure, including an unknown name or a type mismatch on set, is rethrown as
 * TourAnalyticsException with the original as cause.
 */
@Suppress("SwallowedException", "ThrowsCount")
@Throws(TourAnalyticsException::class)
internal fun ContactRequestForm.setQuestionnaireAnswer(clickstreamFieldName: String, answer: String) {
    try {
        val field =
            ContactRequestForm::class.java.fields.find { it.getAnnotation(SerializedName::class.java)?.value == clickstreamFieldName }
                ?: throw IllegalStateException("Failed to find Clickstream field: $clickstreamFieldName")
        // Convert answer's string value to Boolean for *_ind fields
        if (clickstreamFieldName.endsWith("_ind")) {
            // String.toBoolean is true only for "true" in any case, so "TRUE" gives true while
            // "yes" or "" give false.
            field.set(this, answer.toBoolean())
        } else {
            field.set(this, answer)
        }
    } catch (e: Exception) {
        throw TourAnalyticsException("Failed to set questionnaire Clickstream ($clickstreamFieldName -> $answer)", e)
    }
}

/**
 * Only the photo gallery and saved-homes card CTAs get their own locations. Every other location,
 * whether listed or not, maps to HOME_DETAILS.
 */
fun ContactFormLocation.toClickstreamTriggerLocation() : TourClickstreamTriggerLocation {
    return when (this) {
        ContactFormLocation.PHOTO_GALLERY_CTA -> TourClickstreamTriggerLocation.HOME_DETAILS_PHOTO
        ContactFormLocation.SAVED_HOMES_PROPERTY_CARD_CTA -> TourClickstreamTriggerLocation.MY_ZILLOW_SAVED_HOMES
        ContactFormLocation.HDP_INLINE_CTA,
        ContactFormLocation.HDP_MAIN_CTA,
        ContactFormLocation.DEFAULT,
        ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_MAP,
        ContactFormLocation.PROPERTY_CARD_SEARCH_RESULTS_LIST,
        ContactFormLocation.DIRECT_LINK -> TourClickstreamTriggerLocation.HOME_DETAILS
        else -> TourClickstreamTriggerLocation.HOME_DETAILS
    }
}

/**
 * isContactAgentFlow only matters for the HDP inline and main CTAs. For example, HDP_MAIN_CTA
 * gives STICKY_FOOTER in the contact-agent flow and TOUR_FORM_LIGHTBOX otherwise, and unlisted
 * locations fall back to STICKY_FOOTER.
 */
fun ContactFormLocation.toClickstreamTriggerObject(isContactAgentFlow: Boolean) : TourClickstreamTriggerObject {
    return when (this) {
        ContactFormLocation.PHOTO_GALLERY_CTA -> TourClickstreamTriggerObject.PHOTO_CONTACT_COMPONENT
        ContactFormLocation.HDP_INLINE_CTA -> if (isContactAgentFlow) TourClickstreamTriggerObject.INLINE_CONTACT_FORM else TourClickstreamTriggerObject.INLINE_TOUR_FORM
        ContactFormLocation.HDP_MAIN_CTA -> if (isContactAgentFlow) TourClickstreamTriggerObject.STICKY_FOOTER else TourClickstreamTriggerObject.TOUR_FORM_LIGHTBOX
        ContactFormLocation.DIRECT_LINK -> TourClickstreamTriggerObject.DIRECT_LINK_COMPONENT
        ContactFormLocation.OVERFLOW_MENU -> TourClickstreamTriggerObject.OVERFLOW_MENU
        else -> TourClickstreamTriggerObject.STICKY_FOOTER
    }
}

/**
 * The default argument is evaluated on every call, so each envelope gets the current UTC time,
 * formatted with a UTC offset through ISO_DATE_TIME.
 */
private fun getLocalDateTime(time: LocalDateTime = LocalDateTime.now(ZoneOffset.UTC)): String {
    return OffsetDateTime.of(time, ZoneOffset.UTC).format(ISO_DATE_TIME)
}
