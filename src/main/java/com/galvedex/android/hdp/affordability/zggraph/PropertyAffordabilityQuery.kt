/*
 * Defines an Apollo Kotlin GraphQL query that fetches one property's affordability and finance
 * data, plus an optional VA loan status, by the property's zpid. The constructor parameters become
 * the query variables and are written out by PropertyAffordabilityQuery_VariablesAdapter. The
 * reply is read through PropertyAffordabilityQuery_ResponseAdapter into Data, which holds a
 * Property made of two shared fragments. The full query text is kept in OPERATION_DOCUMENT. id(),
 * name() and rootField() give the Apollo runtime the identity and selection tree it needs
 * alongside that text.
 */
package com.galvedex.android.hdp.affordability.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.affordability.zggraph.adapter.PropertyAffordabilityQuery_ResponseAdapter
import com.galvedex.android.hdp.affordability.zggraph.adapter.PropertyAffordabilityQuery_VariablesAdapter
import com.galvedex.android.hdp.affordability.zggraph.selections.PropertyAffordabilityQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType

/**
 * Only zpid and includeVaLoanStatus are required, matching the ID! and Boolean! variables in the
 * document. Each Optional parameter that is left Optional.Absent is left out of the variables, so
 * the server falls back to the document's defaults: includePersonalizedMortgageCta and
 * includeHighIntentCta become false, ssid becomes null, and supportedNavActions becomes
 * [HOME_LOANS_TAB, BUYING_POWER_INGRESS, URL_REDIRECT]. Passing Optional.Present(null) instead
 * sends an explicit null, which overrides those defaults.
 */
