/*
 * Converts the submit-flow domain models into the generated GraphQL input types that the submit
 * request sends. Entry starts at toSubmitFlowInput, which calls one convert overload per section.
 * Sections the caller left null are sent as absent Optionals rather than as empty objects. The
 * enum mappers translate each domain constant to its GraphQL counterpart, and some request sources
 * collapse onto one value. The functions share no state and can be called in any order.
 */
package com.galvedex.android.touring.submitflow.repo.converters

import com.apollographql.apollo.api.Optional
import com.galvedex.android.submitflow.repo.models.InitialSubmitFlowStateData
import com.galvedex.android.submitflow.repo.models.PropertyLeadSubmitFormInputData
import com.galvedex.android.submitflow.repo.models.QuestionnaireFormInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestSource
import com.galvedex.android.submitflow.repo.models.SubmitFlowRequestType
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.submitflow.repo.models.TourRequestFormInputData
import com.galvedex.android.submitflow.repo.models.TourUpgradeInputData
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.FinanceType
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.ContactFormPlatform
import com.galvedex.android.webservices.queries.zggraph.type.FinancingCheckboxType
import com.galvedex.android.webservices.queries.zggraph.type.InitialSubmitFlowState
import com.galvedex.android.webservices.queries.zggraph.type.PropertyLeadSubmitFormInput
import com.galvedex.android.webservices.queries.zggraph.type.QuestionWithAnswer
import com.galvedex.android.webservices.queries.zggraph.type.QuestionnaireFormInput
import com.galvedex.android.webservices.queries.zggraph.type.RequestedTourTime
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowInput
import com.galvedex.android.webservices.queries.zggraph.type.TourRequestFormInput
import com.galvedex.android.webservices.queries.zggraph.type.TourUpgradeInput

/**
 * The questionnaire, tour-request and tour-upgrade sections use a safe call, so a null section
 * becomes Optional.Absent. Without it, their nullable-receiver overloads would send an empty list
 * or a false flag instead. The property-lead overload itself returns null for a null receiver, so
 * it needs no safe call to end up absent. submitLeadRequestPayload is passed through unconverted.
 */
fun SubmitFlowInputData.toSubmitFlowInput() = SubmitFlowInput(
    initialSubmitFlowState = initialSubmitFlowStateData.convert(),
    propertyLeadSubmitFormInput = Optional.presentIfNotNull(propertyLeadSubmitFormInput.convert()),
    questionnaireFormInput = Optional.presentIfNotNull(questionnaireFormInput?.convert()),
    submitLeadRequestPayload = Optional.presentIfNotNull(submitLeadRequestPayload),
    tourRequestFormInput = Optional.presentIfNotNull(tourRequestFormInput?.convert()),
    tourUpgradeInput = Optional.presentIfNotNull(tourUpgradeInput?.convert())
)

/**
 * The platform is fixed to ANDROID_APP whatever the input holds. Request type and tour type are
 * wrapped with Optional.present, so they are always sent.
 */
fun InitialSubmitFlowStateData.convert() = InitialSubmitFlowState(
    contactFormVariant = contactFormVariant.convert(),
    contactFormPlatform = ContactFormPlatform.ANDROID_APP,
    requestSource = Optional.presentIfNotNull(requestSource.convert()),
    requestType = Optional.present(requestType.convert()),
    tourType = Optional.present(tourType.convert())
)

/**
 * A null receiver yields null, which the caller turns into an absent field. Email is passed as a
 * plain value. Message, name and phone become absent when null.
 */
fun PropertyLeadSubmitFormInputData?.convert() = this?.run {
    PropertyLeadSubmitFormInput(
        email = email,
        financingType = when (financingCheckbox?.financeCheckboxType) {
            FinanceType.ZHL -> FinancingCheckboxType.ZHL
            FinanceType.ZGMI -> FinancingCheckboxType.ZGMI
            else -> FinancingCheckboxType.NONE
        },
        isFinancingTypeChecked = financingCheckbox?.isCheckboxChecked ?: false,
        message = Optional.presentIfNotNull(message),
        name = Optional.presentIfNotNull(name),
        phoneNumber = Optional.presentIfNotNull(phoneNumber)

    )
}

/**
 * A null receiver or null flag produces an input with the upgrade not accepted.
 */
fun TourUpgradeInputData?.convert() = TourUpgradeInput(
    isTourUpgradeAccepted = this?.isTourUpgradeAccepted ?: false
)

