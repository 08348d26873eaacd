/*
 * Describes one GraphQL query that fetches a property's next submit-flow screens, carrying the
 * input, zpid and isInitialQuery variables, the full operation text and the hooks Apollo uses to
 * send and parse it. When it runs, Apollo writes the variables through
 * SubmitFlowQuery_VariablesAdapter, sends the document or its id, and reads the JSON reply through
 * SubmitFlowQuery_ResponseAdapter into the nested Data, Property and NextSubmitFlowComponent
 * classes. The fragment fields on those classes mirror the fragment spreads in OPERATION_DOCUMENT,
 * so the text, the selections object and both adapters must change together.
 */
package com.galvedex.android.touring.zggraph

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQuery_ResponseAdapter
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQuery_VariablesAdapter
import com.galvedex.android.touring.zggraph.fragment.FinanceUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.galvedex.android.touring.zggraph.fragment.NonConfirmationUpsellFragment
import com.galvedex.android.touring.zggraph.fragment.RequestTourFragment
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowPropertyFragment
import com.galvedex.android.touring.zggraph.selections.SubmitFlowQuerySelections
import com.galvedex.android.touring.zggraph.fragment.PropertyLeadSubmitFormFragment
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowInput

/**
 * As a data class, two queries built from equal input, zpid and isInitialQuery values compare and
 * hash as equal.
 */
