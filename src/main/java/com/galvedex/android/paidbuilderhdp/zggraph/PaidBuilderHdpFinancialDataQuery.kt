/*
 * Describes one GraphQL query, as an Apollo Query, that fetches a single property twice in one
 * request: once for listing subtype, country and buying-power data, and once under the alias
 * refiEstimate for affordability and refinance data. A caller builds an instance from a zpid plus
 * optional flags and lists. The client then asks it for the operation text and id, writes the
 * variables through the variables adapter, and reads the JSON reply through the response adapter
 * into the nested Data, Property and RefiEstimate classes. Equality, hashing and string form all
 * cover the same six variables, so two queries built from equal inputs behave as one value.
 */
package com.galvedex.android.paidbuilderhdp.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderHdpFinancialDataQuery_ResponseAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.adapter.PaidBuilderHdpFinancialDataQuery_VariablesAdapter
import com.galvedex.android.paidbuilderhdp.zggraph.selections.PaidBuilderHdpFinancialDataQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityOnHDPExperience
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType
import java.io.IOException

class PaidBuilderHdpFinancialDataQuery(
  val zpid: String,
  val ssid: Optional<String?> = Optional.Absent,
  val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
  val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
  val supportedExperiences: Optional<List<BuyAbilityOnHDPExperience>?> = Optional.Absent,
  val supportedNavActions: Optional<List<ZHLChipNavActionType>?> = Optional.Absent,
) : Query<PaidBuilderHdpFinancialDataQuery.Data> {
  /**
   * Returns a constant, so every instance reports the same id whatever its variables hold; the id
   * names the operation, not one call of it.
   */
  override fun id(): String {
    return "fe53941859479c46effeab57c109e4e6219bcb3c14ad1fe350b6c12bfe9f2f3f"
  }

  /**
   * Delegates to the companion getter, which yields the same literal text on each call.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "PaidBuilderHdpFinancialData"

  /**
   * Writing is handed to the variables adapter, which receives this instance and reads its six
   * properties. withDefaultValues is passed through unchanged, and any IOException raised by the
   * writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    PaidBuilderHdpFinancialDataQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the field-level Data adapter so that it reads the whole JSON object under the
   * response's data key.
   */
  override fun adapter(): Adapter<Data> = PaidBuilderHdpFinancialDataQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field tree named data, typed as the schema's root Query type, whose children come
   * from the precomputed selections. Code that walks the response field by field can use this tree
   * instead of parsing the document text.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    ).selections(PaidBuilderHdpFinancialDataQuerySelections.__root).build()
  }

  /**
   * Compares all six variables. Lists inside Optional are compared element by element, so two
   * queries with equal lists in the same order are equal even when the list instances differ.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PaidBuilderHdpFinancialDataQuery) return false
    return zpid == other.zpid &&
        ssid == other.ssid &&
        includeHighIntentCta == other.includeHighIntentCta &&
        includePersonalizedMortgageCta == other.includePersonalizedMortgageCta &&
        supportedExperiences == other.supportedExperiences &&
        supportedNavActions == other.supportedNavActions
  }

  /**
   * Folds the six hashes in the same order that equals checks them, so equal queries always hash
   * alike. For example, if zpid hashed to 1 and every other hash were 0, the result would be 31^5
   * = 28629151. Int arithmetic wraps on overflow rather than failing.
   */
  override fun hashCode(): Int {
    var result = zpid.hashCode()
    result = 31 * result + ssid.hashCode()
    result = 31 * result + includeHighIntentCta.hashCode()
    result = 31 * result + includePersonalizedMortgageCta.hashCode()
    result = 31 * result + supportedExperiences.hashCode()
    result = 31 * result + supportedNavActions.hashCode()
    return result
  }

  /**
   * Prints every variable, each Optional in its own string form, so Absent and Present(null) stay
   * distinguishable in logs.
   */
  override fun toString() = "PaidBuilderHdpFinancialDataQuery(zpid=$zpid, ssid=$ssid, includeHighIntentCta=$includeHighIntentCta, includePersonalizedMortgageCta=$includePersonalizedMortgageCta, supportedExperiences=$supportedExperiences, supportedNavActions=$supportedNavActions)"

  /**
   * Fragment fields are non-null because both fragments are declared on Property, the same type as
   * the field, so they always apply. Only country, a plain scalar selection, can be missing.
   */
  data class Property(
    val __typename: String,
    val country: CountryCode?,
    val listingSubTypeFragment: ListingSubTypeFragment,
    val buyAbilityFragment: BuyAbilityFragment,
  )

  /**
   * Filled from the aliased second property selection, which uses the same zpid and palsId
   * arguments. It describes the same property as Property but holds only the refinance module
   * fields, and that fragment selects country again.
   */
  data class RefiEstimate(
    val __typename: String,
    val hdpRefiModuleFragment: HdpRefiModuleFragment,
  )

  /**
   * Either field can be null independently, since each is its own nullable selection in the
   * document; callers must handle both, or one, being absent.
   */
  data class Data(
    val property: Property?,
    val refiEstimate: RefiEstimate?,
  ) : Query.Data

  companion object {
    /**
     * The text declares its own defaults: ssid is null, both Boolean flags are false, and
     * supportedNavActions is a three-value list. supportedExperiences has no default and feeds
     * only buyAbilityData. personalizedCta is requested only when includeHighIntentCta is true,
     * and the two personalized mortgage fields only when includePersonalizedMortgageCta is true.
     * Any edit here has to be matched in the response adapter, the selections tree and id(), since
     * all four describe the same operation.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query PaidBuilderHdpFinancialData(\$zpid: ID!, \$ssid: ID = null , \$includeHighIntentCta: Boolean = false , \$includePersonalizedMortgageCta: Boolean = false , \$supportedExperiences: [BuyAbilityOnHDPExperience!], \$supportedNavActions: [ZHLChipNavActionType!] = [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT] ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...ListingSubTypeFragment country ...BuyAbilityFragment } refiEstimate: property(zpid: \$zpid, palsId: \$ssid) { __typename ...HdpRefiModuleFragment } }  fragment ListingSubTypeFragment on Property { listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction is_openHouse } }  fragment BuyAbilityUnEnrolledFragment on BuyAbilityUnenrolled { __typename ... on BuyAbilityUnenrolled { title header zhlAttributionText bodyText legalText ctaButton { ctaCopyText enrollmentStatus } } }  fragment BuyAbilityHubFragment on BuyAbilityHub { __typename ... on BuyAbilityEnrolledHub { header zhlAttributionText hubLabel bodyText legalText ctaButton { ctaCopyText enrollmentStatus } title affordabilityDetails { displayType label status } priceDelta } ...BuyAbilityUnEnrolledFragment }  fragment BuyAbilityPaymentDetailsFragment on BuyAbilityDetail { label value }  fragment BuyAbilitySpokeFragment on BuyAbilitySpoke { __typename ... on BuyAbilityEnrolledSpoke { header zhlAttributionText bodyText legalText paymentDetails { __typename ...BuyAbilityPaymentDetailsFragment } paymentDetailsV2 { __typename ...BuyAbilityPaymentDetailsFragment } ctaButton { ctaCopyText enrollmentStatus } hasNegativeOutcome title affordabilityDetails { displayType label status } priceDelta labelCalculationData { targetMonthlyPayment maxMonthlyPayment } titleTooltip { body heading title } } ...BuyAbilityUnEnrolledFragment }  fragment BuyAbilityFragment on Property { buyAbilityData(supportedExperiences: \$supportedExperiences) { chipLabel hub { __typename ...BuyAbilityHubFragment } spoke { __typename ...BuyAbilitySpokeFragment } isEligibleProperty } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: \$includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: \$includePersonalizedMortgageCta) personalizedCta(supportedNavActions: \$supportedNavActions) @include(if: \$includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment HdpRefiModuleFragment on Property { affordabilityEstimate { __typename ...AffordabilityEstimateFragment } country }"
  }
}
