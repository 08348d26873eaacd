/*
 * Describes one GraphQL read that loads detail data for a property and turns the JSON reply into
 * typed Kotlin objects. The query class holds the request variables and hands them to a variables
 * adapter for writing. For reading, it points Apollo at a response adapter and a compiled
 * selection tree, which fill Data, a wrapper around one nullable Property. Property bundles one
 * object per module fragment; four of these are nullable because the operation text spreads those
 * fragments only when a matching boolean variable is true. OPERATION_DOCUMENT, id() and name()
 * together identify the operation, and the variables, Kotlin field types and fragment nullability
 * must stay in step with that text.
 */
package com.galvedex.android.off.market.hdp.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.datachip.zggraph.fragment.HdpDataChipModuleFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.adapter.HdpOffMarketQuery_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.adapter.HdpOffMarketQuery_VariablesAdapter
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.selections.HdpOffMarketQuerySelections
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpWebViewModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2DeviceInput
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementSupportedComponentsInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType
import java.io.IOException

/**
 * Carries the twelve variables of the HdpOffMarket operation. If an Optional variable is Absent
 * and left out of the request, GraphQL applies the default declared in the document, such as true
 * for isNativeHomeValue and includeWebViewFragment, or false for includeZhlData.
 * Optional.Present(null) is a separate, explicit null. placementGroup, supportedComponents and
 * deviceType are non-null in the document and have no default, so they are plain required
 * parameters. includePersonalizedMortgageCta gates only the personalized URL and copy fields.
 * includeHighIntentCta gates personalizedCta, which is the only place supportedNavActions is used.
 */
