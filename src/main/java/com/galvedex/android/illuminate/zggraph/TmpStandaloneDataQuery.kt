/*
 * The GraphQL query of the tour page opened on its own: one tour
 * appointment, by its appointment hash, with its booking type, whether the user sent the tour
 * request, the home's details and the user's notes and tags on it, and the page's three views (tour
 * details, reschedule form and cancel form).
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TmpStandaloneDataQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TmpStandaloneDataQuery_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TmpCancelDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpDataFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpPersonalizedShoppingForUserFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpPropertyInfoFragment
import com.galvedex.android.illuminate.zggraph.fragment.TmpRescheduleDataFragment
import com.galvedex.android.illuminate.zggraph.selections.TmpStandaloneDataQuerySelections

data class TmpStandaloneDataQuery(
    val appointmentHash: String,
    val tourNotesEnabled: Optional<Boolean?> = Optional.Absent,
    val noteType: String,
) : Query<TmpStandaloneDataQuery.Data> {
    /**
     * Apollo sends this id instead of the long document when persisted operations are in use. The
     * server has to know the id for exactly this text, so the two constants change together.
     */
    override fun id(): String = OPERATION_ID

    /**
     * Returns the whole text, including every fragment the operation spreads. When the document is
     * sent in full, the server needs the fragment definitions next to the operation.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Must equal the name at the start of the document, TmpStandaloneDataQuery, because the server
     * picks the operation to run by this name.
     */
    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Delegates the writing to the variables adapter, passing this query and withDefaultValues
        // unchanged. Whether an absent tourNotesEnabled gets written is decided there.
        TmpStandaloneDataQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the response adapter so it reads the JSON object of the response's data and
     * builds Data from it.
     */
    override fun adapter(): Adapter<Data> = TmpStandaloneDataQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the selection tree, rooted at a field named data of the schema's Query type, that
     * Apollo's normalized cache follows to store and read this response.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
        .selections(TmpStandaloneDataQuerySelections.__root)
        .build()

    /**
     * tourAppointment is null when the server returns no appointment for the hash, so any screen
     * built from Data has to handle that case first.
     */
    data class Data(
        val tourAppointment: TourAppointment?,
    ) : Query.Data

    /**
     * Every field is nullable, so an appointment can arrive with only some of its parts. The
     * document requests tourViews for the ANDROID platform.
     */
    data class TourAppointment(
        val bookingType: String?,
        val appointmentVisibility: AppointmentVisibility?,
        val property: Property?,
        val tourViews: TourViews?,
    )

    /**
     * isTourRequestSubmitter is a nullable Boolean, so it has three states: true, false and
     * missing.
     */
    data class AppointmentVisibility(
        val isTourRequestSubmitter: Boolean?,
    )

    data class Property(
        val __typename: String,
        val tmpPropertyInfoFragment: TmpPropertyInfoFragment,
        val tmpPersonalizedShoppingForUserFragment: TmpPersonalizedShoppingForUserFragment?,
    )

    /**
     * The three views are nullable and independent of each other, so the tour details can load
     * while either form is missing.
     */
    data class TourViews(
        val tourDetails: TourDetails?,
        val rescheduleTourRequestForm: RescheduleTourRequestForm?,
        val cancelTourRequestForm: CancelTourRequestForm?,
    )

    /**
     * tourDetails is requested with version V2. TmpDataFragment is declared on the ITourView
     * interface, and __typename names the concrete view type the server returned.
     */
    data class TourDetails(
        val __typename: String,
        val tmpDataFragment: TmpDataFragment,
    )

    /**
     * Uses TmpRescheduleDataFragment, which selects heading, modules and toasts but, unlike the
     * other two views, no metadata.
     */
    data class RescheduleTourRequestForm(
        val __typename: String,
        val tmpRescheduleDataFragment: TmpRescheduleDataFragment,
    )

    /**
     * Unlike the other two views, this fragment's type condition is CancelTourRequestFormView, not
     * ITourView. It adds metadata events, and each TourViewCancelTourRequestForm module brings its
     * sections and style.
     */
    data class CancelTourRequestForm(
        val __typename: String,
        val tmpCancelDataFragment: TmpCancelDataFragment,
    )

    /**
     * The three constants identify this operation to Apollo by id, by full text and by name.
     */
    companion object {
        const val OPERATION_ID: String = "a0647e75c90bb7575df8f1ca309d6ab17e5b7e0f712494b6fd26bc23998889b0"

        /**
         * The operation comes first, followed by every fragment it spreads, directly or through
         * other fragments, each separated by two spaces. The ${'$'} escapes keep the variable
         * dollar signs. The \" escapes keep the photo size arguments "M" and "L" quoted inside the
         * Kotlin string. Among the action buttons, only the reschedule button selects a
         * fallbackAction, taken as an SMS trigger with recipientPhoneNumber and messageBody.
         * Toasts select TmpToastFragment both on TourViewBuyerConfirmationToast and directly, so
         * either spread fills it.
         */
        val OPERATION_DOCUMENT: String
            get() = "query TmpStandaloneDataQuery(${'$'}appointmentHash: ID!, ${'$'}tourNotesEnabled: Boolean! = true , ${'$'}noteType: String!) { tourAppointment(appointmentHash: ${'$'}appointmentHash) { bookingType appointmentVisibility { isTourRequestSubmitter } property { __typename ...TmpPropertyInfoFragment ...TmpPersonalizedShoppingForUserFragment @include(if: ${'$'}tourNotesEnabled) } tourViews(platform: ANDROID) { tourDetails(version: V2) { __typename ...TmpDataFragment } rescheduleTourRequestForm { __typename ...TmpRescheduleDataFragment } cancelTourRequestForm { __typename ...TmpCancelDataFragment } } } }  fragment TmpPropertyInfoFragment on Property { zpid longitude latitude address { streetAddress city state zipcode } }  fragment TmpPersonalizedShoppingForUserFragment on Property { zpid userPersonalizedShoppingData { userNotes(noteType: ${'$'}noteType) { __typename ...TmpUserNotesFragment } tags { __typename ...TmpPersonalizedShoppingForUserTagFragment } } }  fragment TmpDataFragment on ITourView { __typename alerts { __typename ... on TourViewLoginBanner { body { __typename ...TmpTextModuleFragment } } } heading { text } modules { __typename ...TourViewHeadingModuleFragment ...TourViewConfirmationFragment ...TourViewFinanceUpsellContentFragment ...TourViewPropertyPhotoFragment ...TourViewCTAFragment ...TourViewContentFragment ...TourViewTourNotesFragment ...TourViewTourChecklistFragment ...TourFeedbackFormFragment ... on TourViewTourDetails { propertyAddress { __typename ...TmpTextModuleFragment } heading { text } appointmentTime { text } } ... on TourViewRequestedTourTimes { heading { text } requestedTourTimes { __typename ...TmpTextModuleFragment } } ... on TourViewProgressStepper { activeStepIndex steps { appearance label } } ...TourViewDividerModuleFragment ...TourViewConfirmationUpsellFragment ...TourViewTourSummaryFragment ... on TourViewActionButtons { buttons { __typename ... on TourViewDirectionsButton { label { text } } ... on TourViewPropertyDetailsButton { label { text } } ... on TourViewRescheduleTourButton { label { text } action { __typename ...TourViewActionFragment } fallbackAction { __typename ... on TourViewTriggerSMSAction { recipientPhoneNumber messageBody } } } ... on TourViewCancelTourButton { label { text } action { __typename ...TourViewActionFragment } } ... on TourViewMessageAgentButton { label { text } action { __typename ...TourViewActionFragment } tag { appearance content { __typename ...TmpTextModuleFragment } } } } } ... on TourViewAgentInfo { avatar { __typename ...TmpMediumPhotoFragment } brokerage { text } email { text } heading { text } name { text } phone { text } } } toasts { __typename ... on TourViewBuyerConfirmationToast { __typename ...TmpToastFragment } ...TmpToastFragment } metadata { __typename ...TourViewMetadataEventsFragment } }  fragment TmpRescheduleDataFragment on ITourView { heading { text } modules { __typename ...TourViewHeadingModuleFragment ...TourViewDividerModuleFragment ...TourViewPropertySummaryCardFragment ...TourViewContentFragment } toasts { __typename ...TmpToastFragment } }  fragment TmpCancelDataFragment on CancelTourRequestFormView { heading { text } metadata { __typename ...TourViewMetadataEventsFragment } modules { __typename ... on TourViewCancelTourRequestForm { metadata { __typename ...TourViewModuleMetadataEventsFragment } sections { __typename ...TourFeedbackFormSectionFragment } style { __typename ...TourViewModuleStyleFragment } } } toasts { __typename ...TmpToastFragment } }  fragment TmpUserNotesFragment on UserNote { noteId noteText }  fragment TmpPersonalizedShoppingForUserTagFragment on PropertyTag { tagText }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex fontWeight } ... on TourViewModuleTextPhoneLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextEmailLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } ... on TourViewModuleTextFontColorAttribute { tokenStartIndex tokenEndIndex fontColor } } }  fragment TourViewHeadingModuleFragment on TourViewHeading { heading { text } subheading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewConfirmationFragment on TourViewConfirmation { confirmationIcon heading { __typename ...TourViewHeadingModuleFragment } message { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewFinanceUpsellContentFragment on TourViewFinanceUpsellContent { heading { __typename ...TmpTextModuleFragment } content { __typename ...TmpTextModuleFragment } cta { __typename ...TourViewCTAFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewPropertyPhotoFragment on TourViewPropertyPhoto { photo { __typename ...TmpLargePhotoFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewCTAFragment on TourViewCTA { button { __typename ... on TourViewCTAButton { __typename ... on TourViewPrequalificationButton { action { __typename ...TourViewActionFragment } label { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } } ... on TourViewHomeSearchButton { action { __typename ...TourViewActionFragment } label { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } icon iconPosition type } } } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewContentFragment on TourViewContent { heading { __typename ...TmpTextModuleFragment } body { __typename ...TmpTextModuleFragment } style { __typename ...TourViewModuleStyleFragment } }  fragment TourViewTourNotesFragment on TourViewTourNotes { heading { __typename ...TmpTextModuleFragment } subheading { __typename ...TmpTextModuleFragment } placeholder metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewTourChecklistFragment on TourViewTourChecklist { sections { heading { __typename ...TmpTextModuleFragment } subsections { heading { __typename ...TmpTextModuleFragment } items { __typename ...TmpTextModuleFragment } } } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourFeedbackFormFragment on TourViewFeedbackForm { sections { __typename ...TourFeedbackFormSectionFragment } entryPoint { __typename ...TourFeedbackFormQuestionFragment } confirmation { __typename ...TourViewConfirmationFragment } exitConfirmation { __typename ...TourViewConfirmationFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewDividerModuleFragment on TourViewDivider { type }  fragment TourViewConfirmationUpsellFragment on TourViewZHLUpsell { heading { __typename ...TmpTextModuleFragment } body { __typename ...TmpTextModuleFragment } cta { __typename ...TourViewCTAFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewTourSummaryFragment on TourViewTourSummaryCard { propertyPhoto { __typename ...TmpMediumPhotoFragment } tourDetails { __typename ...TourViewTourDetailsFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewActionFragment on TourViewAction { __typename ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } }  fragment TmpMediumPhotoFragment on TourViewModulePhoto { label formats(size: \"M\") { type url } }  fragment TmpToastFragment on ITourViewToast { __typename appearance body { text } duration }  fragment TourViewMetadataEventsFragment on TourViewMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewPropertySummaryCardFragment on TourViewPropertySummaryCard { address { text } homeFacts { __typename ...TmpTextModuleFragment } propertyPhoto { __typename ...TmpMediumPhotoFragment } }  fragment TourViewModuleMetadataEventsFragment on TourViewModuleMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourFeedbackFormSectionFragment on TourViewFormSection { questions { __typename ...TourFeedbackFormQuestionFragment } }  fragment TourViewModuleStyleFragment on TourViewModuleStyle { alignContent displayMediaBreakpoint }  fragment TmpLargePhotoFragment on TourViewModulePhoto { label formats(size: \"L\") { type url } }  fragment TourFeedbackFormQuestionFragment on TourViewFormQuestion { id modules { __typename ...TourViewHeadingModuleFragment ...TourViewTourSummaryFragment } responseField { __typename ...TourFeedbackFormFieldFragment } }  fragment TourViewTourDetailsFragment on TourViewTourDetails { heading { __typename ...TmpTextModuleFragment } propertyAddress { __typename ...TmpTextModuleFragment } appointmentTime { __typename ...TmpTextModuleFragment } }  fragment TourViewMetadataNewLaneEventsFragment on TourViewMetadataEvents { newLaneEvents { impressionEventJson interactionEventJson closeEventJson updateEventJson } }  fragment TourFeedbackFormFieldFragment on TourViewFormField { __typename ...TourFeedbackButtonFormFieldFragment ...TourFeedbackCheckboxFormFieldFragment ...TourFeedbackRadioSelectFormFieldFragment }  fragment TourFeedbackButtonFormFieldFragment on TourViewButtonFormField { options { label { __typename ...TmpTextModuleFragment } value } }  fragment TourFeedbackCheckboxFormFieldFragment on TourViewCheckboxFormField { options { label { __typename ...TmpTextModuleFragment } value } }  fragment TourFeedbackRadioSelectFormFieldFragment on TourViewRadioSelectFormField { options { label { __typename ...TmpTextModuleFragment } value textarea { maxLength placeholder } } }"

        /**
         * Matches the operation name written at the start of OPERATION_DOCUMENT, which is what
         * name() returns.
         */
        const val OPERATION_NAME: String = "TmpStandaloneDataQuery"
    }
}
