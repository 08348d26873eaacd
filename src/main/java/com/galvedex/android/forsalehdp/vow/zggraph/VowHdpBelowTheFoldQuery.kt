/*
 * Describes one GraphQL query operation for the Apollo Kotlin client: it carries the two query
 * variables, supplies the query text, operation name and id, and says how to write variables and
 * read the response. The Apollo runtime sends the query using document() or id(). It writes zpid
 * and ssid through serializeVariables and parses the reply with adapter() into Data, whose
 * Property bundles six fragment models. rootField() gives the same selection tree in compiled
 * form, which Apollo's normalized cache walks. The query text, id, selections and adapters
 * describe the same operation, so changing one alone puts them out of step.
 */
package com.galvedex.android.forsalehdp.vow.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.forsalehdp.vow.zggraph.adapter.VowHdpBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.forsalehdp.vow.zggraph.adapter.VowHdpBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.forsalehdp.vow.zggraph.selections.VowHdpBelowTheFoldQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment

/**
 * Query variables as a data class, so two instances with equal zpid and ssid compare equal. zpid
 * is required, matching the non-null ID! in the query text. ssid uses Optional: Optional.Absent
 * leaves the variable out so the query's default of null applies, while Optional.Present(null)
 * sends an explicit null.
 */
@StabilityInferred(parameters = 0)
data class VowHdpBelowTheFoldQuery(
  val zpid: String,
  val ssid: Optional<String?>,
) : Query<VowHdpBelowTheFoldQuery.Data> {
  /**
   * Fixed operation identifier that Apollo can send instead of the full query text when persisted
   * queries are used. It must stay tied to OPERATION_DOCUMENT; if the text changes and this value
   * does not, the two no longer describe the same operation.
   */
  override fun id(): String = "d470279293c961e231ec82f59b8d51c17a57076a55756051fdff6a0b4c0f77fd"

  /**
   * Delegates to the companion getter so the long query string lives in one place.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Matches the operation name declared in the query text, which is "VowHdpBelowTheFold" without
   * the Query suffix that the class name adds.
   */
  override fun name(): String = "VowHdpBelowTheFold"

  /**
   * Writes this instance's zpid and ssid into the variables JSON. The whole task, including how
   * Optional values are handled, is left to the variables adapter, and withDefaultValues is passed
   * through unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    VowHdpBelowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data field adapter in an object adapter, so it reads the JSON object under
   * "data" and builds a Data from it.
   */
  override fun adapter(): Adapter<Data> = VowHdpBelowTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root of the compiled selection tree. The root is a field named "data", typed as the
   * schema's Query type, and it carries the root selections from
   * VowHdpBelowTheFoldQuerySelections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(VowHdpBelowTheFoldQuerySelections.__root)
  .build()

  /**
   * Top-level response model. property is null when the response's property field is null or
   * missing in the parsed data.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val property: Property?,
  ) : Query.Data

  /**
   * The property result with its six fragments flattened into typed fields. Every fragment spread
   * on property in the query text is declared on Property, so each fragment model here is
   * non-null. __typename is kept because the query text selects it explicitly.
   */
  @StabilityInferred(parameters = 0)
  data class Property(
    val __typename: String,
    val hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment,
    val hdpPriceAndTaxHistoryHubModuleFragment: HdpPriceAndTaxHistoryHubModuleFragment,
    val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
    val hdpMarketValueFragment: HdpMarketValueFragment,
    val hdpListingAttributionFragment: HdpListingAttributionFragment,
    val hdpNearbyHomesFragment: HdpNearbyHomesFragment,
  )

  /**
   * Holds the query text shared by every instance of this operation.
   */
  companion object {
    /**
     * A getter with no backing field, so the string is rebuilt on each access rather than stored.
     * ${'$'} puts a literal dollar sign into the Kotlin string for the variable names, and \"
     * keeps the quotes around the "hdp-mobile" argument. The query passes $ssid to property as
     * palsId. HdpFactsAndFeaturesModuleFragment is built from six Ff group fragments, and
     * HdpNeighborhoodFragment from four more. HdpMarketValueFragment reuses HdpMiniCardFragment
     * for comparables, as does nearbyHomes, which asks for count 8.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VowHdpBelowTheFold(${'$'}zpid: ID!, ${'$'}ssid: ID = null ) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...HdpFactsAndFeaturesModuleFragment ...HdpPriceAndTaxHistoryHubModuleFragment ...HdpNeighborhoodFragment ...HdpMarketValueFragment ...HdpListingAttributionFragment ...HdpNearbyHomesFragment } }  fragment FfFinancialAndListingDetailsGroupFragment on Property { country currency price listPriceLow attributionInfo { listingAgreement } resoFacts { pricePerSquareFoot taxAssessedValue taxAnnualAmount buyerAgencyCompensation buyerAgencyCompensationType subAgencyCompensation subAgencyCompensationType transactionBrokerCompensation transactionBrokerCompensationType compensationBasedOn offerReviewDate onMarketDate availabilityDate listingTerms inclusions exclusions ownership ownershipType leaseTerm totalActualRent tenantPays incomeIncludes cropsIncludedYN irrigationWaterRightsYN irrigationWaterRightsAcresFloat hasElectricOnProperty roadSurfaceType bodyType listingId cumulativeDaysOnMarket } }  fragment FfInteriorGroupFragment on Property { resoFacts { bedrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial mainLevelBathroomsFloat mainLevelBedrooms rooms { rawRoomType roomDescription roomFeatures roomLevel roomArea roomAreaSource roomAreaUnits roomDimensions roomLength roomWidth roomLengthWidthUnits roomLengthWidthSource } hasHeating heating hasCooling cooling appliances laundryFeatures interiorFeatures flooring doorFeatures windowFeatures basementYN basement attic hasFireplace fireplaces fireplaceFeatures furnished commonWalls buildingArea buildingAreaSource livingArea livingAreaRange livingAreaRangeUnits aboveGradeFinishedArea belowGradeFinishedArea } }  fragment FfPropertyGroupFragment on Property { resoFacts { parkingCapacity parkingFeatures hasGarage hasAttachedGarage garageParkingCapacity hasCarport carportParkingCapacity coveredParkingCapacity hasOpenParking openParkingCapacity otherParking accessibilityFeatures levels stories entryLevel entryLocation patioAndPorchFeatures exteriorFeatures hasPrivatePool poolFeatures hasSpa spaFeatures fencing hasView view waterViewYN waterView hasWaterfrontView waterfrontFeatures waterBodyName frontageLength frontageType parkName lotSize lotSizeDimensions lotFeatures topography vegetation developmentStatus otherStructures foundationArea hasAdditionalParcels additionalParcelsDescription parcelNumber hasLandLease landLeaseAmount landLeaseExpirationDate zoning zoningDescription specialListingConditions otherEquipment woodedArea horseYN canRaiseHorses horseAmenities virtualTour media { mediaCategory mediaURL } } }  fragment FfConstructionGroupFragment on Property { resoFacts { homeType architecturalStyle propertySubType hasAttachedProperty constructionMaterials foundationDetails roofType propertyCondition isNewConstruction yearBuilt yearBuiltEffective builderModel builderName hasHomeWarranty } }  fragment FfUtilitiesAndGreenEnergyGroupFragment on Property { resoFacts { electric gas sewer waterSource utilities greenBuildingVerificationType greenEnergyEfficient greenEnergyGeneration greenIndoorAirQuality greenSustainability greenWaterConservation } }  fragment FfCommunityAndHoaGroupFragment on Property { resoFacts { communityFeatures securityFeatures isSeniorCommunity subdivisionName hasAssociation associationAmenities associationFeeIncludes feesAndDues { type fee name phone } additionalFeeInfo cityRegion municipality elevation elevationUnits } }  fragment HdpFactsAndFeaturesModuleFragment on Property { __typename ...FfFinancialAndListingDetailsGroupFragment ...FfInteriorGroupFragment ...FfPropertyGroupFragment ...FfConstructionGroupFragment ...FfUtilitiesAndGreenEnergyGroupFragment ...FfCommunityAndHoaGroupFragment }  fragment HdpPriceAndTaxHistoryHubModuleFragment on Property { currency countyFIPS parcelId priceHistory { date event price priceChangeRate pricePerSquareFoot source attributeSource { infoString1 infoString2 infoString3 } } taxHistory { time taxPaid taxIncreaseRate value valueIncreaseRate } }  fragment HdpNearbySchoolsFragment on Property { assignedSchools { name rating grades distance link } resoFacts { elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } attributionInfo { mlsName } }  fragment HdpGettingAroundFragment on Property { walkScore { description walkscore ws_link } bikeScore { description bikescore } transitScore { description transit_score } }  fragment HdpLocalExpertsFragment on Property { state zipcode listingMetadata { isAdsRestricted } }  fragment HdpLocalLegalProtectionsFragment on Property { city county state country homeStatus localProtections { protectionLevels { lgbt { level statePageUrl } soi { level } voucher { level } } protections { covers { genderIdentity sexualOrientation housingChoiceVoucher sourceOfIncome } description type } } }  fragment HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name } ...HdpNearbySchoolsFragment ...HdpGettingAroundFragment ...HdpLocalExpertsFragment ...HdpLocalLegalProtectionsFragment }  fragment ZestimateModuleFragment on Property { zpid zestimate rentZestimate zestimateLowPercent zestimateHighPercent listingDataSource homeValueChartData(metricType: LOCAL_HOME_VALUES, timePeriod: TEN_YEARS, useNewChartAPI: false, forecast: true) { points { x y } name } priceHistory { time price priceChangeRate event } }  fragment HdpMiniCardFragment on Property { zpid marketingName mediumImageLink price currency bedrooms bathrooms livingAreaValue livingAreaUnits livingAreaUnitsShort address { streetAddress city state zipcode } formattedChip(xConsumerUsername: \"hdp-mobile\") { location { fullValue } status { abbreviatedValue } } homeStatus homeType hdpUrl listing_sub_type { is_newHome is_forAuction is_bankOwned is_foreclosure is_FSBO is_comingSoon } providerListingID attributionInfo { mlsId mlsName providerLogo agentName agentPhoneNumber brokerName brokerPhoneNumber trueStatus } listPriceIncludesRequiredMonthlyFees }  fragment ComparableHomesModuleFragment on Property { homeValuation(xConsumerUsername: \"hdp-mobile\") { comparables { comps { property { __typename ...HdpMiniCardFragment } } } } }  fragment HdpMarketValueFragment on Property { __typename ...ZestimateModuleFragment ...ComparableHomesModuleFragment }  fragment ListedByFragment on Property { listedBy { elements { action { url variant } id text } textStyle } }  fragment HdpListingAttributionFragment on Property { __typename timeZone attributionInfo { attributionTitle mlsId mlsName mlsDisclaimer providerLogo lastChecked lastUpdated } pals { palsId name } listingMetadata { mustDisplayDisclaimerBelowAttribution } resoFacts { listAOR offerReviewDate } listing_sub_type { is_FSBO } ...ListedByFragment }  fragment HdpNearbyHomesFragment on Property { nearbyHomes(count: 8) { __typename ...HdpMiniCardFragment } }"
  }
}