@StabilityInferred(parameters = 0)
data class SubmitFlowQuery(
  val input: SubmitFlowInput,
  val zpid: String,
  val isInitialQuery: Boolean
) : Query<SubmitFlowQuery.Data> {
  /**
   * Runs on every construction of a SubmitFlowQuery; the long argument is a fixed constant passed
   * as given.
   */
  init {
    ReaperInternal.logMethodEntry(7470912520213695695L)
  }

  /**
   * Apollo sends this id in place of the text when persisted queries are used, and it is paired
   * with the exact OPERATION_DOCUMENT text, so editing the document without changing the id would
   * make the id name an operation other than the one the adapters here parse.
   */
  override fun id(): String = "7e3a343d2479ff85c9287341a88b61501724c26f2c1f3ff7d78f74850a1cd791"

  /**
   * Returns the whole operation, including every fragment it spreads, for when the query is sent
   * as text rather than by id.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared at the start of OPERATION_DOCUMENT.
   */
  override fun name(): String = "SubmitFlowQuery"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // The variables adapter writes input, zpid and isInitialQuery from this instance;
    // withDefaultValues and the scalar adapters are passed through unchanged.
    SubmitFlowQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the reply's data value as a JSON object.
   */
  override fun adapter(): Adapter<Data> = SubmitFlowQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query type, written fully qualified
   * because Query alone here means Apollo's interface; its selections let Apollo's normalized
   * cache walk a response without parsing the text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(SubmitFlowQuerySelections.__root).build()

  /**
   * property is null whenever the server returns null for the requested zpid.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val property: Property?
  ) : Query.Data {
    // Runs for each Data instance, including those built while parsing a reply.
    init {
      ReaperInternal.logMethodEntry(-2250029195719844482L)
    }
  }

  @StabilityInferred(parameters = 0)
  data class Property(
    val __typename: String,
    val nextSubmitFlowComponents: List<NextSubmitFlowComponent>?,
    val submitFlowPropertyFragment: SubmitFlowPropertyFragment?
  ) {
    init {
      ReaperInternal.logMethodEntry(8064988555532577477L)
    }
  }

  /**
   * Each element's __typename decides which fragment field is set: only the one whose type
   * condition matches. For example, __typename "FormQuestionnaire" gives a non-null
   * formQuestionnaireFragment and leaves the other four null, and a type matching none of the five
   * leaves all five null with only __typename filled.
   */
  @StabilityInferred(parameters = 0)
  data class NextSubmitFlowComponent(
    val __typename: String,
    val requestTourFragment: RequestTourFragment?,
    val propertyLeadSubmitFormFragment: PropertyLeadSubmitFormFragment?,
    val formQuestionnaireFragment: FormQuestionnaireFragment?,
    val financeUpsellFragment: FinanceUpsellFragment?,
    val nonConfirmationUpsellFragment: NonConfirmationUpsellFragment?
  ) {
    init {
      ReaperInternal.logMethodEntry(4343154675623399487L)
    }
  }

  /**
   * The block below runs once, when the companion object is first initialized.
   */
  companion object {
    init {
      ReaperInternal.logMethodEntry(2149525824461552066L)
    }

    /**
     * ${'$'} puts a literal dollar sign into the text, so $input, $zpid and $isInitialQuery reach
     * the server as GraphQL variables instead of being read as Kotlin templates. The single zpid
     * value feeds both property(zpid:) and contactFormRenderData(zpid:). tourEligibility is
     * aliased to tourData and always asks for platform ANDROID with the three listed tour types.
     * The getter returns the same literal on every access.
     */
    val OPERATION_DOCUMENT: String
        get() = "query SubmitFlowQuery(${'$'}input: SubmitFlowInput!, ${'$'}zpid: ID!, ${'$'}isInitialQuery: Boolean!) { property(zpid: ${'$'}zpid) { __typename nextSubmitFlowComponents(input: ${'$'}input) { __typename ...RequestTourFragment ...PropertyLeadSubmitFormFragment ...FormQuestionnaireFragment ...FinanceUpsellFragment ...NonConfirmationUpsellFragment } ...SubmitFlowPropertyFragment @include(if: ${'$'}isInitialQuery) } }  fragment SubmitFlowImageFormatFragment on SubmitFlowImageFormat { size type url }  fragment SubmitFlowTipFragment on SubmitFlowTip { icon text }  fragment SubmitFlowCTAFragment on SubmitFlowCTA { action { __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick onError } label helpText }  fragment SubmitFlowComponentClickstreamMetadataFragment on SubmitFlowComponentClickstreamMetadata { onExit onEarlyExit onPageView onSuccess onClick }  fragment SubmitFlowModuleErrorFragment on SubmitFlowError { isRecoverable message type }  fragment RequestTourFragment on RequestTour { title property { address bathroomCount bedroomCount city photo { format(size: XL, type: JPEG) { __typename ...SubmitFlowImageFormatFragment } } squareFeet state zipcode } timeSelection { heading availabilities { date status times } } tip { __typename ...SubmitFlowTipFragment } primaryCTA { __typename ...SubmitFlowCTAFragment } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename ...SubmitFlowModuleErrorFragment } }  fragment TextAttributesFragment on TourViewModuleTextAttribute { __typename ... on TourViewModuleTextLinkAttribute { tokenEndIndex tokenStartIndex url } ... on TourViewModuleTextTooltipAttribute { tokenEndIndex tokenStartIndex tooltipText } }  fragment PropertyLeadSubmitFormFragment on PropertyLeadSubmitForm { title heading subheading headingIcon buttonText disclosure telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } inputFields { label placeholder validationRegex isRequired inputName inputType clientSideValidationErrorMessage isUserInputDisabled value defaultSubmitValue numberOfLines maxCharacters error { message } } financingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } cta { action { __typename ... on LaunchUrlCTAAction { url } } clickstreamMetadata { onClick onError } label helpText } checkboxes { __typename ... on FinancingCheckbox { financingType isCheckedInitialState label leadFieldName initialClickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } ... on TCPACheckbox { isCheckedInitialState label isRequired clientSideValidationErrorMessage clickstreamInputName clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } } tcpa { telephoneConsumerProtectionActDisclaimer { text textAttributes { __typename ...TextAttributesFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } error { __typename ...SubmitFlowModuleErrorFragment } }  fragment SubmitFlowOverlayFragment on SubmitFlowOverlay { title bodyContent linkIndices: indices { startIndex length } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment FormQuestionnaireFragment on FormQuestionnaire { header subheader formQuestions { __typename ... on MultipleChoiceQuestion { inputName questionText questionIcon answerOptions { labelText submitValue } clickstreamInputName } ... on YesNoQuestion { inputName questionText questionIcon noTextLabel yesTextLabel isYesOptionFirst questionOverlay { __typename ...SubmitFlowOverlayFragment } clickstreamInputName } } primaryCTA { __typename ...SubmitFlowCTAFragment } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment FinanceUpsellFragment on FinanceUpsellPage { __typename title confirmationMessage confirmationIcon property { price propertyPhoto { format(size: L, type: JPEG) { __typename ...SubmitFlowImageFormatFragment } } } financing { title finePrint logo { format(size: M, type: SVG) { __typename ...SubmitFlowImageFormatFragment } } messageText primaryCTA { __typename ...SubmitFlowCTAFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment NonConfirmationUpsellFragment on NonConfirmationUpsellPage { title contactAgent { heading headingIcon subheading phoneNumberIndices { startIndex length } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } } pageTransitionText financing { financeLogo { format(size: M, type: SVG) { __typename ...SubmitFlowImageFormatFragment } } affordabilityTitle affordabilitySteps { stepIcon stepInformation } finePrint primaryCTA { __typename ...SubmitFlowCTAFragment } } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }  fragment PropertyFragment on Property { ouid state homeStatus homeType hdpTypeDimension providerListingID livingAreaValue hdpUrl streetAddress city zipcode price mlsid zestimate propertyTypeDimension bathrooms bedrooms timeZone zpid hiResImageLink isZillowOwned isPremierBuilder enhancedBrokerImageUrl listingAccountUserId ssid brokerId listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction } }  fragment SubmitFlowPropertyFragment on Property { __typename contactFormRenderData(zpid: ${'$'}zpid) { data } tourData: tourEligibility(platform: ANDROID, supportedTourTypes: [STANDARD,INSTANT,INSTANT_BOOK]) { isPropertyTourEligible propertyTourOptions { tourType } } ...PropertyFragment }"
  }
}