data class PropertyAffordabilityQuery(
  val zpid: String,
  val personalizedPaymentSplitTreatment: Optional<String?> = Optional.Absent,
  val lotId: Optional<String?> = Optional.Absent,
  val includeVaLoanStatus: Boolean,
  val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
  val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
  val ssid: Optional<String?> = Optional.Absent,
  val supportedNavActions: Optional<List<ZHLChipNavActionType>?> = Optional.Absent,
) : Query<PropertyAffordabilityQuery.Data> {

  /**
   * Returns a fixed operation identifier that does not depend on the variables. It must stay
   * paired with OPERATION_DOCUMENT, so change the two together.
   */
  override fun id(): String = "e78ffe21595fb2bd89367e1651d6808ed49c2a7bfbc45e6f019b75d1c47bcb37"

  /**
   * Returns the full query text, including every fragment the two property fragments pull in, so
   * the server can run it without extra definitions.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the operation name declared inside OPERATION_DOCUMENT.
   */
  override fun name(): String = "PropertyAffordabilityQuery"

  /**
   * Writes the variables as a JSON object for the request body. How each Optional field is
   * written, and what withDefaultValues adds, is left to the variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Passes this instance, so every constructor property is visible to the adapter.
    PropertyAffordabilityQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Decodes the response's data object into Data. Any change to the fields or fragments in the
   * document must be reflected in the response adapter as well.
   */
  override fun adapter(): Adapter<Data> {
    // obj() wraps the generated object adapter so it reads a JSON object into a Kotlin class.
    return PropertyAffordabilityQuery_ResponseAdapter.Data.obj()
  }

  /**
   * Describes the selection tree as data rather than as text, so Apollo runtime features such as
   * the normalized cache can walk the response by field.
   */
  override fun rootField(): CompiledField {
    // The root field is named "data" and typed as the schema's Query type. The selections from
    // PropertyAffordabilityQuerySelections.__root have to mirror the document's top-level fields.
    return CompiledField.Builder(
      name = "data",
      type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
    )
    .selections(PropertyAffordabilityQuerySelections.__root)
    .build()
  }

  data class Data(
    val property: Property?,
    val vaLoanStatus: String?,
  ) : Query.Data

  /**
   * Both fragments are declared on Property, so both are always present once a property comes
   * back, and neither field is nullable. Each fragment asks for affordabilityEstimate with the
   * same splitTreatment argument, so GraphQL merges them into one field on the server. __typename
   * is requested explicitly so the adapter can read it.
   */
  data class Property(
    val __typename: String,
    val personalizedPaymentFragment: PersonalizedPaymentFragment,
    val hdpFinanceModulesPropertyFragment: HdpFinanceModulesPropertyFragment,
  )

  /**
   * Holds the operation text shared by every instance, whatever its variables.
   */
  companion object {
    /**
     * This is a getter with no backing field, and it returns one literal. The variable wiring
     * inside the text is as follows. personalizedPaymentSplitTreatment feeds
     * affordabilityEstimate's splitTreatment in both PersonalizedPaymentFragment and
     * MonthlyCostCalculatorFragment. lotId feeds vaLoanStatus. includePersonalizedMortgageCta
     * gates personalizedRoutingURL and personalizedCtaCopyText. includeHighIntentCta gates
     * personalizedCta, which receives supportedNavActions. For example, a query with only zpid and
     * includeVaLoanStatus = false gets neither the personalized CTA fields nor vaLoanStatus.
     * Adding a $ variable here also requires a matching constructor parameter and a change to the
     * variables adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query PropertyAffordabilityQuery(\$zpid: ID!, \$personalizedPaymentSplitTreatment: String, \$lotId: ID, \$includeVaLoanStatus: Boolean!, \$includePersonalizedMortgageCta: Boolean = false , \$includeHighIntentCta: Boolean = false , \$ssid: ID = null , \$supportedNavActions: [ZHLChipNavActionType!] = [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT] ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...PersonalizedPaymentFragment ...HdpFinanceModulesPropertyFragment } vaLoanStatus(lotId: \$lotId) @include(if: \$includeVaLoanStatus) }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showTooltip tooltipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: \$includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: \$includePersonalizedMortgageCta) personalizedCta(supportedNavActions: \$supportedNavActions) @include(if: \$includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showInlineTooltip inlineTooltip { title bodyCopy mortgageLink { copy link } } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment MortgageCTAFragment on MortgageCTA { ctaCopyText routingURL }  fragment MortgageLinkFragment on MortgageLink { copy link }  fragment MortgageTooltipInlineFragment on MortgageTooltipInline { bodyCopy title mortgageLink { __typename ...MortgageLinkFragment } }  fragment MortgageLineItemFragment on MortgageLineItem { copy percentageOfTotal showTooltip tooltipCopy value tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageHeroFragment on MortgageHero { bodyText estMonthlyPayment showTitleTooltip title cta { __typename ...MortgageCTAFragment } monthlyHOAFees { __typename ...MortgageLineItemFragment } monthlyPrincipalAndInterest { __typename ...MortgageLineItemFragment } monthlyTaxesAndInsurance { __typename ...MortgageLineItemFragment } titleTooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageHubFragment on MortgageHub { hubHero { __typename ...MortgageHeroFragment } }  fragment MortgageUICreditRangesFragment on MortgageUICreditRanges { highRangeCopy highestRangeCopy lowRangeCopy lowestRangeCopy middleRangeCopy }  fragment MortgageCreditRangeSectionFragment on MortgageCreditRangeSection { labelCopy rangeDropdownItems { __typename ...MortgageUICreditRangesFragment } tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageDownPaymentSectionFragment on MortgageDownPaymentSection { amountCopy amountInCurrency currencyHelperText downpaymentCopy helperText inPercentage percentageCopy percentageHelperText usePercentage tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgagePersonalizedPaymentInputScreenFragment on MortgagePersonalizedPaymentInputScreen { creditRangeSection { __typename ...MortgageCreditRangeSectionFragment } dowpaymentSection { __typename ...MortgageDownPaymentSectionFragment } footerPersonalization loginAndSaveActionButtonCopy privacyPolicyLink { __typename ...MortgageLinkFragment } privacyPolicyText saveActionButtonCopy cta { __typename ...MortgageCTAFragment } }  fragment MortgageCalculationAssumptionsSectionFragment on MortgageCalculationAssumptionsSection { creditScore { __typename ...MortgageLineItemFragment } downPayment { __typename ...MortgageLineItemFragment } homePrice { __typename ...MortgageLineItemFragment } interestRate { __typename ...MortgageLineItemFragment } loanProgram { __typename ...MortgageLineItemFragment } title }  fragment MortgageCalculationBreakdownSectionFragment on MortgageCalculationBreakdownSection { monthlyHOADues { __typename ...MortgageLineItemFragment } monthlyHomeInsurance { __typename ...MortgageLineItemFragment } monthlyPI { __typename ...MortgageLineItemFragment } monthlyPMI { __typename ...MortgageLineItemFragment } monthlyPropertyTaxes { __typename ...MortgageLineItemFragment } title tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgagePersonalizedPaymentOutputScreenFragment on MortgagePersonalizedPaymentOutputScreen { address assumptions { __typename ...MortgageCalculationAssumptionsSectionFragment } breakdown { __typename ...MortgageCalculationBreakdownSectionFragment } breakdownHero { __typename ...MortgageHeroFragment } }  fragment StickyHeaderFragment on StickyHeader { monthlyCost cta { __typename ...MortgageCTAFragment } }  fragment MortgageSpokeFragment on MortgageSpoke { address bodyText inputScreen { __typename ...MortgagePersonalizedPaymentInputScreenFragment } outputScreen { __typename ...MortgagePersonalizedPaymentOutputScreenFragment } stickyHeader { __typename ...StickyHeaderFragment } spokeHero { __typename ...MortgageHeroFragment } title titleTooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgagePersonalizedPaymentDataFragment on MortgagePersonalizedPaymentData { hub { __typename ...MortgageHubFragment } spoke { __typename ...MortgageSpokeFragment } }  fragment PersonalizedPaymentFragment on Property { __typename ...AddressFragment affordabilityEstimate(params: { splitTreatment: \$personalizedPaymentSplitTreatment } ) { __typename ...AffordabilityEstimateFragment monthly { hoaFees homeownersInsurance principalAndInterest privateMortgageInterest propertyTax } monthlyCostCalculatorData { mortgageCTA { __typename ...MortgageCTAFragment } } personalizedPaymentData { __typename ...MortgagePersonalizedPaymentDataFragment } } }  fragment MonthlyCostCalculatorRatesFragment on Property { mortgageZHLRates { fifteenYearFixedBucket { rate rateSource lastUpdated } thirtyYearFixedBucket { rate rateSource lastUpdated } arm5Bucket { rate rateSource lastUpdated } } }  fragment UsedInputFragment on AffordabilityEstimate { usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment MonthlyCostAmountsFragment on AffordabilityEstimate { monthly { propertyTax homeownersInsurance hoaFees privateMortgageInterest } }  fragment MonthlyCostCalculatorFragment on Property { __typename price ...MonthlyCostCalculatorRatesFragment affordabilityEstimate(params: { splitTreatment: \$personalizedPaymentSplitTreatment } ) { __typename ...UsedInputFragment ...MonthlyCostAmountsFragment } }  fragment DownPaymentAssistanceFragment on Property { downPaymentAssistance { resultCount maxAssistance } }  fragment HdpFinanceModulesPropertyFragment on Property { __typename ...MonthlyCostCalculatorFragment ...DownPaymentAssistanceFragment }"
  }
}
