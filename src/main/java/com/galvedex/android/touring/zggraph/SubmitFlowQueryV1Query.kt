/*
 * Defines one GraphQL query operation for the Apollo Kotlin runtime. It holds five variables,
 * supplies the query text and a fixed identifier, and hands variable writing and response reading
 * to generated adapters that turn the JSON into the nested Data classes below. The variables are
 * `input`, `zpid`, `flowId` and two Boolean flags. `isInitialQuery` gates the property, metadata
 * and viewer fragments. `isTourItinerariesQuery` gates tour itineraries, the agent reconnection
 * component and agent metadata. Those gates are why several fragment fields in the Data classes
 * are nullable. rootField ties the same selection tree to the schema's Query type for the runtime.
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
import com.galvedex.android.touring.zggraph.selections.SubmitFlowQueryV1QuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.ViewerInfoFragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowInput

/**
 * Immutable request object, so one instance can serve as a key for repeated requests. `zpid` feeds
 * both `property(zpid:)` and `contactFormRenderData(zpid:)`. `input` and `flowId` feed
 * `nextSubmitFlowComponentsV1`. `flowId` is typed Any to match the `UUID!` variable, so how it is
 * written depends on the CustomScalarAdapters given to serializeVariables.
 */
class SubmitFlowQueryV1Query(
  val input: SubmitFlowInput,
  val zpid: String,
  val flowId: Any,
  val isInitialQuery: Boolean,
  val isTourItinerariesQuery: Boolean
) : Query<SubmitFlowQueryV1Query.Data> {
  /**
   * Constant identifier for this operation that the runtime can send alongside or instead of the
   * document text. It does not vary with the variables, so every instance returns the same value.
   */
  override fun id(): String = "44c23fa6083078eafe45d0cdd4b6bd934027e71cd1619427c885fea9a7725642"

  /**
   * OPERATION_DOCUMENT has a custom getter, so each call builds the full query string again by
   * concatenation rather than returning a stored value.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must equal the operation name written after `query` in OPERATION_DOCUMENT. Servers that accept
   * several operations in one document select by this name.
   */
  override fun name(): String = "SubmitFlowQueryV1"

  /**
   * Writes the five variables as JSON under the names declared in the document ($input, $zpid,
   * $flowId and the two flags). withDefaultValues is passed through unchanged.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ): Unit {
    // The generated adapter reads the properties of this instance directly, so adding or renaming
    // a constructor property also needs the variables adapter and the document's variable list to
    // change together.
    SubmitFlowQueryV1Query_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * The response adapter reads the JSON object under `data` into a Data instance. obj() wraps it
   * as an object adapter for the runtime. Field names it expects include aliases such as
   * `tourData` and `linkIndices`, not the underlying schema field names.
   */
  override fun adapter(): Adapter<Data> =
      SubmitFlowQueryV1Query_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
    .selections(SubmitFlowQueryV1QuerySelections.__root)
    .build()

  /**
   * Two queries are equal only when all five variables match. Changing any flag changes what is
   * requested, so queries that differ only in a flag must not compare equal.
   */
  public override fun equals(other: Any?): Boolean {
    // Fast path: the same instance is always equal to itself without comparing fields.
    if (this === other) return true
    // The class is final, so this check admits only instances of exactly this query type. The
    // smart cast lets the lines below read `other`'s properties.
    if (other !is SubmitFlowQueryV1Query) return false
    // Uses SubmitFlowInput's own equals, so whether two inputs with the same contents match
    // depends on how that type defines equality.
    if (input != other.input) return false
    if (zpid != other.zpid) return false
    // `flowId` is compared with the equals of its runtime type. A String and a UUID object with
    // the same text are therefore not equal, and the two queries differ.
    if (flowId != other.flowId) return false
    if (isInitialQuery != other.isInitialQuery) return false
    if (isTourItinerariesQuery != other.isTourItinerariesQuery) return false
    return true
  }

  /**
   * Mixes the same five fields that equals compares, with the usual 31 multiplier. Int overflow
   * simply wraps around. For two Boolean-only fields a and b this gives 31 * a.hashCode() +
   * b.hashCode().
   */
  public override fun hashCode(): Int {
    // Starts from `input`'s hash. Every field is non-null, so no null guard is needed before
    // calling hashCode.
    var result = input.hashCode()
    result = 31 * result + zpid.hashCode()
    result = 31 * result + flowId.hashCode()
    // On the JVM a Boolean hashes to 1231 for true and 1237 for false. If result is r here,
    // isInitialQuery = true gives 31·r + 1231.
    result = 31 * result + isInitialQuery.hashCode()
    // Swapping the flags changes the hash. With (true, false) the last two steps add 31·1231 +
    // 1237 = 39398, but (false, true) adds 31·1237 + 1231 = 39578.
    result = 31 * result + isTourItinerariesQuery.hashCode()
    return result
  }

  /**
   * Prints all five variables in declaration order. `input` and `flowId` appear through their own
   * toString, so their exact form depends on those types.
   */
  public override fun toString(): String = "SubmitFlowQueryV1Query(input=$input, zpid=$zpid,"
    .plus(" flowId=$flowId, isInitialQuery=$isInitialQuery,")
    .plus(" isTourItinerariesQuery=$isTourItinerariesQuery)")

  /**
   * Top-level response object produced by adapter(). Both fields are nullable, so a null
   * `property` or `viewer` from the server parses without failing the whole response.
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
   * `components` can be null as a whole and can also contain null entries, so callers must handle
   * both. `submitFlowMetadataFragment` is null when `isInitialQuery` is false, and even when
   * present its agent metadata further depends on `isTourItinerariesQuery`.
   */
  data class NextSubmitFlowComponentsV1(
    val __typename: String,
    val components: List<Component?>?,
    val submissionResponse: SubmissionResponse?,
    val submitFlowMetadataFragment: SubmitFlowMetadataFragment?
  )

  /**
   * The fragment field is non-null because its spread has no condition at this level. The
   * conditions inside SubmitFlowComponentsFragment (isTourItinerariesQuery)
   * decide which concrete component shapes it can fill. __typename picks the matching
   * sub-fragment.
   */
  data class Component(
    val __typename: String,
    val submitFlowComponentsFragment: SubmitFlowComponentsFragment
  )

  /**
   * Result of the submission that accompanies the next components. `isSuccess` is always present.
   * `clickstreamEvent` is a leaf with no sub-selection and is held untyped as Any?. `error` is
   * nullable, so a missing error object is valid.
   */
  data class SubmissionResponse(
    val isSuccess: Boolean,
    val clickstreamEvent: Any?,
    val error: Error?
  )

  /**
   * When an error object is returned, its `message` is required, so a null message in the JSON
   * fails parsing instead of yielding an empty Error.
   */
  data class Error(
    val message: String
  )

  /**
   * `viewerInfoFragment` carries the viewer's name and email and is null when `isInitialQuery` is
   * false. `__typename` is still read either way.
   */
  data class Viewer(
    val __typename: String,
    val viewerInfoFragment: ViewerInfoFragment?
  )

  /**
   * Holds the query text shared by all instances. document() returns it, and the selections and
   * adapters mirror it.
   */
  companion object {
    /**
     * Full query text: the operation followed by every fragment it uses, directly or through other
     * fragments. Each piece after the first begins with a space, so tokens at the joins stay
     * separate. Three spreads and one field depend on `$isTourItinerariesQuery`:
     * `tourItineraries`, `MyAgentReconnectionsFragment` and `myAgentMetadata`. Four spreads depend
     * on `$isInitialQuery`. `$zpid` is used twice, in `property` and in `contactFormRenderData`.
     * Aliases rename `tourEligibility` to `tourData` and `indices` to `linkIndices` in the
     * response. Any edit here must be matched in the selections, response adapter and id.
     */
    val OPERATION_DOCUMENT: String
      get() = "query SubmitFlowQueryV1(\$input: SubmitFlowInput!, \$zpid: ID!, \$flowId: UUID!,"
        .plus(" \$isInitialQuery: Boolean!, \$isTourItinerariesQuery: Boolean!) { property(zpid: \$zpid) {")
        .plus(" __typename nextSubmitFlowComponentsV1(input: \$input, flowId: \$flowId) { __typename")
        .plus(" components { __typename ...SubmitFlowComponentsFragment } submissionResponse { isSuccess")
        .plus(" clickstreamEvent error { message } } ...SubmitFlowMetadataFragment @include(if:")
        .plus(" \$isInitialQuery) } ...SubmitFlowPropertyFragment @include(if: \$isInitialQuery) } viewer {")
        .plus(" __typename ...ViewerInfoFragment @include(if: \$isInitialQuery) } }  fragment")
        .plus(" SubmitFlowImageFormatFragment on SubmitFlowImageFormat { size type url theme logo } ")
        .plus(" fragment RequestTourPropertyFragment on RequestTourProperty { address bathroomCount")
        .plus(" bedroomCount city photo { format(size: XL, type: JPEG) { __typename")
        .plus(" ...SubmitFlowImageFormatFragment } } squareFeet state zipcode }  fragment")
        .plus(" SubmitFlowComponentClickstreamMetadataFragment on SubmitFlowComponentClickstreamMetadata")
        .plus(" { onExit onEarlyExit onPageView onSuccess onClick }  fragment TimeSelectionFragment on")
        .plus(" RequestTourTimeSelection { heading availabilities { date status times }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ")
        .plus(" fragment SubmitFlowTipFragment on SubmitFlowTip { icon text }  fragment")
        .plus(" SubmitFlowInlineValuePropFragment on SubmitFlowInlineValueProp { text illustration { url")
        .plus(" } }  fragment SubmitFlowCTAClickstreamMetadataFragment on")
        .plus(" SubmitFlowCTAClickstreamMetadata { onClick onError onSuccess }  fragment")
        .plus(" SubmitFlowCTAClickstreamMetadataV2Fragment on SubmitFlowCTAClickstreamMetadataV2 {")
        .plus(" onViewEvents onClickEvents onSuccessEvents onErrorEvents }  fragment")
        .plus(" SubmitFlowCTAFragment on SubmitFlowCTA { action { __typename ... on LaunchUrlCTAAction {")
        .plus(" url } ... on CallPhoneNumberCTAAction { phoneNumber } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowCTAClickstreamMetadataFragment } clickstreamMetadataV2 { __typename")
        .plus(" ...SubmitFlowCTAClickstreamMetadataV2Fragment } label helpText title ctaIcon }  fragment")
        .plus(" SubmitFlowModuleErrorFragment on SubmitFlowError { isRecoverable message type }  fragment")
        .plus(" RequestTourFragment on RequestTour { title property { __typename")
        .plus(" ...RequestTourPropertyFragment } timeSelection { __typename ...TimeSelectionFragment }")
        .plus(" tip { __typename ...SubmitFlowTipFragment } inlineValueProp { __typename")
        .plus(" ...SubmitFlowInlineValuePropFragment } primaryCTA { __typename ...SubmitFlowCTAFragment }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment }")
        .plus(" error { __typename ...SubmitFlowModuleErrorFragment } }  fragment")
        .plus(" TourItineraryListFragment on SubmitFlowTourItineraryList { heading subheading")
        .plus(" tourItineraryCards { dateTime date startTime selectionDisclaimer tags { label icon")
        .plus(" colorTheme } isSelected tourViewTourItineraryDetails { eyebrow { text } heading { text }")
        .plus(" subheading { text } location { text } propertyPhotoStack { photos { formats { url } } } }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } } ")
        .plus(" fragment RequestTourV2Fragment on RequestTourV2 { title property { __typename")
        .plus(" ...RequestTourPropertyFragment } timeSelection { __typename ...TimeSelectionFragment }")
        .plus(" primaryCTA { __typename ...SubmitFlowCTAFragment } tourItineraries @include(if:")
        .plus(" \$isTourItinerariesQuery) { __typename ...TourItineraryListFragment } }  fragment")
        .plus(" SubmitFlowAgentFragment on SubmitFlowAgent { agentName phoneNumber businessName photo {")
        .plus(" format(size: S, type: JPEG) { __typename ...SubmitFlowImageFormatFragment } }")
        .plus(" agentProfileUrl }  fragment MyAgentReconnectionsFragment on MyAgentReconnections {")
        .plus(" __typename title supportingText agent { __typename ...SubmitFlowAgentFragment }")
        .plus(" continueCTA { __typename ...SubmitFlowCTAFragment } requestNewAgentCTA { __typename")
        .plus(" ...SubmitFlowCTAFragment } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment TextAttributesFragment on")
        .plus(" TourViewModuleTextAttribute { __typename ... on TourViewModuleTextLinkAttribute {")
        .plus(" tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextTooltipAttribute {")
        .plus(" tokenEndIndex tokenStartIndex tooltipText } }  fragment SubmitFlowModuleTextFragment on")
        .plus(" TourViewModuleText { text textAttributes { __typename ... on")
        .plus(" TourViewModuleTextFontWeightAttribute { fontWeight tokenEndIndex tokenStartIndex } ... on")
        .plus(" TourViewModuleTextFontColorAttribute { fontColor tokenEndIndex tokenStartIndex } ... on")
        .plus(" TourViewModuleTextFontTypeAttribute { fontType tokenEndIndex tokenStartIndex } } } ")
        .plus(" fragment SubmitFlowFieldSetsFragment on PropertyLeadSubmitFormFieldSet { heading {")
        .plus(" __typename ...SubmitFlowModuleTextFragment } headingIcon { icon iconColorTheme } text {")
        .plus(" __typename ...SubmitFlowModuleTextFragment } fields { __typename inputName ... on")
        .plus(" ContactFormInputTextField { label placeholder validationRegex isRequired inputType")
        .plus(" clientSideValidationErrorMessage isUserInputDisabled value defaultSubmitValue")
        .plus(" numberOfLines maxCharacters error { message } } ... on PropertyLeadSubmitFormSwitchField")
        .plus(" { label description { __typename ...SubmitFlowModuleTextFragment } isUserInputDisabled")
        .plus(" isCheckedInitialState isRequired error { message } } ... on")
        .plus(" PropertyLeadSubmitFormFinancingCheckboxField { label financingType isCheckedInitialState")
        .plus(" isUserInputDisabled clickstreamMetadata { __typename } } } footerMediaObject { media {")
        .plus(" icon iconColorTheme } text { __typename ...SubmitFlowModuleTextFragment } } }  fragment")
        .plus(" PropertyLeadSubmitFormFragment on PropertyLeadSubmitForm { title heading subheading")
        .plus(" headingIcon buttonText disclosure telephoneConsumerProtectionActDisclaimer { text")
        .plus(" textAttributes { __typename ...TextAttributesFragment } } inputFields { label placeholder")
        .plus(" validationRegex isRequired inputName inputType clientSideValidationErrorMessage")
        .plus(" isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters error { message")
        .plus(" } } fieldSets { __typename ...SubmitFlowFieldSetsFragment } financingCheckbox {")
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
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } } recipient { name phoneNumber photo")
        .plus(" { format(size: M, type: PNG) { __typename ...SubmitFlowImageFormatFragment } } profileUrl")
        .plus(" encodedZuid } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename")
        .plus(" ...SubmitFlowModuleErrorFragment } }  fragment TourUpgradeFragment on TourUpgrade { title")
        .plus(" tourUpgradeIllustration { url } tourUpgradeHeading { __typename")
        .plus(" ...SubmitFlowModuleTextFragment } tourUpgradeSubheading { __typename")
        .plus(" ...SubmitFlowModuleTextFragment } availabilities { date status times }")
        .plus(" tourUpgradeIsTimeSelectionEnabled tourUpgradeAcceptCTA { __typename")
        .plus(" ...SubmitFlowCTAFragment } tourUpgradeDeclineCTA { __typename ...SubmitFlowCTAFragment }")
        .plus(" clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ")
        .plus(" fragment SubmitFlowOverlayFragment on SubmitFlowOverlay { title bodyContent linkIndices:")
        .plus(" indices { startIndex length } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment FormQuestionnaireFragment")
        .plus(" on FormQuestionnaire { header subheader formQuestions { __typename ... on")
        .plus(" MultipleChoiceQuestion { inputName questionText questionIcon answerOptions { labelText")
        .plus(" submitValue } clickstreamInputName } ... on YesNoQuestion { inputName questionText")
        .plus(" questionIcon noTextLabel yesTextLabel isYesOptionFirst questionOverlay { __typename")
        .plus(" ...SubmitFlowOverlayFragment } clickstreamInputName } } primaryCTA { __typename")
        .plus(" ...SubmitFlowCTAFragment } clickstreamMetadata { __typename")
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
        .plus(" confirmationTitle confirmationText { __typename ...SubmitFlowModuleTextFragment }")
        .plus(" tourItinerary { heading tourViewTourItineraryCard { details { eyebrow { text } heading {")
        .plus(" text } subheading { text } location { text } propertyPhotoStack { photos { formats { url")
        .plus(" } } } } tours { heading { text } subheading { text } tag { content { __typename ... on")
        .plus(" TourViewModuleText { text } } appearance } propertyPhoto { formats { url } } } } }")
        .plus(" agentCard { heading agent { agentName phoneNumber businessName photo { format(size: S,")
        .plus(" type: JPEG) { __typename ...SubmitFlowImageFormatFragment } } agentProfileUrl } phoneCTA")
        .plus(" { __typename ...SubmitFlowCTAFragment } messageCTA { __typename ...SubmitFlowCTAFragment")
        .plus(" } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment }")
        .plus(" }  fragment SubmitFlowCardLogoFragment on SubmitFlowPhoto { format(size: S, type: SVG) {")
        .plus(" __typename ...SubmitFlowImageFormatFragment } }  fragment CardConfirmationPageFragment on")
        .plus(" CardConfirmationPage { title confirmationAlert { tone text } cards { heading blocks {")
        .plus(" __typename ... on CardInfoContentBlock { icon { icon tone } heading text { __typename")
        .plus(" ...SubmitFlowModuleTextFragment } } ... on CardListBlock { icon { icon tone } heading")
        .plus(" items { text tags { appearance content { text } } } } ... on CardCTABlock { cta {")
        .plus(" __typename ...SubmitFlowCTAFragment } imagePrefix image { __typename")
        .plus(" ...SubmitFlowCardLogoFragment } footer } } } clickstreamMetadata { __typename")
        .plus(" ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment")
        .plus(" SubmitFlowComponentsFragment on SubmitFlowComponent { __typename ...RequestTourFragment")
        .plus(" ...RequestTourV2Fragment ...MyAgentReconnectionsFragment @include(if:")
        .plus(" \$isTourItinerariesQuery) ...PropertyLeadSubmitFormFragment ...TourUpgradeFragment")
        .plus(" ...FormQuestionnaireFragment ...FinanceUpsellFragment ...NonConfirmationUpsellFragment")
        .plus(" ...ConfirmationStepFragment ...CardConfirmationPageFragment }  fragment")
        .plus(" SubmitFlowMetadataFragment on SubmitFlowResponse { metadata { myAgentMetadata")
        .plus(" @include(if: \$isTourItinerariesQuery) { agentEncodedZuid relationshipID relationshipLevel")
        .plus(" } } }  fragment PropertyFragment on Property { ouid palsId state homeStatus homeType")
        .plus(" hdpTypeDimension providerListingID livingAreaValue hdpUrl streetAddress city zipcode")
        .plus(" price mlsid zestimate propertyTypeDimension bathrooms bedrooms timeZone zpid")
        .plus(" hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl listingAccountUserId")
        .plus(" ssid brokerId marketingTreatments listing_sub_type { is_FSBA is_FSBO is_pending")
        .plus(" is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction } }  fragment")
        .plus(" SubmitFlowPropertyFragment on Property { __typename contactFormRenderData(zpid: \$zpid,")
        .plus(" platform: ANDROID_APP) { data } tourData: tourEligibility(platform: ANDROID,")
        .plus(" supportedTourTypes: [STANDARD,INSTANT,INSTANT_BOOK]) { isPropertyTourEligible")
        .plus(" propertyTourOptions { tourType } } ...PropertyFragment }  fragment ViewerInfoFragment on")
        .plus(" Viewer { name email }")
  }
}
