/*
 * Defines one Apollo Kotlin query operation. The data class's properties are its GraphQL
 * variables, and the Query overrides give Apollo the operation's id, text, name, variable writer,
 * response adapter and root field. A caller builds an instance, and Apollo writes its variables
 * through the variables adapter and sends the document. Apollo then parses the reply through the
 * response adapter into the nested classes below. Each class mirrors one selection set, and each
 * fragment spread becomes a typed field that holds that fragment's model. The include* variables
 * drive @include directives, so some fields come back null only because they were never requested.
 */
package com.galvedex.android.showcase.module.hubandspoke.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragment
import com.galvedex.android.hdp.descriptionhub.zggraph.fragment.HdpDescriptionHubFragment
import com.galvedex.android.hdp.newconcommunityhub.apollo.fragment.PnchdpCommunityInfoFragment
import com.galvedex.android.hdp.refiestimate.zggraph.fragment.ListingSubTypeFragment
import com.galvedex.android.newconhdp.core.zggraph.fragment.NewConstructionPropertyInfoFragment
import com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter.ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.showcase.module.hubandspoke.zggraph.adapter.ShowcaseHubAndSpokeBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.showcase.module.hubandspoke.zggraph.selections.ShowcaseHubAndSpokeBelowTheFoldQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFinanceModulesPropertyFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.NearbySchoolsCommunityFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PersonalizedPaymentFragment
import com.galvedex.android.webservices.queries.zggraph.type.CollectionContentType
import com.galvedex.android.webservices.queries.zggraph.type.CountryCode
import com.galvedex.android.webservices.queries.zggraph.type.ZHLChipNavActionType
import kotlin.Any
import kotlin.Boolean
import kotlin.Double
import kotlin.String
import kotlin.collections.List

/**
 * The showcase page's below-the-fold query: the hub modules' property fragments, the agent's review
 * summary, the new-construction community, the VA loan status and the climate data.
 */
