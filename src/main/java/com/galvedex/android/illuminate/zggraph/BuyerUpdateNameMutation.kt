/*
 * Describes the BuyerUpdateName GraphQL mutation for the Apollo client. The four constructor
 * values are the operation's variables, and serializeVariables writes them out through the
 * generated variables adapter. OPERATION_DOCUMENT carries the mutation text together with every
 * fragment it spreads. The response is read through adapter() into the nested Data,
 * BuyerUpdateTouringAgreementField and Agreement classes, and rootField() gives the compiled
 * selection tree rooted at the schema's Mutation type. Because this is a data class, two instances
 * with the same four values compare equal.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.BuyerUpdateNameMutation_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.BuyerUpdateNameMutation_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment
import com.galvedex.android.illuminate.zggraph.selections.BuyerUpdateNameMutationSelections
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

/**
 * Each property maps to the $-variable of the same name in OPERATION_DOCUMENT, and all four are
 * declared non-null there (String!, TourViewPlatform!), matching the non-nullable Kotlin types.
 * platform is not an argument of buyerUpdateTouringAgreementField itself; in the document it is
 * consumed only by agreementViews(platform:) inside TourAgreementFragment, so it shapes which
 * agreement views come back.
 */
public data class BuyerUpdateNameMutation(
  public val zDocsId: String,
  public val buyerFirstName: String,
  public val buyerLastName: String,
  public val platform: TourViewPlatform,
) : Mutation<BuyerUpdateNameMutation.Data> {
  /**
   * Fixed identifier for this operation, returned unchanged on every call; it does not vary with
   * the variable values.
   */
  override fun id(): String = "3635fac0e89a6849e8c1b07870354ac7e746fb67c3228cc1de389e9b02d97268"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "BuyerUpdateName"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Passes this instance to the generated variables adapter, which reads the four properties;
    // withDefaultValues and the scalar adapters are forwarded untouched.
    BuyerUpdateNameMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the generated Data adapter so the response's data object is read as a JSON object
   * into Data.
   */
  override fun adapter(): Adapter<Data> =
      BuyerUpdateNameMutation_ResponseAdapter.Data.obj()

  /**
   * The schema's Mutation type is fully qualified so it does not clash with the imported Apollo
   * Mutation interface. The root field is named data, takes the generated selection set as its
   * children, and a new CompiledField is built on each call.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Mutation.type
  ).selections(BuyerUpdateNameMutationSelections.__root).build()

  /**
   * buyerUpdateTouringAgreementField is nullable, so a response where that field is null still
   * yields a Data instance whose caller must check it.
   */
  public data class Data(
    public val buyerUpdateTouringAgreementField: BuyerUpdateTouringAgreementField?,
  ) : Mutation.Data

  public data class BuyerUpdateTouringAgreementField(
    public val agreement: Agreement?,
  )

  /**
   * __typename is always present, while tourAgreementFragment is nullable and holds the
   * TourAgreementFragment fields only when the response adapter fills them.
   */
  public data class Agreement(
    public val __typename: String,
    public val tourAgreementFragment: TourAgreementFragment?,
  )

  public companion object {
    /**
     * Dollar signs are escaped with \$ in the operation part and with ${'$'} in
     * TourAgreementFragment. Both produce a literal $, so the text contains $platform rather than
     * a Kotlin string template. Every fragment reachable from TourAgreementFragment follows the
     * mutation, so the document is self-contained when sent.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation BuyerUpdateName(\$zDocsId: String!, \$buyerFirstName: String!, \$buyerLastName: String!, \$platform: TourViewPlatform!) { buyerUpdateTouringAgreementField(zDocsId: \$zDocsId, buyerFirstName: \$buyerFirstName, buyerLastName: \$buyerLastName) { agreement { __typename ...TourAgreementFragment } } }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex fontWeight } ... on TourViewModuleTextPhoneLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextEmailLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } ... on TourViewModuleTextFontColorAttribute { tokenStartIndex tokenEndIndex fontColor } } }  fragment TourViewMetadataNewLaneEventsFragment on TourViewMetadataEvents { newLaneEvents { impressionEventJson interactionEventJson closeEventJson updateEventJson confirmEventJson } }  fragment TourViewModuleMetadataEventsFragment on TourViewModuleMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewLoginBannerFragment on TourViewLoginBanner { body { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewMetadataEventsFragment on TourViewMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewModulePhotoFormatFragment on TourViewModulePhotoFormat { lottieResource type url }  fragment TourViewModulePhotoFragment on TourViewModulePhoto { formats { __typename ...TourViewModulePhotoFormatFragment } label }  fragment CTAFragment on ITourViewModuleButton { action { __typename ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } } icon iconPosition label { __typename ...TmpTextModuleFragment } emphasis tone metadata { __typename ...TourViewModuleMetadataEventsFragment } tag { appearance content { __typename ...TmpTextModuleFragment } size } }  fragment AgreementViewConfirmationDetailsFragment on AgreementViewConfirmationSummary { body { __typename ...TmpTextModuleFragment } heading { __typename ...TmpTextModuleFragment } photo { __typename ...TourViewModulePhotoFragment } primaryCTA { __typename ...CTAFragment } secondaryCTA { __typename ...CTAFragment } }  fragment AgentActionFragment on TourViewAction { __typename ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } }  fragment AgentSummaryFragment on AgreementViewAgentSummary { agentName { action { __typename ...AgentActionFragment } emphasis icon iconPosition tone type } body { text } }  fragment AgreementSummaryDetailsFragment on AgreementViewAgreementSummary { buyerName { label { text } } genericBody { text } }  fragment AgreementViewFAQFragment on AgreementViewFAQ { heading { text } questions { body { text } heading { text } } }  fragment AgreementViewDocumentViewerFragment on AgreementViewDocumentViewer { documentUrl }  fragment AgreementViewConfirmationSummaryFragment on TourViewModule { __typename ... on AgreementViewConfirmationSummary { __typename ...AgreementViewConfirmationDetailsFragment } ... on AgreementViewAgentSummary { __typename ...AgentSummaryFragment } ... on AgreementViewAgreementSummary { __typename ...AgreementSummaryDetailsFragment } ... on AgreementViewFAQ { __typename ...AgreementViewFAQFragment } ... on AgreementViewDocumentViewer { __typename ...AgreementViewDocumentViewerFragment } }  fragment ServiceAgreementViewFragment on ITourView { alerts { __typename ...TourViewLoginBannerFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewMetadataEventsFragment } modules { __typename ...AgreementViewConfirmationSummaryFragment ... on AgreementViewDocumentViewer { __typename ...AgreementViewDocumentViewerFragment } } }  fragment TourAgreementFragment on TouringAgreement { workflowStatus buyer { isCurrentUser } agreementViews(platform: ${'$'}platform) { agreementLoginView { __typename ...ServiceAgreementViewFragment } agreementDetailsView { __typename ...ServiceAgreementViewFragment } agreementSigningConfirmationView { __typename ...ServiceAgreementViewFragment } agreementSignInPersonView { __typename ...ServiceAgreementViewFragment } agreementErrorView { __typename ...ServiceAgreementViewFragment } agreementDocumentView { __typename ...ServiceAgreementViewFragment } agreementNameUpdateView { __typename ...ServiceAgreementViewFragment } } }"
  }
}
