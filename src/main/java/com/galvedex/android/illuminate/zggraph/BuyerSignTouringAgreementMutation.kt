/*
 * Describes one GraphQL mutation that signs a touring agreement for a buyer and parses the
 * agreement the server sends back. The constructor holds the five variables, serializeVariables
 * writes them through the generated variables adapter, and document() supplies the text the server
 * runs. adapter() turns the reply into Data, which nests BuyerSignTouringAgreement, then
 * Agreement, then the shared TourAgreementFragment. Each constructor in the file, the companion's
 * included, logs a fixed constant through ReaperInternal.
 */
package com.galvedex.android.illuminate.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.adapter.BuyerSignTouringAgreementMutation_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.BuyerSignTouringAgreementMutation_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment
import com.galvedex.android.illuminate.zggraph.selections.BuyerSignTouringAgreementMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

/**
 * GraphQL mutation that signs a touring agreement on behalf of the buyer.
 */
@StabilityInferred(parameters = 0)
data class BuyerSignTouringAgreementMutation(
    val zDocsId: String,
    val firstName: String,
    val lastName: String,
    val signerTimeZone: Optional<String>,
    val platform: TourViewPlatform,
) : Mutation<BuyerSignTouringAgreementMutation.Data> {
    /**
     * Runs on every construction, including the copies made by copy(), so each instance logs one
     * entry.
     */
    init {
        ReaperInternal.logMethodEntry(1855931940377529908L)
    }
    companion object {

        /**
         * Runs once, when the companion is first loaded, and logs the same constant the instance
         * initializer uses as well as a second one.
         */
        init {
            ReaperInternal.logMethodEntry(1855931940377529908L)
            ReaperInternal.logMethodEntry(-6104091919964548266L)
        }

        /**
         * A getter, so the string is built again on each access rather than stored. The operation
         * declares $platform but passes it only to agreementViews inside TourAgreementFragment,
         * not to buyerSignTouringAgreement itself. $signerTimeZone is the only variable without
         * "!", which matches the Optional<String> property. All fragments the selection reaches,
         * even indirectly, are appended after the operation, each separated by two spaces.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation BuyerSignTouringAgreement(${'$'}zDocsId: String!, ${'$'}firstName: String!, ${'$'}lastName: String!, ${'$'}signerTimeZone: String, ${'$'}platform: TourViewPlatform!) { buyerSignTouringAgreement(zDocsId: ${'$'}zDocsId, firstName: ${'$'}firstName, lastName: ${'$'}lastName, signerTimeZone: ${'$'}signerTimeZone) { agreement { __typename ...TourAgreementFragment } } }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex fontWeight } ... on TourViewModuleTextPhoneLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextEmailLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } ... on TourViewModuleTextFontColorAttribute { tokenStartIndex tokenEndIndex fontColor } } }  fragment TourViewMetadataNewLaneEventsFragment on TourViewMetadataEvents { newLaneEvents { impressionEventJson interactionEventJson closeEventJson updateEventJson confirmEventJson } }  fragment TourViewModuleMetadataEventsFragment on TourViewModuleMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewLoginBannerFragment on TourViewLoginBanner { body { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewMetadataEventsFragment on TourViewMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewModulePhotoFormatFragment on TourViewModulePhotoFormat { lottieResource type url }  fragment TourViewModulePhotoFragment on TourViewModulePhoto { formats { __typename ...TourViewModulePhotoFormatFragment } label }  fragment CTAFragment on ITourViewModuleButton { action { __typename ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } } icon iconPosition label { __typename ...TmpTextModuleFragment } emphasis tone metadata { __typename ...TourViewModuleMetadataEventsFragment } tag { appearance content { __typename ...TmpTextModuleFragment } size } }  fragment AgreementViewConfirmationDetailsFragment on AgreementViewConfirmationSummary { body { __typename ...TmpTextModuleFragment } heading { __typename ...TmpTextModuleFragment } photo { __typename ...TourViewModulePhotoFragment } primaryCTA { __typename ...CTAFragment } secondaryCTA { __typename ...CTAFragment } }  fragment AgentActionFragment on TourViewAction { __typename ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } }  fragment AgentSummaryFragment on AgreementViewAgentSummary { agentName { action { __typename ...AgentActionFragment } emphasis icon iconPosition tone type } body { text } }  fragment AgreementSummaryDetailsFragment on AgreementViewAgreementSummary { buyerName { label { text } } genericBody { text } }  fragment AgreementViewFAQFragment on AgreementViewFAQ { heading { text } questions { body { text } heading { text } } }  fragment AgreementViewDocumentViewerFragment on AgreementViewDocumentViewer { documentUrl }  fragment AgreementViewConfirmationSummaryFragment on TourViewModule { __typename ... on AgreementViewConfirmationSummary { __typename ...AgreementViewConfirmationDetailsFragment } ... on AgreementViewAgentSummary { __typename ...AgentSummaryFragment } ... on AgreementViewAgreementSummary { __typename ...AgreementSummaryDetailsFragment } ... on AgreementViewFAQ { __typename ...AgreementViewFAQFragment } ... on AgreementViewDocumentViewer { __typename ...AgreementViewDocumentViewerFragment } }  fragment ServiceAgreementViewFragment on ITourView { alerts { __typename ...TourViewLoginBannerFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewMetadataEventsFragment } modules { __typename ...AgreementViewConfirmationSummaryFragment ... on AgreementViewDocumentViewer { __typename ...AgreementViewDocumentViewerFragment } } }  fragment TourAgreementFragment on TouringAgreement { workflowStatus buyer { isCurrentUser } agreementViews(platform: ${'$'}platform) { agreementLoginView { __typename ...ServiceAgreementViewFragment } agreementDetailsView { __typename ...ServiceAgreementViewFragment } agreementSigningConfirmationView { __typename ...ServiceAgreementViewFragment } agreementSignInPersonView { __typename ...ServiceAgreementViewFragment } agreementErrorView { __typename ...ServiceAgreementViewFragment } agreementDocumentView { __typename ...ServiceAgreementViewFragment } agreementNameUpdateView { __typename ...ServiceAgreementViewFragment } } }"
    }

    /**
     * A fixed string that doesn't depend on the variables, so every instance of this mutation
     * returns the same identifier.
     */
    override fun id(): String = "ea3a9ed787773c95453bf6dd7903e4c626b5372de261b0241282d3135cca7644"

    /**
     * Returns the same text as the companion getter, so both places stay in sync without a second
     * copy.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Must match the operation name written after "mutation" in OPERATION_DOCUMENT.
     */
    override fun name(): String = "BuyerSignTouringAgreement"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Passes this whole instance to the generated adapter, which reads the constructor
        // properties. The caller's writer, scalar adapters and default-value flag are forwarded
        // unchanged.
        BuyerSignTouringAgreementMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
                withDefaultValues)
    }

    /**
     * obj() wraps the generated Data adapter so it can be used as this operation's response
     * adapter.
     */
    override fun adapter(): Adapter<Data> = BuyerSignTouringAgreementMutation_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField {
        // Describes the reply as a root field named "data" of the schema's Mutation type, with the
        // generated selection set beneath it. Tools that walk the selection tree, such as Apollo's
        // normalized cache, rely on this description.
        return CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
      )
      .selections(BuyerSignTouringAgreementMutationSelections.__root)
      .build()
    }
    /**
     * Top of the parsed reply. buyerSignTouringAgreement is null whenever the response adapter
     * yields null for that field, so callers must check it before reading the agreement.
     */
    @StabilityInferred(parameters = 0)
    data class Data(
        val buyerSignTouringAgreement: BuyerSignTouringAgreement?,
    ) : Mutation.Data {
        init {
            ReaperInternal.logMethodEntry(7324749222719768582L)
        }
    }

    /**
     * Holds only the agreement, and that agreement may itself be null.
     */
    @StabilityInferred(parameters = 0)
    data class BuyerSignTouringAgreement(
        val agreement: Agreement?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-397934231579760383L)
        }
    }

    /**
     * __typename is a non-null String, so the adapter must always fill it. The fragment's fields
     * are carried in tourAgreementFragment, which is nullable, so callers must check it before
     * reading workflowStatus, buyer or agreementViews.
     */
    @StabilityInferred(parameters = 0)
    data class Agreement(
        val __typename: String,
        val tourAgreementFragment: TourAgreementFragment?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-5903318370674887443L)
        }
    }
}
