/*
 * Describes the off-market page's above-the-fold GraphQL operation to the Apollo runtime. An
 * instance carries the variables, and its methods supply the operation's id, name and query text,
 * write the variables through the variables adapter and parse the reply through the response
 * adapter. The runtime sends the variables with the document or id, then reads the JSON reply into
 * Data, whose nullable property holds one value per fragment the document spreads on property.
 * Which fragments come back depends on the include flags among the variables, so a caller that
 * turns one off must expect the matching Property field to be null. All fields are read-only, so
 * two instances built with equal variables compare equal and hash alike.
 */
package com.galvedex.android.off.market.hdp.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.off.market.hdp.zggraph.adapter.HdpOffMarketHubAndSpokeQuery_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.adapter.HdpOffMarketHubAndSpokeQuery_VariablesAdapter
import com.galvedex.android.off.market.hdp.zggraph.selections.HdpOffMarketHubAndSpokeQuerySelections
import com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment
import com.galvedex.android.hdp.contactform.zggraph.fragment.ContactFormRenderDataFragment
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment
import com.galvedex.android.hdp.mediastream.zggraph.fragment.HdpMediaStreamModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.fragment.HdpOffMarketHomeValueModuleFragment
import com.galvedex.android.off.market.hdp.zggraph.fragment.OffMarketHdpDataChipModuleFragment
import com.galvedex.android.omp.zggraph.fragment.OmpPropertyFragmentV2
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpRefiModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.MisoUpsellDataFragment
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2DeviceInput
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementGroupName
import com.galvedex.android.webservices.queries.zggraph.type.OmpV2PlacementSupportedComponentsInput
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType
import java.io.IOException

/**
 * The off-market page's above-the-fold read. An absent Optional variable is left out of the
 * request, so the default the document declares applies (isNativeHomeValue true, the other flags
 * false); placementGroup, supportedComponents and deviceType are required.
 */
