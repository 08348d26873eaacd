/*
 * Defines one GraphQL read operation for a home listing's financing data and fits it into Apollo's
 * Query contract. Apollo calls serializeVariables to write the constructor arguments as JSON
 * variables, then sends either the document text or its id. It decodes the response through
 * adapter() into Data, whose two nullable members both come from the same property field, queried
 * twice. rootField ties the generated selection tree to the schema's root Query type so the
 * normalized cache can read and write records. Instances are immutable data classes, so two
 * queries built from equal arguments compare equal.
 */
package com.galvedex.android.forsalehdp.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.zggraph.adapter.ForSaleHubAndSpokeFinancialDataQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.zggraph.selections.ForSaleHubAndSpokeFinancialDataQuerySelections
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.BuyAbilityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityOnHDPExperience
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType

/**
 * zpid is the only required variable. Each Optional left Absent is not sent, so the server applies
 * the document's default: ssid becomes null, the three booleans become false, and
 * supportedNavActions becomes the three-item list. supportedExperiences has no default.
 * Optional.Present(null) differs from Absent because it sends an explicit null.
 */
@StabilityInferred(parameters = 0)
public data class ForSaleHubAndSpokeFinancialDataQuery(
  public val zpid: String,
  public val ssid: Optional<String?>,
  public val includeZhlData: Optional<Boolean?>,
  public val includeHighIntentCta: Optional<Boolean?>,
  public val includePersonalizedMortgageCta: Optional<Boolean?>,
  public val supportedExperiences: Optional<List<BuyAbilityOnHDPExperience>?>,
  public val supportedNavActions: Optional<List<ZHLChipNavActionType>?>,
) : Query<ForSaleHubAndSpokeFinancialDataQuery.Data> {
  /**
   * Returns a fixed string that Apollo's automatic persisted queries can send in place of the
   * document text. It has to stay paired with OPERATION_DOCUMENT, or the server may resolve a
   * different operation.
   */
  public override fun id(): String = "0348a18c00df1a7af64e010e9deca9ec197c55a29424074f4d3d2604627ffd84"

  /**
   * Delegates to the companion getter, so the text sent and the text a persisted-query fallback
   * uses are the same literal.
   */
  public override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name in the header of OPERATION_DOCUMENT.
   */
  public override fun name(): String = "ForSaleHubAndSpokeFinancialData"

  /**
   * Hands this query to the generated variables adapter, which reads each constructor field. The
   * adapter decides which Optional values are written. withDefaultValues is passed through
   * unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = ForSaleHubAndSpokeFinancialDataQuery_VariablesAdapter.serializeVariables(writer, this,
      customScalarAdapters, withDefaultValues)

  /**
   * obj() wraps the generated Data adapter as an object adapter, so it reads the JSON object found
   * under the response's data key.
   */
  public override fun adapter(): Adapter<Data> = ForSaleHubAndSpokeFinancialDataQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is written fully qualified because the imported Apollo Query interface
   * already holds the short name. The selections come from the generated __root tree, which
   * mirrors the fields in OPERATION_DOCUMENT.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(ForSaleHubAndSpokeFinancialDataQuerySelections.__root).build()

  @StabilityInferred(parameters = 0)
  public data class Data(
    public val property: Property?,
    public val refiEstimate: RefiEstimate?,
  ) : Query.Data

  /**
   * Both fragments are spread directly on Property, so whenever property is present their fields
   * are non-null. country is the only field selected outside a fragment. __typename is kept
   * because the fragment adapters read it.
   */
  @StabilityInferred(parameters = 0)
  public data class Property(
    public val __typename: String,
    public val country: CountryCode?,
    public val listingSubTypeFragment: ListingSubTypeFragment,
    public val buyAbilityFragment: BuyAbilityFragment,
  )

  /**
   * Holds the aliased second read of property(zpid, palsId), with the same arguments as the first.
   * Only HdpRefiModuleFragment is selected on it. Inside that fragment, personalizedRoutingURL and
   * personalizedCtaCopyText are gated by includePersonalizedMortgageCta, and personalizedCta is
   * gated by includeHighIntentCta.
   */
  @StabilityInferred(parameters = 0)
  public data class RefiEstimate(
    public val __typename: String,
    public val hdpRefiModuleFragment: HdpRefiModuleFragment,
  )

  /**
   * Keeps the document in the companion so it can be read without building a query instance.
   */
  public companion object {
    /**
     * The getter returns the same literal on every read. The text is the query itself followed by
     * every fragment it spreads, directly or through other fragments. The backslash before each
     * dollar sign stops Kotlin from treating names like zpid as string templates. Editing this
     * text changes what the server returns, so the selections, the response adapter and the id
     * beside it have to change together.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ForSaleHubAndSpokeFinancialData(\$zpid: ID!, \$ssid: ID = null , \$includeZhlData: Boolean = false , \$includeHighIntentCta: Boolean = false , \$includePersonalizedMortgageCta: Boolean = false , \$supportedExperiences: [BuyAbilityOnHDPExperience!], \$supportedNavActions: [ZHLChipNavActionType!] = [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT] ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...ListingSubTypeFragment country ...BuyAbilityFragment } refiEstimate: property(zpid: \$zpid, palsId: \$ssid) @include(if: \$includeZhlData) { __typename ...HdpRefiModuleFragment } }  fragment ListingSubTypeFragment on Property { listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction is_openHouse } }  fragment BuyAbilityUnEnrolledFragment on BuyAbilityUnenrolled { __typename ... on BuyAbilityUnenrolled { title header zhlAttributionText bodyText legalText ctaButton { ctaCopyText enrollmentStatus } } }  fragment BuyAbilityHubFragment on BuyAbilityHub { __typename ... on BuyAbilityEnrolledHub { header zhlAttributionText hubLabel bodyText legalText ctaButton { ctaCopyText enrollmentStatus } title affordabilityDetails { displayType label status } priceDelta } ...BuyAbilityUnEnrolledFragment }  fragment BuyAbilityPaymentDetailsFragment on BuyAbilityDetail { label value }  fragment BuyAbilitySpokeFragment on BuyAbilitySpoke { __typename ... on BuyAbilityEnrolledSpoke { header zhlAttributionText bodyText legalText paymentDetails { __typename ...BuyAbilityPaymentDetailsFragment } paymentDetailsV2 { __typename ...BuyAbilityPaymentDetailsFragment } ctaButton { ctaCopyText enrollmentStatus } hasNegativeOutcome title affordabilityDetails { displayType label status } priceDelta labelCalculationData { targetMonthlyPayment maxMonthlyPayment } titleTooltip { body heading title } } ...BuyAbilityUnEnrolledFragment }  fragment BuyAbilityFragment on Property { buyAbilityData(supportedExperiences: \$supportedExperiences) { chipLabel hub { __typename ...BuyAbilityHubFragment } spoke { __typename ...BuyAbilitySpokeFragment } isEligibleProperty } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: \$includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: \$includePersonalizedMortgageCta) personalizedCta(supportedNavActions: \$supportedNavActions) @include(if: \$includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment HdpRefiModuleFragment on Property { affordabilityEstimate { __typename ...AffordabilityEstimateFragment } country }"
  }
}