/**
 * A null receiver or null question list yields an empty list rather than a null field. Each
 * question and answer pair is copied unchanged.
 */
fun QuestionnaireFormInputData?.convert() = QuestionnaireFormInput(
    questionsWithAnswers = this?.questionsWithAnswers?.map {
        QuestionWithAnswer(
            answer = it.answer,
            question = it.question
        )
    } ?: listOf()
)

fun TourRequestFormInputData?.convert() = TourRequestFormInput(
    requestedTourTimes = this?.requestedTourTimes?.map {
        RequestedTourTime(
            date = it.date,
            startTime = Optional.presentIfNotNull(it.startTime)
        )
    } ?: listOf()
)

/**
 * Exhaustive one-to-one mapping. Domain UNKNOWN goes to the generated UNKNOWN__ constant.
 */
fun ContactFormVariant.convert() = when (this) {
    ContactFormVariant.AGENT_DIRECTORY -> ContactAgentFormVariant.AGENT_DIRECTORY
    ContactFormVariant.FORECLOSURE_SPECIALIST -> ContactAgentFormVariant.FORECLOSURE_SPECIALIST
    ContactFormVariant.MY_AGENT -> ContactAgentFormVariant.MY_AGENT
    ContactFormVariant.NO_BOX -> ContactAgentFormVariant.NO_BOX
    ContactFormVariant.OPAQUE -> ContactAgentFormVariant.OPAQUE
    ContactFormVariant.OWNER_CONTACT -> ContactAgentFormVariant.OWNER_CONTACT
    ContactFormVariant.RENTAL -> ContactAgentFormVariant.RENTAL
    ContactFormVariant.SELLER_AGENT -> ContactAgentFormVariant.SELLER_AGENT
    ContactFormVariant.TRAFFIC_OPTIMIZED -> ContactAgentFormVariant.TRAFFIC_OPTIMIZED
    ContactFormVariant.UNKNOWN -> ContactAgentFormVariant.UNKNOWN__
}

/**
 * The GraphQL enums are fully qualified because their simple names clash with the imported domain
 * enums.
 */
private fun SubmitFlowRequestType.convert() = when (this) {
    SubmitFlowRequestType.CONTACT_AGENT -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestType.CONTACT_AGENT
    SubmitFlowRequestType.REQUEST_TOUR -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestType.REQUEST_TOUR
}

/**
 * Because the when has no else branch, adding a domain constant breaks compilation until it is
 * mapped here.
 */
private fun SubmitFlowRequestSource.convert() = when (this) {
    // Several sources have no GraphQL counterpart and are reported as HDP_CTA. For example, both
    // DIRECT_LINK and HDP_MY_AGENT_INLINE_TOUR_CTA arrive on the server as HDP_CTA.
    SubmitFlowRequestSource.DIRECT_LINK -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.HDP_CTA
    SubmitFlowRequestSource.HDP_MY_AGENT_TOUR_CTA,
    SubmitFlowRequestSource.HDP_MY_AGENT_INLINE_TOUR_CTA,
    SubmitFlowRequestSource.HDP_CTA -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.HDP_CTA
    SubmitFlowRequestSource.HDP_INLINE -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.HDP_INLINE
    SubmitFlowRequestSource.HDP_INLINE_FINANCE_MODULE -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.HDP_INLINE_FINANCE_MODULE
    SubmitFlowRequestSource.HDP_INLINE_RENDER -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.HDP_INLINE_RENDER
    SubmitFlowRequestSource.HDP_PHOTO_GALLERY_END -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.HDP_PHOTO_GALLERY_END
    SubmitFlowRequestSource.SAVED_HOME -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.SAVED_HOME
    SubmitFlowRequestSource.SEARCH_RESULTS_LIST -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.SEARCH_RESULTS_LIST
    SubmitFlowRequestSource.SEARCH_RESULTS_MAP -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowRequestSource.SEARCH_RESULTS_MAP
}

/**
 * Each tour type maps to the constant of the same name, with no merging.
 */
private fun SubmitFlowTourType.convert() = when (this) {
    SubmitFlowTourType.NONE -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourType.NONE
    SubmitFlowTourType.STANDARD -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourType.STANDARD
    SubmitFlowTourType.INSTANT -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourType.INSTANT
    SubmitFlowTourType.INSTANT_BOOK -> com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowTourType.INSTANT_BOOK
}
