/*
 * Defines one GraphQL query operation for the Apollo client. An instance carries the four
 * variables. Apollo asks it for the operation id, text and name, writes the variables through
 * serializeVariables, and parses the reply into Data with the adapter from adapter(). The parsed
 * tree runs from Data to a nullable Property, which holds a list of NextSubmitFlowComponent
 * entries, each wrapping a components fragment, plus an optional property fragment. The two
 * Boolean variables act only inside the query text, where @include conditions decide which parts
 * the server returns. equals and hashCode cover the same four variables, so instances with equal
 * variables describe the same request.
 */
package com.galvedex.android.touring.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQueryV0Query_ResponseAdapter
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQueryV0Query_VariablesAdapter
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowComponentsFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.touring.zggraph.selections.SubmitFlowQueryV0QuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowInput

/**
 * The V0 submit flow query: a property's next submit flow components for the given input and, on
 * the initial query, the property data the flow needs. RequestTourV2 and my-agent reconnection
 * components are read only when isTourItinerariesQuery is true.
 */
class SubmitFlowQueryV0Query(
  val input: SubmitFlowInput,
  val zpid: String,
  val isInitialQuery: Boolean,
  val isTourItinerariesQuery: Boolean
) : Query<SubmitFlowQueryV0Query.Data> {
  /**
   * Operation id of 64 hex characters that Apollo can send in place of the full text when
   * persisted queries are in use. It has to change whenever OPERATION_DOCUMENT changes; otherwise
   * the server runs a document this class does not parse.
   */
  override fun id(): String = "626390226f127993201f3635770a1f65e63c7db175a5697c4d3c289fe3d144a1"

  /**
   * Returns the whole text, with every fragment the operation spreads defined in the same string.
   * A spread whose fragment definition is absent makes the server reject the operation.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Has to match the name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "SubmitFlowQueryV0"

  /**
   * Writes $input, $zpid, $isInitialQuery and $isTourItinerariesQuery as JSON under the names
   * declared in the document. All four are declared non-null there, so each is always written.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    // The generated variables adapter does the writing and receives this query so it can read the
    // four properties; withDefaultValues goes through unchanged.
    SubmitFlowQueryV0Query_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the field-by-field response adapter so it reads and writes Data as one JSON
   * object.
   */
  override fun adapter(): Adapter<Data> =
      SubmitFlowQueryV0Query_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(SubmitFlowQueryV0QuerySelections.__root)
    .build()

  /**
   * Equal only when all four variables match. A query that differs in just one flag asks for
   * different fields, so it must not be treated as the same request.
   */
  public override fun equals(other: Any?): Boolean {
    // An identity match returns at once, skipping the field comparisons.
    if (this === other) return true
    // Any other type, including the V1 query class, is unequal even if its variables look alike.
    if (other !is SubmitFlowQueryV0Query) return false
    // Compares the input objects with their own equals, so the result depends on how
    // SubmitFlowInput defines equality.
    if (input != other.input) return false
    if (zpid != other.zpid) return false
    if (isInitialQuery != other.isInitialQuery) return false
    if (isTourItinerariesQuery != other.isTourItinerariesQuery) return false
    return true
  }

  /**
   * Mixes the same four fields that equals compares, multiplying by 31 at each step and letting
   * Int overflow wrap. Boolean.hashCode is 1231 for true and 1237 for false, and
   * isTourItinerariesQuery is added last. So two queries that differ only in that flag get hashes
   * exactly 6 apart.
   */
  public override fun hashCode(): Int {
    var result = input.hashCode()
    result = 31 * result + zpid.hashCode()
    result = 31 * result + isInitialQuery.hashCode()
    result = 31 * result + isTourItinerariesQuery.hashCode()
    return result
  }

  /**
   * Split into pieces only to keep lines short. It prints every variable, including the whole
   * input object.
   */
  public override fun toString(): String = "SubmitFlowQueryV0Query(input=$input, zpid=$zpid,"
    .plus(" isInitialQuery=$isInitialQuery, isTourItinerariesQuery=$isTourItinerariesQuery)")

  /**
   * property is nullable because property(zpid) can come back null, for example for an unknown
   * zpid, so callers have to handle a Data with nothing in it.
   */
  data class Data(
    val property: Property?
  ) : Query.Data

  /**
   * Both the component list and each of its entries may be null. submitFlowPropertyFragment is
   * requested only when isInitialQuery is true, so it is null on every later query.
   */
  data class Property(
    val __typename: String,
    val nextSubmitFlowComponents: List<NextSubmitFlowComponent?>?,
    val submitFlowPropertyFragment: SubmitFlowPropertyFragment?
  )

  /**
   * The fragment field is non-null because its spread has no condition at this level. Inside
   * SubmitFlowComponentsFragment, the RequestTourV2 and MyAgentReconnections shapes are fetched
   * only when isTourItinerariesQuery is true, and __typename tells which concrete shape was
   * filled.
   */
  data class NextSubmitFlowComponent(
    val __typename: String,
    val submitFlowComponentsFragment: SubmitFlowComponentsFragment
  )

  /**
   * Holds the operation text shared by every instance, since the text does not depend on the
   * variables.
   */
  companion object {
    /**
     * A getter, so the string is concatenated again on each access. The operation comes first,
     * followed by every fragment it reaches directly or through other fragments. $zpid is used
     * twice, to select the property and inside SubmitFlowPropertyFragment, and tourEligibility is
     * aliased as tourData, which is the key the response carries. The id above has to be updated
     * together with any edit here.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SubmitFlowQueryV0(\$input: SubmitFlowInput!, \$zpid: ID!, \$isInitialQuery: Boolean!,"
        .plus(" \$isTourItinerariesQuery: Boolean!) { property(zpid: \$zpid) { __typename")
        .plus(" nextSubmitFlowComponents(input: \$input) { __typename ...SubmitFlowComponentsFragment }")
        .plus(" ...SubmitFlowPropertyFragment @include(if: \$isInitialQuery) } }  fragment")
        .plus(" SubmitFlowImageFormatFragment on SubmitFlowImageFormat { size type url }  fragment")
        .plus(" SubmitFlowTipFragment on SubmitFlowTip { icon text }  fragment")
        .plus(" SubmitFlowCTAClickstreamMetadataFragment on SubmitFlowCTAClickstreamMetadata { onClick")
        .plus(" onError onSuccess }  fragment SubmitFlowCTAClickstreamMetadataV2Fragment on")
        .plus(" SubmitFlowCTAClickstreamMetadataV2 { onViewEvents onClickEvents onSuccessEvents")
        .plus(" onErrorEvents }  fragment SubmitFlowCTAFragment on SubmitFlowCTA { action { __typename")
        .plus(" ... on LaunchUrlCTAAction { url } ... on CallPhoneNumberCTAAction { phoneNumber } }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowCTAClickstreamMetadataFragment }")
        .plus(" clickstreamMetadataV2 { __typename ...SubmitFlowCTAClickstreamMetadataV2Fragment } label")
        .plus(" helpText title ctaIcon }  fragment SubmitFlowComponentClickstreamMetadataFragment on")
        .plus(" SubmitFlowComponentClickstreamMetadata { onExit onEarlyExit onPageView onSuccess onClick")
        .plus(" }  fragment SubmitFlowModuleErrorFragment on SubmitFlowError { isRecoverable message type")
        .plus(" }  fragment RequestTourFragment on RequestTour { title property { address bathroomCount")
        .plus(" bedroomCount city photo { format(size: XL, type: JPEG) { __typename")
        .plus(" ...SubmitFlowImageFormatFragment } } squareFeet state zipcode } timeSelection { heading")
        .plus(" availabilities { date status times } } tip { __typename ...SubmitFlowTipFragment }")
        .plus(" primaryCTA { __typename ...SubmitFlowCTAFragment } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename")
        .plus(" ...SubmitFlowModuleErrorFragment } }  fragment RequestTourPropertyFragment on")
        .plus(" RequestTourProperty { address bathroomCount bedroomCount city photo { format(size: XL,")
        .plus(" type: JPEG) { __typename ...SubmitFlowImageFormatFragment } } squareFeet state zipcode } ")
        .plus(" fragment TimeSelectionFragment on RequestTourTimeSelection { heading availabilities {")
        .plus(" date status times } }  fragment TourItineraryListFragment on SubmitFlowTourItineraryList")
        .plus(" { heading subheading tourItineraryCards { dateTime date startTime selectionDisclaimer")
        .plus(" tags { label icon colorTheme } isSelected tourViewTourItineraryDetails { eyebrow { text }")
        .plus(" heading { text } subheading { text } location { text } propertyPhotoStack { photos {")
        .plus(" formats { url } } } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } }  fragment RequestTourV2Fragment")
        .plus(" on RequestTourV2 { title property { __typename ...RequestTourPropertyFragment }")
        .plus(" timeSelection { __typename ...TimeSelectionFragment } primaryCTA { __typename")
        .plus(" ...SubmitFlowCTAFragment } tourItineraries @include(if: \$isTourItinerariesQuery) {")
        .plus(" __typename ...TourItineraryListFragment } }  fragment MyAgentReconnectionsFragment on")
        .plus(" MyAgentReconnections { __typename }  fragment TextAttributesFragment on")
        .plus(" TourViewModuleTextAttribute { __typename ... on TourViewModuleTextLinkAttribute {")
        .plus(" tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextTooltipAttribute {")
        .plus(" tokenEndIndex tokenStartIndex tooltipText } }  fragment PropertyLeadSubmitFormFragment on")
        .plus(" PropertyLeadSubmitForm { title heading subheading headingIcon buttonText disclosure")
        .plus(" telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename")
        .plus(" ...TextAttributesFragment } } inputFields { label placeholder validationRegex isRequired")
        .plus(" inputName inputType clientSideValidationErrorMessage isUserInputDisabled value")
        .plus(" defaultSubmitValue numberOfLines maxCharacters error { message } } financingCheckbox {")
        .plus(" financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata {")
        .plus(" __typename ...SubmitFlowComponentClickstreamMetadataFragment } } cta { action {")
        .plus(" __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick onError }")
        .plus(" label helpText } checkboxes { __typename ... on FinancingCheckbox { financingType")
        .plus(" isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } ... on TCPACheckbox {")
        .plus(" isCheckedInitialState label isRequired clientSideValidationErrorMessage")
        .plus(" clickstreamInputName clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } } tcpa {")
        .plus(" telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename")
        .plus(" ...TextAttributesFragment } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename")
        .plus(" ...SubmitFlowModuleErrorFragment } }  fragment SubmitFlowOverlayFragment on")
        .plus(" SubmitFlowOverlay { title bodyContent linkIndices: indices { startIndex length }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ")
        .plus(" fragment FormQuestionnaireFragment on FormQuestionnaire { header subheader formQuestions")
        .plus(" { __typename ... on MultipleChoiceQuestion { inputName questionText questionIcon")
        .plus(" answerOptions { labelText submitValue } clickstreamInputName } ... on YesNoQuestion {")
        .plus(" inputName questionText questionIcon noTextLabel yesTextLabel isYesOptionFirst")
        .plus(" questionOverlay { __typename ...SubmitFlowOverlayFragment } clickstreamInputName } }")
        .plus(" primaryCTA { __typename ...SubmitFlowCTAFragment } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment FinanceUpsellFragment on")
        .plus(" FinanceUpsellPage { __typename title confirmationMessage confirmationIcon property {")
        .plus(" price propertyPhoto { format(size: L, type: JPEG) { __typename")
        .plus(" ...SubmitFlowImageFormatFragment } } } financing { title finePrint logo { format(size: M,")
        .plus(" type: SVG) { __typename ...SubmitFlowImageFormatFragment } } messageText primaryCTA {")
        .plus(" __typename ...SubmitFlowCTAFragment } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment")
        .plus(" NonConfirmationUpsellFragment on NonConfirmationUpsellPage { title contactAgent { heading")
        .plus(" headingIcon subheading phoneNumberIndices { startIndex length } clickstreamMetadata {")
        .plus(" __typename ...SubmitFlowComponentClickstreamMetadataFragment } } pageTransitionText")
        .plus(" financing { financeLogo { format(size: M, type: SVG) { __typename")
        .plus(" ...SubmitFlowImageFormatFragment } } affordabilityTitle affordabilitySteps { stepIcon")
        .plus(" stepInformation } finePrint primaryCTA { __typename ...SubmitFlowCTAFragment } }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ")
        .plus(" fragment ConfirmationStepFragment on ConfirmationStep { title confirmationIcon")
        .plus(" confirmationTitle confirmationText { text textAttributes { __typename ... on")
        .plus(" TourViewModuleTextFontWeightAttribute { fontWeight tokenEndIndex tokenStartIndex } } }")
        .plus(" tourItinerary { heading tourViewTourItineraryCard { details { eyebrow { text } heading {")
        .plus(" text } subheading { text } location { text } propertyPhotoStack { photos { formats { url")
        .plus(" } } } } tours { heading { text } subheading { text } tag { content { __typename ... on")
        .plus(" TourViewModuleText { text } } appearance } propertyPhoto { formats { url } } } } }")
        .plus(" agentCard { heading agent { agentName phoneNumber businessName photo { format(size: S,")
        .plus(" type: JPEG) { __typename ...SubmitFlowImageFormatFragment } } agentProfileUrl } phoneCTA")
        .plus(" { __typename ...SubmitFlowCTAFragment } messageCTA { __typename ...SubmitFlowCTAFragment")
        .plus(" } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment }")
        .plus(" }  fragment SubmitFlowComponentsFragment on SubmitFlowComponent { __typename")
        .plus(" ...RequestTourFragment ...RequestTourV2Fragment @include(if: \$isTourItinerariesQuery)")
        .plus(" ...MyAgentReconnectionsFragment @include(if: \$isTourItinerariesQuery)")
        .plus(" ...PropertyLeadSubmitFormFragment ...FormQuestionnaireFragment ...FinanceUpsellFragment")
        .plus(" ...NonConfirmationUpsellFragment ...ConfirmationStepFragment }  fragment PropertyFragment")
        .plus(" on Property { ouid palsId state homeStatus homeType hdpTypeDimension providerListingID")
        .plus(" livingAreaValue hdpUrl streetAddress city zipcode price mlsid zestimate")
        .plus(" propertyTypeDimension bathrooms bedrooms timeZone zpid hiResImageLink isZillowOwned")
        .plus(" isPremierBuilder enhancedBrokerImageUrl listingAccountUserId ssid brokerId")
        .plus(" marketingTreatments listing_sub_type { is_FSBA is_FSBO is_pending is_newHome")
        .plus(" is_foreclosure is_comingSoon is_bankOwned is_forAuction } }  fragment")
        .plus(" SubmitFlowPropertyFragment on Property { __typename contactFormRenderData(zpid: \$zpid) {")
        .plus(" data } tourData: tourEligibility(platform: ANDROID, supportedTourTypes:")
        .plus(" [STANDARD,INSTANT,INSTANT_BOOK]) { isPropertyTourEligible propertyTourOptions { tourType")
        .plus(" } } ...PropertyFragment }")
  }
}