data class HdpOffMarketHubAndSpokeQuery(
  val zpid: Optional<String?> = Optional.Absent,
  val ssid: Optional<String?> = Optional.Absent,
  val isNativeHomeValue: Optional<Boolean?> = Optional.Absent,
  val isOmpEnabled: Optional<Boolean> = Optional.Absent,
  val placementGroup: OmpV2PlacementGroupName,
  val supportedComponents: List<OmpV2PlacementSupportedComponentsInput>,
  val deviceType: OmpV2DeviceInput,
  val includeZhlData: Optional<Boolean?> = Optional.Absent,
  val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
  val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
  val supportedNavActions: Optional<List<ZHLChipNavActionType>?> = Optional.Absent,
) : Query<HdpOffMarketHubAndSpokeQuery.Data> {
  /**
   * Returns the same fixed identifier for every instance. It never depends on the variables, so
   * requests for two different homes share it.
   */
  override fun id(): String = OPERATION_ID

  /**
   * The text is the same for every instance. The variable values travel separately through
   * serializeVariables and are never spliced into it.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the name written after "query" in the document, HdpOffMarketHubAndSpoke, which lacks
   * the class's Query suffix.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's variables as JSON for the request, leaving all of the work to the
   * variables adapter. withDefaultValues is passed through untouched, and any IOException from the
   * writer propagates to the caller. For example, an instance built with only zpid and the three
   * required values writes no isNativeHomeValue, so the document's default true applies and the
   * home value fragment comes back. includeZhlData and isOmpEnabled fall to their default false,
   * so the refi and OMP fragments do not come back.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The whole instance is handed over, so the adapter reads every variable field.
    // placementGroup, supportedComponents and deviceType are plain properties rather than
    // Optional, so they can never be left out.
    HdpOffMarketHubAndSpokeQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Parses the reply's top-level object with the Data adapter, wrapped unbuffered by obj(). Only
   * the nested property object needs buffering, and the Data adapter asks for that itself with
   * obj(true).
   */
  override fun adapter(): Adapter<Data> = HdpOffMarketHubAndSpokeQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response tree to the runtime: a root field named data, of the schema's Query
   * type, whose children come from the selections object's __root. Those selections must list the
   * same fields as the document for the two to agree. Each call runs build() again and returns a
   * new CompiledField.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(HdpOffMarketHubAndSpokeQuerySelections.__root).build()

  /**
   * Top of the parsed reply. property is null when the reply's property value is JSON null, or
   * when that key never appears, since the adapter starts it at null and sets it only on that key.
   */
  data class Data(
    val property: Property?
  ) : Query.Data

  /**
   * One field per fragment the document spreads on property, in its order; the three spread under
   * an @include condition are null when their variable is false.
   */
  data class Property(
    val __typename: String,
    val hdpMediaStreamModuleFragment: HdpMediaStreamModuleFragment,
    val offMarketHdpDataChipModuleFragment: OffMarketHdpDataChipModuleFragment,
    val hdpOffMarketHomeValueModuleFragment: HdpOffMarketHomeValueModuleFragment?,
    val hdpRefiModuleFragment: HdpRefiModuleFragment?,
    val misoUpsellDataFragment: MisoUpsellDataFragment,
    val ompPropertyFragmentV2: OmpPropertyFragmentV2?,
    val hdpAtAGlanceModuleFragment: HdpAtAGlanceModuleFragment,
    val hdpDescriptionHubFragment: HdpDescriptionHubFragment,
    val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
    val contactFormRenderDataFragment: ContactFormRenderDataFragment
  )

  /**
   * Holds the values the overrides above return. The document's variable declarations also fix the
   * defaults the server falls back on. isOmpEnabled is declared Boolean! = false, in line with its
   * Kotlin field Optional<Boolean>, whose inner type is not nullable. supportedNavActions defaults
   * to the list HOME_LOANS_TAB, BUYING_POWER_INGRESS, URL_REDIRECT.
   */
  companion object {
    /**
     * Fixed operation identifier returned by id(). Nothing here derives it from the variables or
     * the document.
     */
    const val OPERATION_ID: String = "8682deda6cb7b810429b527ec884b5c29dfd37b5314b353832517c50b794638b"

    /**
     * Full query text, with every $ escaped as \$ so that Kotlin does not read the variable names
     * as string templates. The property field gets $zpid as its zpid argument and $ssid as palsId,
     * and contactFormRenderData reuses $zpid with platform fixed to ANDROID_APP.
     * $includePersonalizedMortgageCta and $includeHighIntentCta guard fields inside
     * AffordabilityEstimateFragment, which is reached only through HdpRefiModuleFragment, so they
     * take effect only while $includeZhlData is true. For example, with includeZhlData left at its
     * default false and includeHighIntentCta true, no personalizedCta comes back.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HdpOffMarketHubAndSpoke(\$zpid: ID, \$ssid: ID = null , \$isNativeHomeValue: Boolean = true , \$isOmpEnabled: Boolean! = false , \$placementGroup: OmpV2PlacementGroupName!, \$supportedComponents: [OmpV2PlacementSupportedComponentsInput!]!, \$deviceType: OmpV2DeviceInput!, \$includeZhlData: Boolean = false , \$includePersonalizedMortgageCta: Boolean = false , \$includeHighIntentCta: Boolean = false , \$supportedNavActions: [ZHLChipNavActionType!] = [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT] ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...HdpMediaStreamModuleFragment ...OffMarketHdpDataChipModuleFragment ...HdpOffMarketHomeValueModuleFragment @include(if: \$isNativeHomeValue) ...HdpRefiModuleFragment @include(if: \$includeZhlData) ...MisoUpsellDataFragment ...OmpPropertyFragmentV2 @include(if: \$isOmpEnabled) ...HdpAtAGlanceModuleFragment ...HdpDescriptionHubFragment ...HdpNeighborhoodFragment ...ContactFormRenderDataFragment } }  fragment MediaFragment on Property { hiResImageLink photoUrls: photos(size: S) { photoKey url subjectType } photoUrlsHighRes: photos(size: XXL) { photoKey url subjectType } }  fragment VirtualTourFragment on Property { hasApprovedThirdPartyVirtualTourUrl virtualTourUrl richMedia { virtualTour { viewerUrl isLmsTour } } }  fragment FloorPlanFragment on Property { richMedia { floorPlan { viewerUrl heroImageUrl } } }  fragment ImxFragment on Property { richMedia { imx { isLmsTour viewerUrl revisionId } } }  fragment StatusFragment on Property { formattedChip { status { fullValue } } listingMetadata { mustHighlightMlsStatus } attributionInfo { trueStatus } }  fragment HdpMediaStreamModuleFragment on Property { __typename ...MediaFragment ...VirtualTourFragment ...FloorPlanFragment ...ImxFragment ...StatusFragment zpid streetAddress latitude longitude streetViewImageUrl(width: 316, height: 234, featureArea: \"hdpMediaWall\") contingentListingType }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment ChipElementFragment on ChipElementType { elementType prefixLabel { fullValue abbreviatedValue } value { fullValue abbreviatedValue } contentDescription suffixLabel { fullValue abbreviatedValue } }  fragment OffMarketHdpDataChipModuleFragment on Property { __typename ...AddressFragment formattedChip { quickFacts { __typename ...ChipElementFragment } additionalFacts { __typename ...ChipElementFragment } priceChange { __typename ...ChipElementFragment } location { abbreviatedValue fullValue } status { abbreviatedValue fullValue } } lotAreaUnits lotAreaValue isZillowOwned homeType newConstructionType }  fragment HdpOffMarketHomeValueModuleFragment on Property { zpid homeType zestimate zestimateLowPercent zestimateHighPercent zestimateMinus30 livingAreaValue listingDataSource bedrooms bathrooms yearBuilt homeValueChartData { name points { x y } } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: \$includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: \$includePersonalizedMortgageCta) personalizedCta(supportedNavActions: \$supportedNavActions) @include(if: \$includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment HdpRefiModuleFragment on Property { affordabilityEstimate { __typename ...AffordabilityEstimateFragment } country }  fragment ProductSuiteExposureFragment on ProductSuiteExposure { productSuite { code productComponents exposureDetails { __typename ... on MisoExposureDetails { offerExists entryLink buyboxType } } } }  fragment MisoUpsellDataFragment on Property { zpid zestimate zipcode streetAddress city state homeStatus productSuiteExposure(input: { domain: MISO } ) { __typename ...ProductSuiteExposureFragment } }  fragment OmpPropertyFragmentV2 on Property { ompV2Message(placementGroup: \$placementGroup, config: { deviceType: \$deviceType placementSupportedComponents: \$supportedComponents } ) { placementGroupDecision { eventId placementGroup experienceType experienceName error { message } placementDecisions { placementName selectedMessage { id name component { __typename ... on OMPV2AndroidUpsellCard { header body iconUrl style mlsText dismissible toolTipText toolTipTitle primaryCTA { ctaUrl ctaText ctaDestination { __typename ... on OmpV2AndroidMisoEntryRoute { buyboxType productComponents productSuite t nullableZpid: zpid attributions { key value } } ... on OmpV2AndroidMisoReentryRoute { accessToken t attributions { key value } } } } } ... on OmpV2AndroidEmphasizedUpsell { header body emphasizedHeader emphasizedBody toolTip toolTipContent primaryCTA { ctaUrl ctaText ctaDestination { __typename ... on OmpV2AndroidMisoEntryRoute { buyboxType productComponents productSuite t nullableZpid: zpid attributions { key value } } ... on OmpV2AndroidMisoReentryRoute { accessToken t attributions { key value } } } } } ... on OmpV2AndroidDoubleBarChartUpsell { header nullableBody: body toolTipHeader toolTipContent baseValue baseValueModifier subHeader primaryCTA { ctaUrl ctaText ctaDestination { __typename ... on OmpV2AndroidMisoEntryRoute { buyboxType productComponents productSuite t nullableZpid: zpid attributions { key value } } ... on OmpV2AndroidMisoReentryRoute { accessToken t attributions { key value } } } } } } } eventMetadata { exposureBlock { randomizationKey keyTypeCd decisionToken assignmentServiceCd treatments extendedInfo { key value } } nbaBlock { isNbaProcessed surfaceId position joiningUuid serviceErrorInd serviceErrorTxt selectedActionPositions { key value } userImpressionReportedInd fallBackActionRankingUsedInd selectedFallBackActions { key value } } ompV2Block { eventId placementName placementGroup assignedExperienceType selectedExperienceType selectedExperienceName selectedExperienceTrial selectedExperienceTrialAssignment qualifiedNbaActions selectedNbaAction qualifiedNbaMessages selectedNbaMessage selectedMessage selectedMessageAttributions qualifiedExperiencesMultivariateName qualifiedExperiencesDefaultName qualifiedExperiencesNbaName } } } } } }  fragment HdpAtAGlanceModuleFragment on Property { zestimate lotAreaValue lotAreaUnits monthlyHoaFee resoFacts { yearBuilt pricePerSquareFoot propertySubType homeType } }  fragment HdpDescriptionHubFragment on Property { description timeZone homeInsights { insights { phrases modelId treatmentId } } attributionInfo { lastChecked lastUpdated } }  fragment HdpNearbySchoolsFragment on Property { assignedSchools { name rating grades distance link } resoFacts { elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } attributionInfo { mlsName } }  fragment HdpGettingAroundFragment on Property { walkScore { description walkscore ws_link } bikeScore { description bikescore } transitScore { description transit_score } }  fragment HdpLocalExpertsFragment on Property { state zipcode listingMetadata { isAdsRestricted } }  fragment HdpLocalLegalProtectionsFragment on Property { city county state country homeStatus localProtections { protectionLevels { lgbt { level statePageUrl } soi { level } voucher { level } } protections { covers { genderIdentity sexualOrientation housingChoiceVoucher sourceOfIncome } description type } } }  fragment HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name } ...HdpNearbySchoolsFragment ...HdpGettingAroundFragment ...HdpLocalExpertsFragment ...HdpLocalLegalProtectionsFragment }  fragment ContactFormRenderDataFragment on Property { contactFormRenderData(zpid: \$zpid, platform: ANDROID_APP) { data } }"

    /**
     * Returned by name() for every instance. A request for a different home changes only the
     * variables, never this name.
     */
    const val OPERATION_NAME: String = "HdpOffMarketHubAndSpoke"
  }
}
