/*
 * Defines a GraphQL query operation for the Apollo Kotlin runtime that loads one property by its
 * zpid, with an optional ssid forwarded as the palsId argument. Apollo first calls
 * serializeVariables to write zpid and ssid as JSON. It then sends either OPERATION_DOCUMENT or
 * the id() string. The reply is parsed through adapter() into Data, whose nullable property
 * carries __typename plus six fragment objects. rootField exposes the same selection tree in
 * compiled form so the normalized cache can walk the response; none of these members keep mutable
 * state.
 */
package com.galvedex.android.off.market.hdp.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.off.market.hdp.zggraph.adapter.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.off.market.hdp.zggraph.adapter.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.off.market.hdp.zggraph.selections.HdpOffMarketHubAndSpokeHdpBelowTheFoldQuerySelections
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpFactsAndFeaturesModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpListingAttributionFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpMarketValueFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNearbyHomesFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpPriceAndTaxHistoryHubModuleFragment
import java.io.IOException

/**
 * zpid is always sent, while ssid is an Apollo Optional: Optional.Absent leaves the variable out,
 * so the document's default of null applies, and Optional.present(null) sends an explicit null;
 * being a data class, two queries with equal variables compare equal.
 */
@StabilityInferred(parameters = 0)
data class HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery(
  val zpid: String,
  val ssid: Optional<String?>
) : Query<HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery.Data> {
  /**
   * The constant is tied to the exact text of OPERATION_DOCUMENT, so any edit to that string must
   * come with a matching change here, or a server that resolves operations by id would run
   * different text than this class parses.
   */
  override fun id(): String = "aceb8caf480a8d58cd85801f36e38260111c614c2dc59dbabc82fa8d7a0c0bbd"

  /**
   * The whole text goes out with every fragment definition included, because GraphQL rejects a
   * spread such as ...HdpNeighborhoodFragment unless its definition appears in the same document.
   */
  override fun document(): String = OPERATION_DOCUMENT

  /**
   * This must equal the operation name declared after "query" in OPERATION_DOCUMENT, since a
   * request's operation name has to match one in the document.
   */
  override fun name(): String = "HdpOffMarketHubAndSpokeHdpBelowTheFold"

  /**
   * Any IOException comes from the JsonWriter itself, for example when its underlying sink fails
   * mid-write.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The variables adapter decides how ssid is written from its Optional state; withDefaultValues
    // is passed through unchanged so the caller controls whether defaulted variables are emitted.
    HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the object adapter that reads the JSON "data" object into Data and, in reverse,
   * writes Data back out, for example when storing it in the cache.
   */
  override fun adapter(): Adapter<Data> = HdpOffMarketHubAndSpokeHdpBelowTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, and its children come from the
   * __root selection list, which has to match the fields in OPERATION_DOCUMENT or cache reads will
   * miss fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(HdpOffMarketHubAndSpokeHdpBelowTheFoldQuerySelections.__root).build()

  /**
   * property is null whenever the server answers the property field with null, for example when no
   * home matches the given zpid, so callers must handle a missing home before reading any
   * fragment.
   */
  @StabilityInferred(parameters = 0)
  data class Data(
    val property: Property?
  ) : Query.Data

  /**
   * Every fragment here has the type condition Property, the same type as the field, so each one
   * always applies and is built from the same JSON object; that is why all six are non-null.
   * __typename is requested explicitly so the response adapter can check those type conditions.
   */
  @StabilityInferred(parameters = 0)
  data class Property(
    val __typename: String,
    val hdpFactsAndFeaturesModuleFragment: HdpFactsAndFeaturesModuleFragment,
    val hdpPriceAndTaxHistoryHubModuleFragment: HdpPriceAndTaxHistoryHubModuleFragment,
    val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
    val hdpMarketValueFragment: HdpMarketValueFragment,
    val hdpListingAttributionFragment: HdpListingAttributionFragment,
    val hdpNearbyHomesFragment: HdpNearbyHomesFragment
  )

  /**
   * The document lives in the companion so it can be read without building a query instance, and
   * every instance shares the same text.
   */
  companion object {
    /**
     * Argument values such as nearbyHomes(count: 8), the homeValueChartData metric and period, and
     * the xConsumerUsername literal are fixed in the text rather than passed as variables.
     * Changing any of them means editing this string, the id, and the matching selections
     * together. Nested fragments like HdpMiniCardFragment are spread in several places but defined
     * only once.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HdpOffMarketHubAndSpokeHdpBelowTheFold(\$zpid: ID!, \$ssid: ID = null ) { property(zpid: \$zpid, palsId: \$ssid) { __typename ...HdpFactsAndFeaturesModuleFragment ...HdpPriceAndTaxHistoryHubModuleFragment ...HdpNeighborhoodFragment ...HdpMarketValueFragment ...HdpListingAttributionFragment ...HdpNearbyHomesFragment } }  fragment FfFinancialAndListingDetailsGroupFragment on Property { country currency price listPriceLow attributionInfo { listingAgreement } resoFacts { pricePerSquareFoot taxAssessedValue taxAnnualAmount buyerAgencyCompensation buyerAgencyCompensationType subAgencyCompensation subAgencyCompensationType transactionBrokerCompensation transactionBrokerCompensationType compensationBasedOn offerReviewDate onMarketDate availabilityDate listingTerms inclusions exclusions ownership ownershipType leaseTerm totalActualRent tenantPays incomeIncludes cropsIncludedYN irrigationWaterRightsYN irrigationWaterRightsAcresFloat hasElectricOnProperty roadSurfaceType bodyType listingId cumulativeDaysOnMarket } }  fragment FfInteriorGroupFragment on Property { resoFacts { bedrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial mainLevelBathroomsFloat mainLevelBedrooms rooms { rawRoomType roomDescription roomFeatures roomLevel roomArea roomAreaSource roomAreaUnits roomDimensions roomLength roomWidth roomLengthWidthUnits roomLengthWidthSource } hasHeating heating hasCooling cooling appliances laundryFeatures interiorFeatures flooring doorFeatures windowFeatures basementYN basement attic hasFireplace fireplaces fireplaceFeatures furnished commonWalls buildingArea buildingAreaSource livingArea livingAreaRange livingAreaRangeUnits aboveGradeFinishedArea belowGradeFinishedArea } }  fragment FfPropertyGroupFragment on Property { resoFacts { parkingCapacity parkingFeatures hasGarage hasAttachedGarage garageParkingCapacity hasCarport carportParkingCapacity coveredParkingCapacity hasOpenParking openParkingCapacity otherParking accessibilityFeatures levels stories entryLevel entryLocation patioAndPorchFeatures exteriorFeatures hasPrivatePool poolFeatures hasSpa spaFeatures fencing hasView view waterViewYN waterView hasWaterfrontView waterfrontFeatures waterBodyName frontageLength frontageType parkName lotSize lotSizeDimensions lotFeatures topography vegetation developmentStatus otherStructures foundationArea hasAdditionalParcels additionalParcelsDescription parcelNumber hasLandLease landLeaseAmount landLeaseExpirationDate zoning zoningDescription specialListingConditions otherEquipment woodedArea horseYN canRaiseHorses horseAmenities virtualTour media { mediaCategory mediaURL } } }  fragment FfConstructionGroupFragment on Property { resoFacts { homeType architecturalStyle propertySubType hasAttachedProperty constructionMaterials foundationDetails roofType propertyCondition isNewConstruction yearBuilt yearBuiltEffective builderModel builderName hasHomeWarranty } }  fragment FfUtilitiesAndGreenEnergyGroupFragment on Property { resoFacts { electric gas sewer waterSource utilities greenBuildingVerificationType greenEnergyEfficient greenEnergyGeneration greenIndoorAirQuality greenSustainability greenWaterConservation } }  fragment FfCommunityAndHoaGroupFragment on Property { resoFacts { communityFeatures securityFeatures isSeniorCommunity subdivisionName hasAssociation associationAmenities associationFeeIncludes feesAndDues { type fee name phone } additionalFeeInfo cityRegion municipality elevation elevationUnits } }  fragment HdpFactsAndFeaturesModuleFragment on Property { __typename ...FfFinancialAndListingDetailsGroupFragment ...FfInteriorGroupFragment ...FfPropertyGroupFragment ...FfConstructionGroupFragment ...FfUtilitiesAndGreenEnergyGroupFragment ...FfCommunityAndHoaGroupFragment }  fragment HdpPriceAndTaxHistoryHubModuleFragment on Property { currency countyFIPS parcelId priceHistory { date event price priceChangeRate pricePerSquareFoot source attributeSource { infoString1 infoString2 infoString3 } } taxHistory { time taxPaid taxIncreaseRate value valueIncreaseRate } }  fragment HdpNearbySchoolsFragment on Property { assignedSchools { name rating grades distance link } resoFacts { elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } attributionInfo { mlsName } }  fragment HdpGettingAroundFragment on Property { walkScore { description walkscore ws_link } bikeScore { description bikescore } transitScore { description transit_score } }  fragment HdpLocalExpertsFragment on Property { state zipcode listingMetadata { isAdsRestricted } }  fragment HdpLocalLegalProtectionsFragment on Property { city county state country homeStatus localProtections { protectionLevels { lgbt { level statePageUrl } soi { level } voucher { level } } protections { covers { genderIdentity sexualOrientation housingChoiceVoucher sourceOfIncome } description type } } }  fragment HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name } ...HdpNearbySchoolsFragment ...HdpGettingAroundFragment ...HdpLocalExpertsFragment ...HdpLocalLegalProtectionsFragment }  fragment ZestimateModuleFragment on Property { zpid zestimate rentZestimate zestimateLowPercent zestimateHighPercent listingDataSource homeValueChartData(metricType: LOCAL_HOME_VALUES, timePeriod: TEN_YEARS, useNewChartAPI: false, forecast: true) { points { x y } name } priceHistory { time price priceChangeRate event } }  fragment HdpMiniCardFragment on Property { zpid marketingName mediumImageLink price currency bedrooms bathrooms livingAreaValue livingAreaUnits livingAreaUnitsShort address { streetAddress city state zipcode } formattedChip(xConsumerUsername: \"hdp-mobile\") { location { fullValue } status { abbreviatedValue } } homeStatus homeType hdpUrl listing_sub_type { is_newHome is_forAuction is_bankOwned is_foreclosure is_FSBO is_comingSoon } providerListingID attributionInfo { mlsId mlsName providerLogo agentName agentPhoneNumber brokerName brokerPhoneNumber trueStatus } listPriceIncludesRequiredMonthlyFees }  fragment ComparableHomesModuleFragment on Property { homeValuation(xConsumerUsername: \"hdp-mobile\") { comparables { comps { property { __typename ...HdpMiniCardFragment } } } } }  fragment HdpMarketValueFragment on Property { __typename ...ZestimateModuleFragment ...ComparableHomesModuleFragment }  fragment ListedByFragment on Property { listedBy { elements { action { url variant } id text } textStyle } }  fragment HdpListingAttributionFragment on Property { __typename timeZone attributionInfo { attributionTitle mlsId mlsName mlsDisclaimer providerLogo lastChecked lastUpdated } pals { palsId name } listingMetadata { mustDisplayDisclaimerBelowAttribution } resoFacts { listAOR offerReviewDate } listing_sub_type { is_FSBO } ...ListedByFragment }  fragment HdpNearbyHomesFragment on Property { nearbyHomes(count: 8) { __typename ...HdpMiniCardFragment } }"
  }
}
