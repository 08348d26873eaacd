/*
 * Describes one GraphQL query that fetches, in a single request, the signed-in user's profile
 * photo URL, optionally a tour appointment's start time, and a service agreement with its
 * platform-specific views. The data class carries the four operation variables. serializeVariables
 * passes them to the variables adapter, and adapter() supplies the response adapter that builds
 * the nested Data classes. rootField() gives the selection tree under the schema's Query type,
 * while document() and id() give the operation text and its fixed identifier.
 */
package com.galvedex.android.illuminate.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.illuminate.zggraph.adapter.TouringAgreementDataQuery_ResponseAdapter
import com.galvedex.android.illuminate.zggraph.adapter.TouringAgreementDataQuery_VariablesAdapter
import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment
import com.galvedex.android.illuminate.zggraph.selections.TouringAgreementDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.TourViewPlatform

data class TouringAgreementDataQuery(
  val appointmentHash: String,
  val zDocsId: String,
  val hasAppointment: Boolean,
  val platform: TourViewPlatform
) : Query<TouringAgreementDataQuery.Data> {
  /**
   * Apollo uses this fixed string as the operation's identifier, for example when sending
   * persisted queries instead of the full text. It is tied to the exact document text, so editing
   * OPERATION_DOCUMENT without updating it leaves the two out of step.
   */
  override fun id(): String = "c58baca179f609b0b43e1f32f43f98d8446aea98acbd6369d1671453dfe644c0"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "TouringAgreementData"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // All four variables are declared non-null in the document, so every one is written whatever
    // withDefaultValues is.
    TouringAgreementDataQuery_VariablesAdapter.serializeVariables(writer,
        this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> {
    // obj() wraps the Data adapter so it reads and writes a JSON object. Fragment fields in the
    // response end up in Agreement.tourAgreementFragment.
    return TouringAgreementDataQuery_ResponseAdapter.Data.obj()
  }

  /**
   * Gives the runtime the top-level "data" field, typed as the schema's Query, with its full
   * selection set, so responses can be walked field by field.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
  )
      .selections(selections = TouringAgreementDataQuerySelections.__root)
      .build()

  companion object {
    // The getter rebuilds the string on each access. ${'$'} emits a literal dollar sign so Kotlin
    // does not read $appointmentHash and the others as string templates. The text holds the
    // operation and every fragment reachable from TourAgreementFragment, because the server needs
    // each referenced fragment in the same document.
    val OPERATION_DOCUMENT: String
      get() =
        "query TouringAgreementData(${'$'}appointmentHash: ID!, ${'$'}zDocsId: String!, ${'$'}hasAppointment: Boolean!, ${'$'}platform: TourViewPlatform!) { userAccount { coreProfileData { profilePhotoUrl } } tourAppointment(appointmentHash: ${'$'}appointmentHash) @include(if: ${'$'}hasAppointment) { tourTime { startDateTimeISO } } serviceAgreementById(zDocsId: ${'$'}zDocsId) { agreement { __typename ...TourAgreementFragment } } }  fragment TmpTextModuleFragment on TourViewModuleText { text textAttributes { __typename ... on TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextFontWeightAttribute { tokenEndIndex tokenStartIndex fontWeight } ... on TourViewModuleTextPhoneLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextEmailLinkAttribute { tokenEndIndex tokenStartIndex uri } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } ... on TourViewModuleTextFontColorAttribute { tokenStartIndex tokenEndIndex fontColor } } }  fragment TourViewMetadataNewLaneEventsFragment on TourViewMetadataEvents { newLaneEvents { impressionEventJson interactionEventJson closeEventJson updateEventJson confirmEventJson } }  fragment TourViewModuleMetadataEventsFragment on TourViewModuleMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewLoginBannerFragment on TourViewLoginBanner { body { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewModuleMetadataEventsFragment } }  fragment TourViewMetadataEventsFragment on TourViewMetadata { events { __typename ...TourViewMetadataNewLaneEventsFragment } }  fragment TourViewModulePhotoFormatFragment on TourViewModulePhotoFormat { lottieResource type url }  fragment TourViewModulePhotoFragment on TourViewModulePhoto { formats { __typename ...TourViewModulePhotoFormatFragment } label }  fragment CTAFragment on ITourViewModuleButton { action { __typename ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } } icon iconPosition label { __typename ...TmpTextModuleFragment } emphasis tone metadata { __typename ...TourViewModuleMetadataEventsFragment } tag { appearance content { __typename ...TmpTextModuleFragment } size } }  fragment AgreementViewConfirmationDetailsFragment on AgreementViewConfirmationSummary { body { __typename ...TmpTextModuleFragment } heading { __typename ...TmpTextModuleFragment } photo { __typename ...TourViewModulePhotoFragment } primaryCTA { __typename ...CTAFragment } secondaryCTA { __typename ...CTAFragment } }  fragment AgentActionFragment on TourViewAction { __typename ... on TourViewExternalNavigationAction { url } ... on TourViewNavigationAction { appointmentHash operation } ... on TourViewTriggerSMSAction { messageBody recipientPhoneNumber } }  fragment AgentSummaryFragment on AgreementViewAgentSummary { agentName { action { __typename ...AgentActionFragment } emphasis icon iconPosition tone type } body { text } }  fragment AgreementSummaryDetailsFragment on AgreementViewAgreementSummary { buyerName { label { text } } genericBody { text } }  fragment AgreementViewFAQFragment on AgreementViewFAQ { heading { text } questions { body { text } heading { text } } }  fragment AgreementViewDocumentViewerFragment on AgreementViewDocumentViewer { documentUrl }  fragment AgreementViewConfirmationSummaryFragment on TourViewModule { __typename ... on AgreementViewConfirmationSummary { __typename ...AgreementViewConfirmationDetailsFragment } ... on AgreementViewAgentSummary { __typename ...AgentSummaryFragment } ... on AgreementViewAgreementSummary { __typename ...AgreementSummaryDetailsFragment } ... on AgreementViewFAQ { __typename ...AgreementViewFAQFragment } ... on AgreementViewDocumentViewer { __typename ...AgreementViewDocumentViewerFragment } }  fragment ServiceAgreementViewFragment on ITourView { alerts { __typename ...TourViewLoginBannerFragment } heading { __typename ...TmpTextModuleFragment } metadata { __typename ...TourViewMetadataEventsFragment } modules { __typename ...AgreementViewConfirmationSummaryFragment ... on AgreementViewDocumentViewer { __typename ...AgreementViewDocumentViewerFragment } } }  fragment TourAgreementFragment on TouringAgreement { workflowStatus buyer { isCurrentUser } agreementViews(platform: ${'$'}platform) { agreementLoginView { __typename ...ServiceAgreementViewFragment } agreementDetailsView { __typename ...ServiceAgreementViewFragment } agreementSigningConfirmationView { __typename ...ServiceAgreementViewFragment } agreementSignInPersonView { __typename ...ServiceAgreementViewFragment } agreementErrorView { __typename ...ServiceAgreementViewFragment } agreementDocumentView { __typename ...ServiceAgreementViewFragment } agreementNameUpdateView { __typename ...ServiceAgreementViewFragment } } }"
  }

  /**
   * Every field is nullable. tourAppointment is null whenever hasAppointment was false, since the
   * server then omits it, and also when the server returns null.
   */
  data class Data(
    val userAccount: UserAccount?,
    val tourAppointment: TourAppointment?,
    val serviceAgreementById: ServiceAgreementById?
  ) : Query.Data

  data class UserAccount(
    val coreProfileData: CoreProfileData?
  )

  data class CoreProfileData(
    val profilePhotoUrl: String?
  )

  data class TourAppointment(
    val tourTime: TourTime?
  )

  /**
   * The value is kept as Any?, so callers must check or cast it before treating it as a date-time.
   */
  data class TourTime(
    val startDateTimeISO: Any?
  )

  data class ServiceAgreementById(
    val agreement: Agreement?
  )

  /**
   * __typename is always present, while tourAgreementFragment is filled only when the concrete
   * type matches TouringAgreement. For example, "TouringAgreement" yields a fragment, but any
   * other type name leaves it null, so callers must handle null even when agreement exists.
   */
  data class Agreement(
    val __typename: String,
    val tourAgreementFragment: TourAgreementFragment?
  )
}