class HdpOffMarketQuery(
  val zpid: Optional<String?> = Optional.Absent,
  val ssid: Optional<String?> = Optional.Absent,
  val isNativeHomeValue: Optional<Boolean?> = Optional.Absent,
  val includeZhlData: Optional<Boolean?> = Optional.Absent,
  val includeWebViewFragment: Optional<Boolean?> = Optional.Absent,
  val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
  val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
  val isOmpEnabled: Optional<Boolean?> = Optional.Absent,
  val placementGroup: OmpV2PlacementGroupName,
  val supportedComponents: List<OmpV2PlacementSupportedComponentsInput>,
  val deviceType: OmpV2DeviceInput,
  val supportedNavActions: Optional<List<ZHLChipNavActionType>?> = Optional.Absent,
) : Query<HdpOffMarketQuery.Data> {
  /**
   * Fixed operation identifier that Apollo can send in place of the full text. It belongs to
   * OPERATION_DOCUMENT as written, so the two must be changed together.
   */
  override fun id(): String = "3b4caacf8071f4145633e5ab7eddac26b2ff5e6fb248e86649f41fbf2eaa01ac"

  /**
   * Returns the full query text, including every fragment it spreads directly or indirectly, so
   * the request needs no other definitions.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Must match the name after the query keyword in OPERATION_DOCUMENT.
   */
  override fun name(): String = "HdpOffMarket"

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Writing is delegated to the variables adapter, which reads the fields of this instance.
    // withDefaultValues is passed through unchanged, and a JSON write failure surfaces as the
    // declared IOException.
    HdpOffMarketQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  /**
   * Reads the reply's data object into Data; obj() wraps the response adapter so Apollo can apply
   * it to a JSON object.
   */
  override fun adapter(): Adapter<Data> = HdpOffMarketQuery_ResponseAdapter.Data.obj()

  /**
   * Root of the compiled selection tree under the schema's Query type, which Apollo's normalized
   * cache walks to store and read the same fields the document selects.
   * HdpOffMarketQuerySelections.__root therefore has to list the same fields and conditions as
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.galvedex.android.webservices.queries.zggraph.type.Query.type,
      ).selections(HdpOffMarketQuerySelections.__root)
        .build()

  /**
   * Two queries are equal only when all twelve variables match. Optional.Absent and
   * Optional.Present(null) count as different, so a query that omits ssid is not equal to one that
   * passes null for it, even though both send no ssid value.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is HdpOffMarketQuery) return false
    if (zpid != other.zpid) return false
    if (ssid != other.ssid) return false
    if (isNativeHomeValue != other.isNativeHomeValue) return false
    if (includeZhlData != other.includeZhlData) return false
    if (includeWebViewFragment != other.includeWebViewFragment) return false
    if (includePersonalizedMortgageCta != other.includePersonalizedMortgageCta) return false
    if (includeHighIntentCta != other.includeHighIntentCta) return false
    if (isOmpEnabled != other.isOmpEnabled) return false
    if (placementGroup != other.placementGroup) return false
    // List equality goes element by element in order, so the same components in a different order
    // make two queries unequal.
    if (supportedComponents != other.supportedComponents) return false
    if (deviceType != other.deviceType) return false
    if (supportedNavActions != other.supportedNavActions) return false
    return true
  }

  /**
   * Folds each variable's hash in the same order that equals checks them, multiplying by 31 at
   * each step, so equal queries always get equal hashes. For two fields with hashes 2 and 5 the
   * result is 31 * 2 + 5 = 67. Int overflow simply wraps, which does not affect hashing.
   */
  override fun hashCode(): Int {
    var result = zpid.hashCode()
    result = 31 * result + ssid.hashCode()
    result = 31 * result + isNativeHomeValue.hashCode()
    result = 31 * result + includeZhlData.hashCode()
    result = 31 * result + includeWebViewFragment.hashCode()
    result = 31 * result + includePersonalizedMortgageCta.hashCode()
    result = 31 * result + includeHighIntentCta.hashCode()
    result = 31 * result + isOmpEnabled.hashCode()
    result = 31 * result + placementGroup.hashCode()
    result = 31 * result + supportedComponents.hashCode()
    result = 31 * result + deviceType.hashCode()
    result = 31 * result + supportedNavActions.hashCode()
    return result
  }

  /**
   * Interpolates each Optional wrapper itself rather than its unwrapped value, so the text shows
   * how a variable was supplied as well as its value.
   */
  override fun toString(): String =
      "HdpOffMarketQuery(zpid=$zpid, ssid=$ssid, isNativeHomeValue=$isNativeHomeValue, includeZhlData=$includeZhlData, includeWebViewFragment=$includeWebViewFragment, includePersonalizedMortgageCta=$includePersonalizedMortgageCta, includeHighIntentCta=$includeHighIntentCta, isOmpEnabled=$isOmpEnabled, placementGroup=$placementGroup, supportedComponents=$supportedComponents, deviceType=$deviceType, supportedNavActions=$supportedNavActions)"

  /**
   * Top-level result whose property mirrors the nullable property field of the reply, so callers
   * must handle a null property.
   */
  class Data(
    val property: Property?,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (property != other.property) return false
      return true
    }

    /**
     * A null property hashes to 0, in keeping with equals, under which two Data objects with null
     * property are equal.
     */
    override fun hashCode(): Int = property?.hashCode() ?: 0

    override fun toString(): String = "Data(property=$property)"
  }

  class Property(
    val __typename: String,
    val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    val hdpWebViewModuleFragment: HdpWebViewModuleFragment?,
    val hdpDataChipModuleFragment: HdpDataChipModuleFragment,
    val hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment?,
    val hdpRefiModuleFragment: HdpRefiModuleFragment?,
    val misoUpsellDataFragment: MisoUpsellDataFragment,
    val ompPropertyFragmentV2: OmpPropertyFragmentV2?,
  ) {
    /**
     * Compares __typename and then every fragment object; a nullable fragment counts as equal when
     * it is null on both sides.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Property) return false
      if (__typename != other.__typename) return false
      if (hdpMediaStreamModuleFragment != other.hdpMediaStreamModuleFragment) return false
      if (hdpWebViewModuleFragment != other.hdpWebViewModuleFragment) return false
      if (hdpDataChipModuleFragment != other.hdpDataChipModuleFragment) return false
      if (hdpOffMarketHomeValueModuleFragment != other.hdpOffMarketHomeValueModuleFragment) return false
      if (hdpRefiModuleFragment != other.hdpRefiModuleFragment) return false
      if (misoUpsellDataFragment != other.misoUpsellDataFragment) return false
      if (ompPropertyFragmentV2 != other.ompPropertyFragmentV2) return false
      return true
    }

    /**
     * Uses the same 31-multiplier fold as the query. Each nullable fragment adds 0 when it is
     * null, so a Property without its optional modules still hashes consistently with equals.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + hdpMediaStreamModuleFragment.hashCode()
      // Null-safe call plus elvis to 0, because this fragment is absent whenever
      // includeWebViewFragment is false.
      result = 31 * result + (hdpWebViewModuleFragment?.hashCode() ?: 0)
      result = 31 * result + hdpDataChipModuleFragment.hashCode()
      result = 31 * result + (hdpOffMarketHomeValueModuleFragment?.hashCode() ?: 0)
      result = 31 * result + (hdpRefiModuleFragment?.hashCode() ?: 0)
      result = 31 * result + misoUpsellDataFragment.hashCode()
      result = 31 * result + (ompPropertyFragmentV2?.hashCode() ?: 0)
      return result
    }

    /**
     * Interpolates every fragment, so a null optional module shows up as null in the text.
     */
    override fun toString(): String =
        "Property(__typename=$__typename, hdpMediaStreamModuleFragment=$hdpMediaStreamModuleFragment, hdpWebViewModuleFragment=$hdpWebViewModuleFragment, hdpDataChipModuleFragment=$hdpDataChipModuleFragment, hdpOffMarketHomeValueModuleFragment=$hdpOffMarketHomeValueModuleFragment, hdpRefiModuleFragment=$hdpRefiModuleFragment, misoUpsellDataFragment=$misoUpsellDataFragment, ompPropertyFragmentV2=$ompPropertyFragmentV2)"
  }

  companion object {
    /**
     * Each ${'$'} produces a literal dollar sign, because a bare $ would begin a Kotlin string
     * template. The variable list declares the defaults the server applies to omitted variables.
     * For example, supportedNavActions falls back to HOME_LOANS_TAB, BUYING_POWER_INGRESS and
     * URL_REDIRECT. ssid reaches the property field as its palsId argument. placementGroup,
     * deviceType and supportedComponents are used only by ompV2Message inside
     * OmpPropertyFragmentV2, so their values matter only when isOmpEnabled is true. Editing this
     * text means updating the selections, the adapters, the Kotlin field types and id() together.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HdpOffMarket(${'$'}zpid: ID, ${'$'}ssid: ID = null , ${'$'}isNativeHomeValue: Boolean = true , ${'$'}includeZhlData: Boolean = false , ${'$'}includeWebViewFragment: Boolean = true , ${'$'}includePersonalizedMortgageCta: Boolean = false , ${'$'}includeHighIntentCta: Boolean = false , ${'$'}isOmpEnabled: Boolean! = false , ${'$'}placementGroup: OmpV2PlacementGroupName!, ${'$'}supportedComponents: [OmpV2PlacementSupportedComponentsInput!]!, ${'$'}deviceType: OmpV2DeviceInput!, ${'$'}supportedNavActions: [ZHLChipNavActionType!] = [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT] ) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpMediaStreamModuleFragment ...HdpWebViewModuleFragment @include(if: ${'$'}includeWebViewFragment) ...HdpDataChipModuleFragment ...HdpOffMarketHomeValueModuleFragment @include(if: ${'$'}isNativeHomeValue) ...HdpRefiModuleFragment @include(if: ${'$'}includeZhlData) ...MisoUpsellDataFragment ...OmpPropertyFragmentV2 @include(if: ${'$'}isOmpEnabled) } }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour { viewerUrl isLmsTour } } }  fragment FloorPlanFragment on Property { richMedia { floorPlan { viewerUrl heroImageUrl } } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment StatusFragment on Property { formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus } attributionInfo { trueStatus } }  fragment HdpMediaStreamModuleFragment on Property { __typename ...MediaFragment ...VirtualTourFragment ...FloorPlanFragment ...ImxFragment ...StatusFragment zpid streetAddress latitude longitude streetViewImageUrl(width: 316, height: 234, featureArea: \"hdpMediaWall\") contingentListingType }  fragment HdpWebViewModuleFragment on Property { zpid latitude longitude timeZone }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment BathroomFragment on Property { resoFacts { bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { mainPrice { __typename ...ChipElementFragment } quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType ...BathroomFragment }  fragment HdpOffMarketHomeValueModuleFragment on Property { zpid homeType zestimate zestimateLowPercent zestimateHighPercent zestimateMinus30 livingAreaValue listingDataSource bedrooms bathrooms yearBuilt homeValueChartData { name points { x y } } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showTooltip tooltipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: ${'$'}includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: ${'$'}includePersonalizedMortgageCta) personalizedCta(supportedNavActions: ${'$'}supportedNavActions) @include(if: ${'$'}includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showInlineTooltip inlineTooltip { title bodyCopy mortgageLink { copy link } } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment HdpRefiModuleFragment on Property { affordabilityEstimate { __typename ...AffordabilityEstimateFragment } country }  fragment ProductSuiteExposureFragment on ProductSuiteExposure { productSuite { code productComponents exposureDetails { __typename ... on MisoExposureDetails { offerExists entryLink buyboxType } } } }  fragment MisoUpsellDataFragment on Property { zpid zestimate zipcode streetAddress city state homeStatus productSuiteExposure(input: { domain: MISO } ) { __typename ...ProductSuiteExposureFragment } }  fragment OmpPropertyFragmentV2 on Property { ompV2Message(placementGroup: ${'$'}placementGroup, config: { deviceType: ${'$'}deviceType placementSupportedComponents: ${'$'}supportedComponents } ) { placementGroupDecision { eventId placementGroup experienceType experienceName error { message } placementDecisions { placementName selectedMessage { id name component { __typename ... on OMPV2AndroidUpsellCard { header body iconUrl style mlsText dismissible toolTipText toolTipTitle primaryCTA { ctaUrl ctaText ctaDestination { __typename ... on OmpV2AndroidMisoEntryRoute { buyboxType productComponents productSuite t nullableZpid: zpid attributions { key value } } ... on OmpV2AndroidMisoReentryRoute { accessToken t attributions { key value } } } } } ... on OmpV2AndroidEmphasizedUpsell { header body emphasizedHeader emphasizedBody toolTip toolTipContent primaryCTA { ctaUrl ctaText ctaDestination { __typename ... on OmpV2AndroidMisoEntryRoute { buyboxType productComponents productSuite t nullableZpid: zpid attributions { key value } } ... on OmpV2AndroidMisoReentryRoute { accessToken t attributions { key value } } } } } ... on OmpV2AndroidDoubleBarChartUpsell { header nullableBody: body toolTipHeader toolTipContent baseValue baseValueModifier subHeader primaryCTA { ctaUrl ctaText ctaDestination { __typename ... on OmpV2AndroidMisoEntryRoute { buyboxType productComponents productSuite t nullableZpid: zpid attributions { key value } } ... on OmpV2AndroidMisoReentryRoute { accessToken t attributions { key value } } } } } } } eventMetadata { exposureBlock { randomizationKey keyTypeCd decisionToken assignmentServiceCd treatments extendedInfo { key value } } nbaBlock { isNbaProcessed surfaceId position joiningUuid serviceErrorInd serviceErrorTxt selectedActionPositions { key value } userImpressionReportedInd fallBackActionRankingUsedInd selectedFallBackActions { key value } } ompV2Block { eventId placementName placementGroup assignedExperienceType selectedExperienceType selectedExperienceName selectedExperienceTrial selectedExperienceTrialAssignment qualifiedNbaActions selectedNbaAction qualifiedNbaMessages selectedNbaMessage selectedMessage selectedMessageAttributions qualifiedExperiencesMultivariateName qualifiedExperiencesDefaultName qualifiedExperiencesNbaName } } } } } }"
  }
}
