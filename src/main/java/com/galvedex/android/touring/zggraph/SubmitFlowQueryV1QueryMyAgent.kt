/*
 * The submit-flow V1 query with the my-agent and connection-in-chat variables (isMyAgentQuery,
 * isConnectionInZimEnabled), its operation document and id, and non-null components.
 */
package com.galvedex.android.touring.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQueryV1Query_ResponseAdapter
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQueryV1Query_VariablesAdapter
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.touring.zggraph.fragment.ViewerInfoFragment
import com.galvedex.android.touring.zggraph.selections.SubmitFlowQueryV1QuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowInput

class SubmitFlowQueryV1Query(
  val input: SubmitFlowInput,
  val zpid: String,
  val flowId: Any,
  val isInitialQuery: Boolean,
  val isMyAgentQuery: Boolean,
  val isConnectionInZimEnabled: Boolean
) : Query<SubmitFlowQueryV1Query.Data> {
  /**
   * Operation id of 64 hex characters. Apollo can send it in place of the full text when persisted
   * queries are used, so it has to change together with OPERATION_DOCUMENT. An id that is out of
   * step makes the server run a different document than this class parses.
   */
  override fun id(): String = "3bc90f198e05d97f5a7f41913a76a1cf81ffa1cf6faf081b4b7a987dcdb549ca"

  /**
   * Returns the full text, including every fragment it uses directly or through other fragments. A
   * GraphQL operation is rejected if it spreads a fragment whose definition is not in the same
   * document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "SubmitFlowQueryV1"

  /**
   * Writes the six variables as JSON under the names declared in the document ($input, $zpid,
   * $flowId and the three flags). withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    // Every variable is declared non-null (!) in the document, so each one is always written.
    // Leaving one out fails validation on the server, not on the client.
    SubmitFlowQueryV1Query_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field adapter so it reads and writes a JSON object for Data.
   */
  override fun adapter(): Adapter<Data> =
      SubmitFlowQueryV1Query_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selection tree that Apollo's normalized cache walks to read and write
   * this response. __root has to describe the same fields and conditions as OPERATION_DOCUMENT, or
   * cached reads miss fields the network response has.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(SubmitFlowQueryV1QuerySelections.__root)
    .build()

  /**
   * Two queries are equal only when all six variables match. Changing any flag changes what is
   * requested, so queries that differ only in a flag must not compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitFlowQueryV1Query) return false
    if (input != other.input) return false
    if (zpid != other.zpid) return false
    if (flowId != other.flowId) return false
    if (isInitialQuery != other.isInitialQuery) return false
    if (isMyAgentQuery != other.isMyAgentQuery) return false
    if (isConnectionInZimEnabled != other.isConnectionInZimEnabled) return false
    return true
  }

  /**
   * Mixes the same six fields that equals compares, with the usual 31 multiplier. Int overflow
   * simply wraps around. For two Boolean-only fields a and b this gives 31 * a.hashCode() +
   * b.hashCode().
   */
  public override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + zpid.hashCode()
    // flowId is typed Any because the UUID scalar has no mapped Kotlin type here. Equality and
    // hashing therefore follow whatever object was passed: a String and a UUID object for the same
    // value compare unequal.
    result = 31 * result + flowId.hashCode()
    result = 31 * result + isInitialQuery.hashCode()
    result = 31 * result + isMyAgentQuery.hashCode()
    result = 31 * result + isConnectionInZimEnabled.hashCode()
    return result
  }

  /**
   * Built from several string pieces only to keep line lengths short. It prints every variable,
   * including the whole input object.
   */
  public override fun toString(): String = "SubmitFlowQueryV1Query(input=$input, zpid=$zpid,"
    .plus(" flowId=$flowId, isInitialQuery=$isInitialQuery, isMyAgentQuery=$isMyAgentQuery,")
    .plus(" isConnectionInZimEnabled=$isConnectionInZimEnabled)")

  /**
   * Both roots are nullable. property(zpid) can come back null for an unknown zpid, and viewer can
   * be null as well, so callers must handle a response with neither.
   */
  data class Data(
    val property: Property?,
    val viewer: Viewer?
  ) : Query.Data

  data class Property(
    val __typename: String,
    val nextSubmitFlowComponentsV1: NextSubmitFlowComponentsV1?,
    val submitFlowPropertyFragment: SubmitFlowPropertyFragment?
  )

  /**
   * submitFlowMetadataFragment is fetched only when isInitialQuery is true, and is null otherwise.
   * components and submissionResponse are requested on every call.
   */
  data class NextSubmitFlowComponentsV1(
    val __typename: String,
    val components: List<Component>?,
    val submissionResponse: SubmissionResponse?,
    val submitFlowMetadataFragment: SubmitFlowMetadataFragment?
  )

  /**
   * The fragment field is non-null because its spread has no condition at this level. The
   * conditions inside SubmitFlowComponentsFragment (isMyAgentQuery, isConnectionInZimEnabled)
   * decide which concrete component shapes it can fill. __typename picks the matching
   * sub-fragment.
   */
  data class Component(
    val __typename: String,
    val submitFlowComponentsFragment: SubmitFlowComponentsFragment
  )

  /**
   * clickstreamEvent is Any? because its scalar type is not mapped to a Kotlin type. Its shape is
   * whatever JSON the server sent. error is nullable on its own, separate from isSuccess.
   */
  data class SubmissionResponse(
    val isSuccess: Boolean,
    val clickstreamEvent: Any?,
    val error: Error?
  )

  data class Error(
    val message: String
  )

  data class Viewer(
    val __typename: String,
    val viewerInfoFragment: ViewerInfoFragment?
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query SubmitFlowQueryV1(\$input: SubmitFlowInput!, \$zpid:"
        .plus(" ID!, \$flowId: UUID!, \$isInitialQuery: Boolean!, \$isMyAgentQuery: Boolean!,")
        .plus(" \$isConnectionInZimEnabled: Boolean!) { property(zpid: \$zpid) { __typename")
        .plus(" nextSubmitFlowComponentsV1(input: \$input, flowId: \$flowId) { __typename components")
        .plus(" { __typename ...SubmitFlowComponentsFragment } submissionResponse { isSuccess")
        .plus(" clickstreamEvent error { message } } ...SubmitFlowMetadataFragment @include(if:")
        .plus(" \$isInitialQuery) } ...SubmitFlowPropertyFragment @include(if: \$isInitialQuery)")
        .plus(" } viewer { __typename ...ViewerInfoFragment @include(if: \$isInitialQuery) }")
        .plus(" }  fragment SubmitFlowImageFormatFragment on SubmitFlowImageFormat { size type url")
        .plus(" theme logo }  fragment RequestTourPropertyFragment on RequestTourProperty { address")
        .plus(" bathroomCount bedroomCount city photo { format(size: XL, type: JPEG) {")
        .plus(" __typename ...SubmitFlowImageFormatFragment } } squareFeet state zipcode }")
        .plus("  fragment SubmitFlowComponentClickstreamMetadataFragment on")
        .plus(" SubmitFlowComponentClickstreamMetadata { onExit onEarlyExit onPageView onSuccess")
        .plus(" onClick }  fragment TimeSelectionFragment on RequestTourTimeSelection { heading")
        .plus(" availabilities { date status times } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }")
        .plus("  fragment SubmitFlowTipFragment on SubmitFlowTip { icon text }")
        .plus("  fragment SubmitFlowInlineValuePropFragment on SubmitFlowInlineValueProp { text")
        .plus(" illustration { url } }  fragment SubmitFlowCTAClickstreamMetadataFragment on")
        .plus(" SubmitFlowCTAClickstreamMetadata { onClick onError onSuccess }")
        .plus("  fragment SubmitFlowCTAClickstreamMetadataV2Fragment on")
        .plus(" SubmitFlowCTAClickstreamMetadataV2 { onViewEvents onClickEvents onSuccessEvents")
        .plus(" onErrorEvents }  fragment SubmitFlowCTAFragment on SubmitFlowCTA { action {")
        .plus(" __typename ... on LaunchUrlCTAAction { url } ... on CallPhoneNumberCTAAction {")
        .plus(" phoneNumber } } clickstreamMetadata @skip(if: \$isConnectionInZimEnabled) {")
        .plus(" __typename ...SubmitFlowCTAClickstreamMetadataFragment } clickstreamMetadataV2")
        .plus(" @include(if: \$isConnectionInZimEnabled) { __typename")
        .plus(" ...SubmitFlowCTAClickstreamMetadataV2Fragment } label helpText title ctaIcon }")
        .plus("  fragment SubmitFlowModuleErrorFragment on SubmitFlowError { isRecoverable message")
        .plus(" type }  fragment RequestTourFragment on RequestTour { title property {")
        .plus(" __typename ...RequestTourPropertyFragment } timeSelection { __typename")
        .plus(" ...TimeSelectionFragment } tip { __typename ...SubmitFlowTipFragment }")
        .plus(" inlineValueProp { __typename ...SubmitFlowInlineValuePropFragment } primaryCTA {")
        .plus(" __typename ...SubmitFlowCTAFragment } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename")
        .plus(" ...SubmitFlowModuleErrorFragment } }")
        .plus("  fragment TourItineraryListFragment on SubmitFlowTourItineraryList { heading")
        .plus(" subheading tourItineraryCards { dateTime date startTime selectionDisclaimer tags {")
        .plus(" label icon colorTheme } isSelected tourViewTourItineraryDetails { eyebrow { text }")
        .plus(" heading { text } subheading { text } location { text } propertyPhotoStack { photos")
        .plus(" { formats { url } } } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } }")
        .plus("  fragment RequestTourV2Fragment on RequestTourV2 { title property { __typename")
        .plus(" ...RequestTourPropertyFragment } timeSelection { __typename ...TimeSelectionFragment }")
        .plus(" primaryCTA { __typename ...SubmitFlowCTAFragment } tourItineraries")
        .plus(" @include(if: \$isMyAgentQuery) { __typename ...TourItineraryListFragment } }")
        .plus("  fragment SubmitFlowAgentFragment on SubmitFlowAgent { agentName phoneNumber")
        .plus(" businessName photo { format(size: S, type: JPEG) { __typename")
        .plus(" ...SubmitFlowImageFormatFragment } } agentProfileUrl }")
        .plus("  fragment MyAgentReconnectionsFragment on MyAgentReconnections { __typename title")
        .plus(" supportingText agent { __typename ...SubmitFlowAgentFragment } continueCTA")
        .plus(" { __typename ...SubmitFlowCTAFragment } requestNewAgentCTA { __typename")
        .plus(" ...SubmitFlowCTAFragment } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }")
        .plus("  fragment TextAttributesFragment on TourViewModuleTextAttribute { __typename ... on")
        .plus(" TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on")
        .plus(" TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } }")
        .plus("  fragment SubmitFlowModuleTextFragment on TourViewModuleText { text textAttributes {")
        .plus(" __typename ... on TourViewModuleTextFontWeightAttribute { fontWeight")
        .plus(" tokenEndIndex tokenStartIndex } ... on TourViewModuleTextFontColorAttribute {")
        .plus(" fontColor tokenEndIndex tokenStartIndex } ... on")
        .plus(" TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } } }")
        .plus("  fragment SubmitFlowFieldSetsFragment on PropertyLeadSubmitFormFieldSet { heading {")
        .plus(" __typename ...SubmitFlowModuleTextFragment } headingIcon { icon iconColorTheme }")
        .plus(" text { __typename ...SubmitFlowModuleTextFragment } fields { __typename inputName")
        .plus(" ... on ContactFormInputTextField { label placeholder validationRegex isRequired")
        .plus(" inputType clientSideValidationErrorMessage isUserInputDisabled value")
        .plus(" defaultSubmitValue numberOfLines maxCharacters error { message } } ... on")
        .plus(" PropertyLeadSubmitFormSwitchField { label description { __typename")
        .plus(" ...SubmitFlowModuleTextFragment } isUserInputDisabled isCheckedInitialState")
        .plus(" isRequired error { message } } ... on PropertyLeadSubmitFormFinancingCheckboxField")
        .plus(" { label financingType isCheckedInitialState isUserInputDisabled")
        .plus(" clickstreamMetadata { __typename } } } footerMediaObject { media { icon")
        .plus(" iconColorTheme } text { __typename ...SubmitFlowModuleTextFragment } } }")
        .plus("  fragment PropertyLeadSubmitFormFragment on PropertyLeadSubmitForm { title heading")
        .plus(" subheading headingIcon buttonText disclosure")
        .plus(" telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename")
        .plus(" ...TextAttributesFragment } } inputFields { label placeholder validationRegex")
        .plus(" isRequired inputName inputType clientSideValidationErrorMessage")
        .plus(" isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters error {")
        .plus(" message } } fieldSets @include(if: \$isConnectionInZimEnabled) { __typename")
        .plus(" ...SubmitFlowFieldSetsFragment } financingCheckbox { financingType")
        .plus(" isCheckedInitialState label leadFieldName initialClickstreamMetadata {")
        .plus(" __typename ...SubmitFlowComponentClickstreamMetadataFragment } } cta { action {")
        .plus(" __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick")
        .plus(" onError } label helpText } checkboxes { __typename ... on FinancingCheckbox {")
        .plus(" financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata")
        .plus(" { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ... on")
        .plus(" TCPACheckbox { isCheckedInitialState label isRequired clientSideValidationErrorMessage")
        .plus(" clickstreamInputName clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } } tcpa {")
        .plus(" telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename")
        .plus(" ...TextAttributesFragment } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } recipient { name phoneNumber")
        .plus(" photo { format(size: M, type: PNG) { __typename")
        .plus(" ...SubmitFlowImageFormatFragment } } profileUrl encodedZuid }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment }")
        .plus(" error { __typename ...SubmitFlowModuleErrorFragment } }")
        .plus("  fragment TourUpgradeFragment on TourUpgrade { title tourUpgradeIllustration { url }")
        .plus(" tourUpgradeHeading { __typename ...SubmitFlowModuleTextFragment }")
        .plus(" tourUpgradeSubheading { __typename ...SubmitFlowModuleTextFragment } availabilities")
        .plus(" { date status times } tourUpgradeIsTimeSelectionEnabled")
        .plus(" tourUpgradeAcceptCTA { __typename ...SubmitFlowCTAFragment }")
        .plus(" tourUpgradeDeclineCTA { __typename ...SubmitFlowCTAFragment }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment }")
        .plus(" }  fragment SubmitFlowOverlayFragment on SubmitFlowOverlay { title bodyContent")
        .plus(" linkIndices: indices { startIndex length } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }")
        .plus("  fragment FormQuestionnaireFragment on FormQuestionnaire { header subheader")
        .plus(" formQuestions { __typename ... on MultipleChoiceQuestion { inputName questionText")
        .plus(" questionIcon answerOptions { labelText submitValue } clickstreamInputName } ... on")
        .plus(" YesNoQuestion { inputName questionText questionIcon noTextLabel yesTextLabel")
        .plus(" isYesOptionFirst questionOverlay { __typename ...SubmitFlowOverlayFragment }")
        .plus(" clickstreamInputName } } primaryCTA { __typename ...SubmitFlowCTAFragment }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment }")
        .plus(" }  fragment FinanceUpsellFragment on FinanceUpsellPage { __typename title")
        .plus(" confirmationMessage confirmationIcon property { price propertyPhoto {")
        .plus(" format(size: L, type: JPEG) { __typename ...SubmitFlowImageFormatFragment } } }")
        .plus(" financing { title finePrint logo { format(size: M, type: SVG) {")
        .plus(" __typename ...SubmitFlowImageFormatFragment } } messageText primaryCTA {")
        .plus(" __typename ...SubmitFlowCTAFragment } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }")
        .plus("  fragment NonConfirmationUpsellFragment on NonConfirmationUpsellPage { title")
        .plus(" contactAgent { heading headingIcon subheading phoneNumberIndices { startIndex")
        .plus(" length } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } pageTransitionText financing")
        .plus(" { financeLogo { format(size: M, type: SVG) { __typename")
        .plus(" ...SubmitFlowImageFormatFragment } } affordabilityTitle affordabilitySteps {")
        .plus(" stepIcon stepInformation } finePrint primaryCTA { __typename ...SubmitFlowCTAFragment }")
        .plus(" } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment }")
        .plus(" }  fragment ConfirmationStepFragment on ConfirmationStep { title confirmationIcon")
        .plus(" confirmationTitle confirmationText { __typename ...SubmitFlowModuleTextFragment }")
        .plus(" tourItinerary { heading tourViewTourItineraryCard { details { eyebrow { text }")
        .plus(" heading { text } subheading { text } location { text } propertyPhotoStack { photos")
        .plus(" { formats { url } } } } tours { heading { text } subheading { text } tag { content")
        .plus(" { __typename ... on TourViewModuleText { text } } appearance } propertyPhoto")
        .plus(" { formats { url } } } } } agentCard { heading agent { agentName phoneNumber")
        .plus(" businessName photo { format(size: S, type: JPEG) { __typename")
        .plus(" ...SubmitFlowImageFormatFragment } } agentProfileUrl } phoneCTA {")
        .plus(" __typename ...SubmitFlowCTAFragment } messageCTA { __typename ...SubmitFlowCTAFragment }")
        .plus(" } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment }")
        .plus(" }  fragment SubmitFlowCardLogoFragment on SubmitFlowPhoto {")
        .plus(" format(size: S, type: SVG) { __typename ...SubmitFlowImageFormatFragment } }")
        .plus("  fragment CardConfirmationPageFragment on CardConfirmationPage { title")
        .plus(" confirmationAlert { tone text } cards { heading blocks { __typename ... on")
        .plus(" CardInfoContentBlock { icon { icon tone } heading text {")
        .plus(" __typename ...SubmitFlowModuleTextFragment } } ... on CardListBlock { icon { icon")
        .plus(" tone } heading items { text tags { appearance content { text } } } } ... on")
        .plus(" CardCTABlock { cta { __typename ...SubmitFlowCTAFragment } imagePrefix image {")
        .plus(" __typename ...SubmitFlowCardLogoFragment } footer } } } clickstreamMetadata {")
        .plus(" __typename ...SubmitFlowComponentClickstreamMetadataFragment } }")
        .plus("  fragment SubmitFlowComponentsFragment on SubmitFlowComponent { __typename")
        .plus(" ...RequestTourFragment ...RequestTourV2Fragment ...MyAgentReconnectionsFragment")
        .plus(" @include(if: \$isMyAgentQuery) ...PropertyLeadSubmitFormFragment ...TourUpgradeFragment")
        .plus(" ...FormQuestionnaireFragment ...FinanceUpsellFragment")
        .plus(" ...NonConfirmationUpsellFragment ...ConfirmationStepFragment")
        .plus(" ...CardConfirmationPageFragment @include(if: \$isConnectionInZimEnabled) }")
        .plus("  fragment SubmitFlowMetadataFragment on SubmitFlowResponse { metadata {")
        .plus(" myAgentMetadata @include(if: \$isMyAgentQuery) { agentEncodedZuid")
        .plus(" relationshipID relationshipLevel } } }")
        .plus("  fragment PropertyFragment on Property { ouid palsId state homeStatus homeType")
        .plus(" hdpTypeDimension providerListingID livingAreaValue hdpUrl streetAddress city")
        .plus(" zipcode price mlsid zestimate propertyTypeDimension bathrooms bedrooms timeZone")
        .plus(" zpid hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl")
        .plus(" listingAccountUserId ssid brokerId marketingTreatments listing_sub_type {")
        .plus(" is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned")
        .plus(" is_forAuction } }  fragment SubmitFlowPropertyFragment on Property { __typename")
        .plus(" contactFormRenderData(zpid: \$zpid, platform: ANDROID_APP) { data } tourData:")
        .plus(" tourEligibility(platform: ANDROID,")
        .plus(" supportedTourTypes: [STANDARD,INSTANT,INSTANT_BOOK]) {")
        .plus(" isPropertyTourEligible propertyTourOptions { tourType } }")
        .plus(" ...PropertyFragment }  fragment ViewerInfoFragment on Viewer { name email }")
  }
}