public data class ShowcaseHubAndSpokeBelowTheFoldQuery(
  public val zpid: String,
  public val ssid: Optional<String?> = Optional.Absent,
  public val personalizedPaymentSplitTreatment: Optional<String?> = Optional.Absent,
  public val cExperienceId: String,
  public val contentTypes: Optional<List<CollectionContentType?>?> = Optional.Absent,
  public val includePersonalizedMortgageCta: Optional<Boolean?> = Optional.Absent,
  public val includeHighIntentCta: Optional<Boolean?> = Optional.Absent,
  public val includeVaLoanStatus: Boolean,
  public val lotId: Optional<String?> = Optional.Absent,
  public val includeNewConstructionData: Boolean,
  public val supportedNavActions: Optional<List<ZHLChipNavActionType>?> = Optional.Absent,
  public val includeAgentReviews: Optional<Boolean?> = Optional.Absent,
) : Query<ShowcaseHubAndSpokeBelowTheFoldQuery.Data> {
  /**
   * Returns OPERATION_ID. With persisted queries, Apollo can send this id in place of the full
   * text, so it has to identify exactly the document that OPERATION_DOCUMENT holds.
   */
  override fun id(): String = OPERATION_ID

  /**
   * Returns the whole query text, including every fragment it spreads and every fragment those
   * spread in turn. GraphQL requires each spread fragment to be defined in the same document, so
   * no definition can be dropped while a spread still names it.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Returns the operation name, which Apollo sends as operationName beside the document.
   */
  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables as the request's JSON variables object. Optional.Absent variables are
   * left out, so the server falls back to the document's defaults. Example: an instance built with
   * only zpid, cExperienceId, includeVaLoanStatus = false and includeNewConstructionData = true
   * gets ssid null, both CTA flags false, includeAgentReviews false and supportedNavActions
   * [HOME_LOANS_TAB, BUYING_POWER_INGRESS, URL_REDIRECT]. contentTypes, lotId and
   * personalizedPaymentSplitTreatment have no default and go unset. Optional.Present(null) sends
   * an explicit null instead.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // Delegates to the variables adapter with this instance and passes customScalarAdapters and
    // withDefaultValues through unchanged. zpid, cExperienceId, includeVaLoanStatus and
    // includeNewConstructionData have no Optional wrapper and are declared non-null in the
    // document, so every instance has to supply them.
    ShowcaseHubAndSpokeBelowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * Returns the adapter for the Data tree, and obj() wraps it so it reads and writes the enclosing
   * JSON object. Parsing follows the Kotlin nullability of the classes below. A nullable field
   * takes null, but null for a non-null field, such as a fragment field or Ratings.average, cannot
   * be represented and fails the parse. customScalarAdapters reach the nested adapters through
   * this one.
   */
  override fun adapter(): Adapter<Data> = ShowcaseHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field: it is named data, has the schema's Query type and carries the compiled
   * selections of the whole operation. Apollo's normalized cache walks these selections to split a
   * response into records and to rebuild Data from the cache, so they have to match
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  )
  .selections(selections = ShowcaseHubAndSpokeBelowTheFoldQuerySelections.__root)
  .build()

  /**
   * Holds the top-level result. Every field is nullable. showcase is null whenever
   * includeAgentReviews is not true, and vaLoanStatus is null whenever includeVaLoanStatus is
   * false. Any of the five is also null when the server returns null for it. property, showcase
   * and ncCommunity take zpid directly, and zgProperty takes it as propertyId. vaLoanStatus takes
   * lotId, so it is unset when lotId is Absent. The backticks on property only escape the name.
   */
  public data class Data(
    public val `property`: Property?,
    public val showcase: Showcase?,
    public val ncCommunity: NcCommunity?,
    public val vaLoanStatus: String?,
    public val zgProperty: ZgProperty?,
  ) : Query.Data

  /**
   * Holds the listing, fetched by zpid, with ssid passed as palsId. Each fragment field is
   * non-null because its fragment is declared on Property, this object's own type, so the parser
   * fills all of them from the same JSON object. Only newConstructionPropertyInfoFragment is
   * nullable: it stays null when includeNewConstructionData is false. The document selects
   * __typename beside the spreads. country and hideClimateRiskScore are the object's own scalars,
   * and collections is a nested object that may be null.
   */
  public data class Property(
    public val __typename: String,
    public val collections: Collections?,
    public val country: CountryCode?,
    public val hideClimateRiskScore: Boolean?,
    public val hdpCommuterModuleFragment: HdpCommuterModuleFragment,
    public val hdpDescriptionHubFragment: HdpDescriptionHubFragment,
    public val hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment,
    public val hdpFinanceModulesPropertyFragment: HdpFinanceModulesPropertyFragment,
    public val hdpMarketValueFragment: HdpMarketValueFragment,
    public val hdpNearbyHomesFragment: HdpNearbyHomesFragment,
    public val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
    public val hdpPriceAndTaxHistoryHubModuleFragment: HdpPriceAndTaxHistoryHubModuleFragment,
    public val hdpListingAttributionFragment: HdpListingAttributionFragment,
    public val personalizedPaymentFragment: PersonalizedPaymentFragment,
    public val hdpOpenHouseModuleFragment: HdpOpenHouseModuleFragment,
    public val listingSubTypeFragment: ListingSubTypeFragment,
    public val newConstructionPropertyInfoFragment: NewConstructionPropertyInfoFragment?,
  )

  /**
   * Holds the listing's collections, selected with cExperienceId and contentTypes. Leaving
   * contentTypes Absent omits that variable, because it has no document default. The single
   * fragment is declared on Collections, so it is present whenever this object is.
   */
  public data class Collections(
    public val __typename: String,
    public val hdpCollectionsFragment: HdpCollectionsFragment,
  )

  /**
   * Holds the agent block, selected only when includeAgentReviews is true; otherwise Data.showcase
   * stays null. The agent inside may also be null.
   */
  public data class Showcase(
    public val showingTimePlusAgent: ShowingTimePlusAgent?,
  )

  /**
   * Holds the agent under showcase. Its profile is nullable, so a missing profile ends the chain
   * here with no ratings and no review text.
   */
  public data class ShowingTimePlusAgent(
    public val zillowProfile: ZillowProfile?,
  )

  /**
   * Holds the agent's profile. ratings and reviewsText are nullable apart, so a profile can carry
   * review text without an average, or an average without text.
   */
  public data class ZillowProfile(
    public val ratings: Ratings?,
    public val reviewsText: String?,
  )

  /**
   * Holds the average rating, non-null whenever ratings exist. Reading it takes a null check at
   * every level from Data.showcase down, since each level above can be null.
   */
  public data class Ratings(
    public val average: Double,
  )

  public data class NcCommunity(
    public val __typename: String,
    public val nearbySchoolsCommunityFragment: NearbySchoolsCommunityFragment,
    public val pnchdpCommunityInfoFragment: PnchdpCommunityInfoFragment,
  )

  /**
   * Holds the object that zgProperty returns for zpid. Its only field is nullable, so climate data
   * can be missing even when this object is present.
   */
  public data class ZgProperty(
    public val odpPropertyModels: OdpPropertyModels?,
  )

  /**
   * Holds the climate data fragment, declared on OdpPropertyModels and so present whenever this
   * object is. Property.hideClimateRiskScore is fetched separately on the listing, and nothing
   * here applies it.
   */
  public data class OdpPropertyModels(
    public val __typename: String,
    public val climateDataFragment: ClimateDataFragment,
  )

  /**
   * Holds the constants that the Query overrides return. OPERATION_DOCUMENT is a getter, so every
   * read evaluates its template again. ${'$'} and \$ both put a literal dollar sign into the text
   * to mark GraphQL variables, and \" marks quoted string arguments. The document fixes some
   * arguments in the text rather than in variables, such as count 8 for nearbyHomes and count 1
   * for the community's first photo. Changing those means editing the document, OPERATION_ID and
   * the selections together.
   */
  public companion object {
    // Holds the opaque operation id that id() returns. It identifies this exact document to
    // servers that accept persisted queries, so it has to change together with OPERATION_DOCUMENT.
    public const val OPERATION_ID: String =
        "4320d852dd0133fcc2fd7d8e2ce5177d99e9e9b25fab159edbeea295aad48b9a"

    /**
     * The minimized GraphQL document of the operation and every fragment it spreads.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query ShowcaseHubAndSpokeBelowTheFoldQuery(${'$'}zpid: ID!, ${'$'}ssid: ID = null , ${'$'}personalizedPaymentSplitTreatment: String, ${'$'}cExperienceId: String!, ${'$'}contentTypes: [CollectionContentType], ${'$'}includePersonalizedMortgageCta: Boolean = false , ${'$'}includeHighIntentCta: Boolean = false , ${'$'}includeVaLoanStatus: Boolean!, ${'$'}lotId: ID, ${'$'}includeNewConstructionData: Boolean!, ${'$'}supportedNavActions: [ZHLChipNavActionType!] = [HOME_LOANS_TAB,BUYING_POWER_INGRESS,URL_REDIRECT] , ${'$'}includeAgentReviews: Boolean = false ) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpCommuterModuleFragment ...HdpDescriptionHubFragment ...HdpFactsAndFeaturesModuleFragment ...HdpFinanceModulesPropertyFragment ...HdpMarketValueFragment ...HdpNearbyHomesFragment ...HdpNeighborhoodFragment ...HdpPriceAndTaxHistoryHubModuleFragment ...HdpListingAttributionFragment ...PersonalizedPaymentFragment ...HdpOpenHouseModuleFragment ...ListingSubTypeFragment ...NewConstructionPropertyInfoFragment @include(if: ${'$'}includeNewConstructionData) collections(cExperienceId: ${'$'}cExperienceId, contentTypes: ${'$'}contentTypes) { __typename ...HdpCollectionsFragment } country hideClimateRiskScore } showcase(zpid: ${'$'}zpid) @include(if: ${'$'}includeAgentReviews) { showingTimePlusAgent { zillowProfile { ratings { average } reviewsText } } } ncCommunity(zpid: ${'$'}zpid) { __typename ...NearbySchoolsCommunityFragment ...PnchdpCommunityInfoFragment } vaLoanStatus(lotId: ${'$'}lotId) @include(if: ${'$'}includeVaLoanStatus) zgProperty(propertyId: ${'$'}zpid) { odpPropertyModels { __typename ...ClimateDataFragment } } }  fragment HdpCommuterModuleFragment on Property { longitude latitude zpid commute { __typename ...CommuteFragment } }  fragment HdpDescriptionHubFragment on Property { description timeZone homeInsights { insights { phrases modelId treatmentId } } attributionInfo { lastChecked lastUpdated } }  fragment HdpFactsAndFeaturesModuleFragment on Property { __typename ...FfFinancialAndListingDetailsGroupFragment ...FfInteriorGroupFragment ...FfPropertyGroupFragment ...FfConstructionGroupFragment ...FfUtilitiesAndGreenEnergyGroupFragment ...FfCommunityAndHoaGroupFragment }  fragment HdpFinanceModulesPropertyFragment on Property { __typename ...MonthlyCostCalculatorFragment ...DownPaymentAssistanceFragment }  fragment HdpMarketValueFragment on Property { __typename ...ZestimateModuleFragment ...ComparableHomesModuleFragment }  fragment HdpNearbyHomesFragment on Property { nearbyHomes(count: 8) { __typename ...HdpMiniCardFragment } }  fragment HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name } ...HdpNearbySchoolsFragment ...HdpGettingAroundFragment ...HdpLocalExpertsFragment ...HdpLocalLegalProtectionsFragment }  fragment HdpPriceAndTaxHistoryHubModuleFragment on Property { currency countyFIPS parcelId priceHistory { date event price priceChangeRate pricePerSquareFoot source attributeSource { infoString1 infoString2 infoString3 } } taxHistory { time taxPaid taxIncreaseRate value valueIncreaseRate } }  fragment HdpListingAttributionFragment on Property { __typename timeZone attributionInfo { attributionTitle mlsId mlsName mlsDisclaimer providerLogo lastChecked lastUpdated } pals { palsId name } listingMetadata { mustDisplayDisclaimerBelowAttribution } resoFacts { listAOR offerReviewDate } listing_sub_type { is_FSBO } ...ListedByFragment }  fragment PersonalizedPaymentFragment on Property { __typename ...AddressFragment affordabilityEstimate(params: { splitTreatment: \$personalizedPaymentSplitTreatment } ) { __typename ...AffordabilityEstimateFragment monthly { hoaFees homeownersInsurance principalAndInterest privateMortgageInterest propertyTax } monthlyCostCalculatorData { mortgageCTA { __typename ...MortgageCTAFragment } } personalizedPaymentData { __typename ...MortgagePersonalizedPaymentDataFragment } } }  fragment HdpOpenHouseModuleFragment on Property { __typename ...AddressFragment hdpUrl openHouseSchedule { startTime endTime } }  fragment ListingSubTypeFragment on Property { listing_sub_type { is_FSBA is_FSBO is_pending is_newHome is_foreclosure is_comingSoon is_bankOwned is_forAuction is_openHouse } }  fragment HdpCollectionsFragment on Collections { modules { __typename contentType ... on Collection { name placement propertyDetails { __typename ...HdpMiniCardFragment ...BathroomFragment } } } }  fragment CommuteFragment on CommuteResponseType { address label modesOfCommute latitude longitude locationId utcOffset timeOfCommuteDeparture googlePlaceId commuteDetails { status modes { status name duration { text } route } } }  fragment FfFinancialAndListingDetailsGroupFragment on Property { country currency price listPriceLow attributionInfo { listingAgreement } resoFacts { pricePerSquareFoot taxAssessedValue taxAnnualAmount buyerAgencyCompensation buyerAgencyCompensationType subAgencyCompensation subAgencyCompensationType transactionBrokerCompensation transactionBrokerCompensationType compensationBasedOn offerReviewDate onMarketDate availabilityDate listingTerms inclusions exclusions ownership ownershipType leaseTerm totalActualRent tenantPays incomeIncludes cropsIncludedYN irrigationWaterRightsYN irrigationWaterRightsAcresFloat hasElectricOnProperty roadSurfaceType bodyType listingId cumulativeDaysOnMarket } }  fragment FfInteriorGroupFragment on Property { resoFacts { bedrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial mainLevelBathroomsFloat mainLevelBedrooms rooms { rawRoomType roomDescription roomFeatures roomLevel roomArea roomAreaSource roomAreaUnits roomDimensions roomLength roomWidth roomLengthWidthUnits roomLengthWidthSource } hasHeating heating hasCooling cooling appliances laundryFeatures interiorFeatures flooring doorFeatures windowFeatures basementYN basement attic hasFireplace fireplaces fireplaceFeatures furnished commonWalls buildingArea buildingAreaSource livingArea livingAreaRange livingAreaRangeUnits aboveGradeFinishedArea belowGradeFinishedArea } }  fragment FfPropertyGroupFragment on Property { resoFacts { parkingCapacity parkingFeatures hasGarage hasAttachedGarage garageParkingCapacity hasCarport carportParkingCapacity coveredParkingCapacity hasOpenParking openParkingCapacity otherParking accessibilityFeatures levels stories entryLevel entryLocation patioAndPorchFeatures exteriorFeatures hasPrivatePool poolFeatures hasSpa spaFeatures fencing hasView view waterViewYN waterView hasWaterfrontView waterfrontFeatures waterBodyName frontageLength frontageType parkName lotSize lotSizeDimensions lotFeatures topography vegetation developmentStatus otherStructures foundationArea hasAdditionalParcels additionalParcelsDescription parcelNumber hasLandLease landLeaseAmount landLeaseExpirationDate zoning zoningDescription specialListingConditions otherEquipment woodedArea horseYN canRaiseHorses horseAmenities virtualTour media { mediaCategory mediaURL } } }  fragment FfConstructionGroupFragment on Property { resoFacts { homeType architecturalStyle propertySubType hasAttachedProperty constructionMaterials foundationDetails roofType propertyCondition isNewConstruction yearBuilt yearBuiltEffective builderModel builderName hasHomeWarranty } }  fragment FfUtilitiesAndGreenEnergyGroupFragment on Property { resoFacts { electric gas sewer waterSource utilities greenBuildingVerificationType greenEnergyEfficient greenEnergyGeneration greenIndoorAirQuality greenSustainability greenWaterConservation } }  fragment FfCommunityAndHoaGroupFragment on Property { resoFacts { communityFeatures securityFeatures isSeniorCommunity subdivisionName hasAssociation associationAmenities associationFeeIncludes feesAndDues { type fee name phone } additionalFeeInfo cityRegion municipality elevation elevationUnits } }  fragment MonthlyCostCalculatorFragment on Property { __typename price ...MonthlyCostCalculatorRatesFragment affordabilityEstimate(params: { splitTreatment: \$personalizedPaymentSplitTreatment } ) { __typename ...UsedInputFragment ...MonthlyCostAmountsFragment } }  fragment DownPaymentAssistanceFragment on Property { downPaymentAssistance { resultCount maxAssistance } }  fragment ZestimateModuleFragment on Property { zpid zestimate rentZestimate zestimateLowPercent zestimateHighPercent listingDataSource homeValueChartData(metricType: LOCAL_HOME_VALUES, timePeriod: TEN_YEARS, useNewChartAPI: false, forecast: true) { points { x y } name } priceHistory { time price priceChangeRate event } }  fragment ComparableHomesModuleFragment on Property { homeValuation(xConsumerUsername: \"hdp-mobile\") { comparables { comps { property { __typename ...HdpMiniCardFragment } } } } }  fragment HdpMiniCardFragment on Property { zpid marketingName mediumImageLink price currency bedrooms bathrooms livingAreaValue livingAreaUnits livingAreaUnitsShort address { streetAddress city state zipcode } formattedChip(xConsumerUsername: \"hdp-mobile\") { location { fullValue } status { abbreviatedValue } } homeStatus homeType hdpUrl listing_sub_type { is_newHome is_forAuction is_bankOwned is_foreclosure is_FSBO is_comingSoon } providerListingID attributionInfo { mlsId mlsName providerLogo agentName agentPhoneNumber brokerName brokerPhoneNumber trueStatus } listPriceIncludesRequiredMonthlyFees }  fragment HdpNearbySchoolsFragment on Property { assignedSchools { name rating grades distance link } resoFacts { elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } attributionInfo { mlsName } }  fragment HdpGettingAroundFragment on Property { walkScore { description walkscore ws_link } bikeScore { description bikescore } transitScore { description transit_score } }  fragment HdpLocalExpertsFragment on Property { state zipcode listingMetadata { isAdsRestricted } }  fragment HdpLocalLegalProtectionsFragment on Property { city county state country homeStatus localProtections { protectionLevels { lgbt { level statePageUrl } soi { level } voucher { level } } protections { covers { genderIdentity sexualOrientation housingChoiceVoucher sourceOfIncome } description type } } }  fragment ListedByFragment on Property { listedBy { elements { action { url variant } id text } textStyle } }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment AffordabilityEstimateFragment on AffordabilityEstimate { showMortgageChip mortgageChipData { chipCopyText showTooltip tooltipCopyText showCTA mortgageCTA { routingURL ctaCopyText personalizedRoutingURL @include(if: ${'$'}includePersonalizedMortgageCta) personalizedCtaCopyText @include(if: ${'$'}includePersonalizedMortgageCta) personalizedCta(supportedNavActions: ${'$'}supportedNavActions) @include(if: ${'$'}includeHighIntentCta) { __typename ...StandardButtonFragment } } chipExperiment { isActiveExperiment trialName treatmentName } showInlineTooltip inlineTooltip { title bodyCopy mortgageLink { copy link } } showTotalMonthlyCost } totalMonthlyCost usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment MortgageCTAFragment on MortgageCTA { ctaCopyText routingURL }  fragment MortgagePersonalizedPaymentDataFragment on MortgagePersonalizedPaymentData { hub { __typename ...MortgageHubFragment } spoke { __typename ...MortgageSpokeFragment } }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment MonthlyCostCalculatorRatesFragment on Property { mortgageZHLRates { fifteenYearFixedBucket { rate rateSource lastUpdated } thirtyYearFixedBucket { rate rateSource lastUpdated } arm5Bucket { rate rateSource lastUpdated } } }  fragment UsedInputFragment on AffordabilityEstimate { usedInputs { creditScore { creditScoreMax creditScoreMin rangeType } downPaymentAmount downPaymentPercent loan { loanTypeTerm rate rateSource } fromFinancialProfile isDownpaymentPreferencePercent } }  fragment MonthlyCostAmountsFragment on AffordabilityEstimate { monthly { propertyTax homeownersInsurance hoaFees privateMortgageInterest } }  fragment StandardButtonFragment on ZHLStandardButton { text buttonType buttonIcon navAction { __typename ...NavActionFragment } }  fragment MortgageHubFragment on MortgageHub { hubHero { __typename ...MortgageHeroFragment } }  fragment MortgageSpokeFragment on MortgageSpoke { address bodyText inputScreen { __typename ...MortgagePersonalizedPaymentInputScreenFragment } outputScreen { __typename ...MortgagePersonalizedPaymentOutputScreenFragment } stickyHeader { __typename ...StickyHeaderFragment } spokeHero { __typename ...MortgageHeroFragment } title titleTooltip { __typename ...MortgageTooltipInlineFragment } }  fragment NavActionFragment on ZHLNavAction { __typename analyticsTag ... on ZHLUrlNavAction { urlExperience { __typename ... on ZHLUrlNavWebViewExperience { ctaUrl } ... on ZHLUrlNavInAppBrowserExperience { ctaUrl } ... on ZHLUrlNavSystemBrowserExperience { ctaUrl authAssuranceLevel } } clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLBuyingPowerIngressNavAction { analyticsTag clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyabilityCallbackSchedulerNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } ... on ZHLBuyingPowerDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLBuyingPowerInputCollectionNavAction { analyticsTag } ... on ZHLBuyingPowerSaveNavAction { analyticsTag } ... on ZHLBuyingPowerSaveAndDetailNavAction { analyticsTag waitsBeforeShowing } ... on ZHLTooltipNavAction { __typename ...TooltipNavActionFragment } ... on ZHLBuyingPowerOutcomeNavAction { analyticsTag } ... on ZHLBuyingPowerSaveThenOutcomeNavAction { analyticsTag showsFirstTimeEnrollment } ... on ZHLClickstreamEnabledNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLDismissNavAction { analyticsTag } ... on ZHLBuyAbilityEnrollmentNavAction { analyticsTag enrollmentMode } ... on ZHLHomeLoansTabNavAction { clickstreamMetadata { __typename ...ClickstreamMetadataFragment } } ... on ZHLUniversalLeadFormNavAction { clickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } } } }  fragment MortgageHeroFragment on MortgageHero { bodyText estMonthlyPayment showTitleTooltip title cta { __typename ...MortgageCTAFragment } monthlyHOAFees { __typename ...MortgageLineItemFragment } monthlyPrincipalAndInterest { __typename ...MortgageLineItemFragment } monthlyTaxesAndInsurance { __typename ...MortgageLineItemFragment } titleTooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgagePersonalizedPaymentInputScreenFragment on MortgagePersonalizedPaymentInputScreen { creditRangeSection { __typename ...MortgageCreditRangeSectionFragment } dowpaymentSection { __typename ...MortgageDownPaymentSectionFragment } footerPersonalization loginAndSaveActionButtonCopy privacyPolicyLink { __typename ...MortgageLinkFragment } privacyPolicyText saveActionButtonCopy cta { __typename ...MortgageCTAFragment } }  fragment MortgagePersonalizedPaymentOutputScreenFragment on MortgagePersonalizedPaymentOutputScreen { address assumptions { __typename ...MortgageCalculationAssumptionsSectionFragment } breakdown { __typename ...MortgageCalculationBreakdownSectionFragment } breakdownHero { __typename ...MortgageHeroFragment } }  fragment StickyHeaderFragment on StickyHeader { monthlyCost cta { __typename ...MortgageCTAFragment } }  fragment MortgageTooltipInlineFragment on MortgageTooltipInline { bodyCopy title mortgageLink { __typename ...MortgageLinkFragment } }  fragment ClickstreamMetadataFragment on ClickstreamMetadata { __typename ... on PropensityClickstreamMetadata { analyticsTag likelyPreapprovalPropensityScore } }  fragment TooltipNavActionFragment on ZHLTooltipNavAction { tooltip { __typename ...ZHLTooltipFragment } }  fragment MortgageLineItemFragment on MortgageLineItem { copy percentageOfTotal showTooltip tooltipCopy value tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageCreditRangeSectionFragment on MortgageCreditRangeSection { labelCopy rangeDropdownItems { __typename ...MortgageUICreditRangesFragment } tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageDownPaymentSectionFragment on MortgageDownPaymentSection { amountCopy amountInCurrency currencyHelperText downpaymentCopy helperText inPercentage percentageCopy percentageHelperText usePercentage tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment MortgageLinkFragment on MortgageLink { copy link }  fragment MortgageCalculationAssumptionsSectionFragment on MortgageCalculationAssumptionsSection { creditScore { __typename ...MortgageLineItemFragment } downPayment { __typename ...MortgageLineItemFragment } homePrice { __typename ...MortgageLineItemFragment } interestRate { __typename ...MortgageLineItemFragment } loanProgram { __typename ...MortgageLineItemFragment } title }  fragment MortgageCalculationBreakdownSectionFragment on MortgageCalculationBreakdownSection { monthlyHOADues { __typename ...MortgageLineItemFragment } monthlyHomeInsurance { __typename ...MortgageLineItemFragment } monthlyPI { __typename ...MortgageLineItemFragment } monthlyPMI { __typename ...MortgageLineItemFragment } monthlyPropertyTaxes { __typename ...MortgageLineItemFragment } title tooltip { __typename ...MortgageTooltipInlineFragment } }  fragment ZHLTooltipFragment on ZHLTooltip { __typename ... on BuyingPowerBreakdownTooltip { __typename ...BuyingPowerBreakdownTooltipFragment } ... on ZHLStandardTooltip { __typename ...ZHLStandardTooltipFragment } }  fragment MortgageUICreditRangesFragment on MortgageUICreditRanges { highRangeCopy highestRangeCopy lowRangeCopy lowestRangeCopy middleRangeCopy }  fragment BuyingPowerBreakdownTooltipFragment on BuyingPowerBreakdownTooltip { title body breakdownHeaderItems { __typename ...BuyingPowerValueLabelFragment } breakdownItems { __typename ...BuyingPowerValueLabelFragment } disclaimer }  fragment ZHLStandardTooltipFragment on ZHLStandardTooltip { title heading body }  fragment BuyingPowerValueLabelFragment on BuyingPowerValueLabel { fullValue: value(sizeFormat: FULL) compactValue: value(sizeFormat: COMPACT) label tooltip { __typename ...BuyingPowerTooltipFragment } tooltipButton { icon navAction { analyticsTag tooltip { __typename ... on ZHLStandardTooltip { title heading body } } } title } sublabel }  fragment BuyingPowerTooltipFragment on BuyingPowerTooltip { title heading body }  fragment NewConstructionPropertyInfoFragment on Property { isPremierBuilder price lotPremium currency homeType newConstructionType marketingName moveInReady moveInCompletionDate yearBuilt }  fragment PnchdpCommunityInfoFragment on NcCommunity { firstPhoto: images(count: 1) { mixedSources(aspectRatio: FourThirds) { jpeg { url width } } } style marketingStatus comingSoonInferred isPairedPlanCommunity videos name description amenities properties { specs { property { price livingAreaValue livingAreaUnitsShort } } plans { property { price livingAreaValue livingAreaUnitsShort } } lots { property { price livingAreaValue livingAreaUnitsShort } } } featureConfig { arePAEmailLeadsEnabled } }  fragment ClimateDataFragment on OdpPropertyModels { climate { zpid fireSources { primary { source { name url } riskScore { value min max label } riskGrowth probability { relativeYear probability } historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } floodSources { primary { source { name url } riskScore { value min max label } probability { relativeYear probability } riskGrowth femaZone historicCountPropertyAll historicCountProperty10Year historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } airSources { primary { source { name url } riskScore { value min max label } riskGrowth badAirDays { relativeYear dayCount } } } windSources { primary { source { name url } riskScore { value min max label } probability { relativeYear probability } riskGrowth historicCountAll historicCount10Year insuranceRecommendation insuranceSeparatePolicy } } heatSources { primary { source { name url } riskScore { value min max label } riskGrowth percentile98Temp hotDays { relativeYear dayCount } } } } }  fragment NearbySchoolsCommunityFragment on NcCommunity { corporationName builderProvidedSchools { elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } }"

    // Holds the string that name() returns. It equals the name after the query keyword in
    // OPERATION_DOCUMENT, and a server uses operationName to pick that operation out of the
    // document.
    public const val OPERATION_NAME: String = "ShowcaseHubAndSpokeBelowTheFoldQuery"
  }
}
