/*
 * Declares a GraphQL query for the Apollo Kotlin client and the typed model its response is read
 * into. The client takes the operation text, name and id from this class and calls
 * serializeVariables to write the four variables into the request. The JSON under "data" is parsed
 * by the response adapter into a Data tree. Data holds Property, Viewer and
 * ContactedRentalsPageData objects, and each of these keeps the matching fragment models as
 * fields. rootField describes the same selections so that a normalized cache can walk them. Every
 * class compares by value, so equal variables give equal queries and equal payloads give equal
 * Data.
 */
package com.galvedex.android.hdp.rentals.data.gql

import androidx.compose.runtime.internal.StabilityInferred

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.rentals.data.gql.adapter.ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter
import com.galvedex.android.hdp.rentals.data.gql.adapter.ForRentHubAndSpokeBelowTheFoldQuery_VariablesAdapter
import com.galvedex.android.hdp.rentals.data.gql.fragment.ContactedRentalsFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.HdpHousingConnectorFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.LandlordPreferencesModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.NearbyApartmentsFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHdpFactsAndFeaturesFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalHomeMetricsModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalListingAttributionDomainFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalPriceHistoryHubModuleFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.RentalViewerInfoFragment
import com.galvedex.android.hdp.rentals.data.gql.fragment.SpecialOffersModuleDomainFragment
import com.galvedex.android.hdp.rentals.data.gql.selections.ForRentHubAndSpokeBelowTheFoldQuerySelections
import com.galvedex.android.rentalhdp.buildinglink.data.zggraph.fragment.BuildingLinkModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCollectionsFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpCommuterModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpDescriptionModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpNeighborhoodFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HdpOpenHouseModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.HomeInsightModuleFragment

import java.io.IOException

@StabilityInferred(parameters = 0)
class ForRentHubAndSpokeBelowTheFoldQuery(
  val zpid: String,
  val ssid: Optional<String?>,
  val fetchContactedRentals: Optional<Boolean?>,
  val areRentalLinksEnabled: Optional<Boolean?>,
) : Query<ForRentHubAndSpokeBelowTheFoldQuery.Data> {
  /**
   * Operation id for this query, a fixed hex string that belongs to the exact text in
   * OPERATION_DOCUMENT. If the document is edited and this value is kept, anything that looks up
   * operations by id would refer to different text than the one sent.
   */
  override fun id(): String = "286ad30498ac8ef66a007634b1db2e9e0d97288bde6895ebbd8ba859b251279c"

  /**
   * Returns the whole operation text, including every fragment definition the query spreads,
   * nested ones included. GraphQL rejects a document that uses a fragment it does not define.
   */
  override fun document(): String =
      OPERATION_DOCUMENT

  /**
   * Must match the operation name written after "query" in OPERATION_DOCUMENT.
   */
  override fun name(): String = "ForRentHubAndSpokeBelowTheFoldQuery"

  /**
   * Delegates to the variables adapter, which reads the four properties of this instance and
   * writes them with the given writer. withDefaultValues is passed through unchanged. Any
   * IOException from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    ForRentHubAndSpokeBelowTheFoldQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  /**
   * obj() wraps the Data adapter so it reads and writes the value as a JSON object, the form the
   * "data" member has in a response.
   */
  override fun adapter(): Adapter<Data> = ForRentHubAndSpokeBelowTheFoldQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field as the schema's Query type with the selection tree from
   * ForRentHubAndSpokeBelowTheFoldQuerySelections. Cache code walks this tree and has no need to
   * parse the document text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).
      selections(ForRentHubAndSpokeBelowTheFoldQuerySelections.__root).
      build()

  /**
   * Two queries are equal only when all four variables match. The Optional wrappers are compared
   * as values, so a different ssid or flag gives a different query even for the same zpid.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ForRentHubAndSpokeBelowTheFoldQuery) return false

    if(this.zpid != other.zpid) return false
    if(this.ssid != other.ssid) return false
    if(this.fetchContactedRentals != other.fetchContactedRentals) return false
    if(this.areRentalLinksEnabled != other.areRentalLinksEnabled) return false
    return true
  }

  /**
   * Folds the variables in declaration order with the multiplier 31, using the same fields as
   * equals so equal queries hash equally. For example, member hashes 1, 2, 3 and 4 give
   * ((1*31+2)*31+3)*31+4 = 31810. Overflow wraps silently in Int arithmetic.
   */
  override fun hashCode(): Int {
    var result = zpid.hashCode()
    result = 31 * result + ssid.hashCode()
    result = 31 * result + fetchContactedRentals.hashCode()
    result = 31 * result + areRentalLinksEnabled.hashCode()
    return result
  }

  /**
   * Prints every variable, with each Optional in its own toString form.
   */
  override fun toString():
      String {
    return "ForRentHubAndSpokeBelowTheFoldQuery(zpid=$zpid, ssid=$ssid, fetchContactedRentals=$fetchContactedRentals, areRentalLinksEnabled=$areRentalLinksEnabled)"
  }


  @StabilityInferred(parameters = 0)
  class Data(
    val property: Property?,
    val viewer: Viewer?,
    val contactedRentalsPageData: ContactedRentalsPageData?,
  ) : Query.Data {

    /**
     * Compares the three root objects in turn, so equality reaches down through each nested
     * fragment model.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if(this.property != other.property) return false
      if(this.viewer != other.viewer) return false
      if(this.contactedRentalsPageData != other.contactedRentalsPageData) return false
      return true
    }

    /**
     * A null field contributes 0, so a Data with all three fields null hashes to 0.
     */
    override fun hashCode(): Int {
      var result = (property?.hashCode() ?: 0)
      result = 31 * result + (viewer?.hashCode() ?: 0)
      result = 31 * result + (contactedRentalsPageData?.hashCode() ?: 0)
      return result
    }

    override fun toString():
        String {
      return "Data(property=$property, viewer=$viewer, contactedRentalsPageData=$contactedRentalsPageData)"
    }

  }

  /**
   * The property selection. __typename is always requested. Each fragment spread in the document
   * becomes one non-null field because every fragment here is declared on Property, the same type
   * as the field, so all of them always apply. Only collections is nullable, since it is a
   * separate field the server may return as null. RentalPriceHistoryHubModuleFragment carries the
   * conditional rental-links selection driven by areRentalLinksEnabled.
   */
  @StabilityInferred(parameters = 0)
  class Property(
    val __typename: String,
    val collections: Collections?,
    val specialOffersModuleDomainFragment: SpecialOffersModuleDomainFragment,
    val nearbyApartmentsFragment: NearbyApartmentsFragment,
    val rentalHdpFactsAndFeaturesFragment: RentalHdpFactsAndFeaturesFragment,
    val rentalListingAttributionDomainFragment: RentalListingAttributionDomainFragment,
    val homeInsightModuleFragment: HomeInsightModuleFragment,
    val hdpDescriptionModuleFragment: HdpDescriptionModuleFragment,
    val rentalHomeMetricsModuleFragment: RentalHomeMetricsModuleFragment,
    val landlordPreferencesModuleFragment: LandlordPreferencesModuleFragment,
    val rentalPriceHistoryHubModuleFragment: RentalPriceHistoryHubModuleFragment,
    val hdpNeighborhoodFragment: HdpNeighborhoodFragment,
    val hdpCommuterModuleFragment: HdpCommuterModuleFragment,
    val hdpHousingConnectorFragment: HdpHousingConnectorFragment,
    val buildingLinkModuleFragment: BuildingLinkModuleFragment,
    val hdpOpenHouseModuleFragment: HdpOpenHouseModuleFragment,
  ) {

    /**
     * Checks __typename first, then collections, then each fragment in declaration order. It
     * returns false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Property) return false

      if(this.__typename != other.__typename) return false
      if(this.collections != other.collections) return false
      if(this.specialOffersModuleDomainFragment != other.specialOffersModuleDomainFragment) return false
      if(this.nearbyApartmentsFragment != other.nearbyApartmentsFragment) return false
      if(this.rentalHdpFactsAndFeaturesFragment != other.rentalHdpFactsAndFeaturesFragment) return false
      if(this.rentalListingAttributionDomainFragment != other.rentalListingAttributionDomainFragment) return false
      if(this.homeInsightModuleFragment != other.homeInsightModuleFragment) return false
      if(this.hdpDescriptionModuleFragment != other.hdpDescriptionModuleFragment) return false
      if(this.rentalHomeMetricsModuleFragment != other.rentalHomeMetricsModuleFragment) return false
      if(this.landlordPreferencesModuleFragment != other.landlordPreferencesModuleFragment) return false
      if(this.rentalPriceHistoryHubModuleFragment != other.rentalPriceHistoryHubModuleFragment) return false
      if(this.hdpNeighborhoodFragment != other.hdpNeighborhoodFragment) return false
      if(this.hdpCommuterModuleFragment != other.hdpCommuterModuleFragment) return false
      if(this.hdpHousingConnectorFragment != other.hdpHousingConnectorFragment) return false
      if(this.buildingLinkModuleFragment != other.buildingLinkModuleFragment) return false
      if(this.hdpOpenHouseModuleFragment != other.hdpOpenHouseModuleFragment) return false
      return true
    }

    /**
     * Uses the same field order as equals. Only collections can be null, and a null collections
     * adds 0 before the next multiply.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (collections?.hashCode() ?: 0)
      result = 31 * result + specialOffersModuleDomainFragment.hashCode()
      result = 31 * result + nearbyApartmentsFragment.hashCode()
      result = 31 * result + rentalHdpFactsAndFeaturesFragment.hashCode()
      result = 31 * result + rentalListingAttributionDomainFragment.hashCode()
      result = 31 * result + homeInsightModuleFragment.hashCode()
      result = 31 * result + hdpDescriptionModuleFragment.hashCode()
      result = 31 * result + rentalHomeMetricsModuleFragment.hashCode()
      result = 31 * result + landlordPreferencesModuleFragment.hashCode()
      result = 31 * result + rentalPriceHistoryHubModuleFragment.hashCode()
      result = 31 * result + hdpNeighborhoodFragment.hashCode()
      result = 31 * result + hdpCommuterModuleFragment.hashCode()
      result = 31 * result + hdpHousingConnectorFragment.hashCode()
      result = 31 * result + buildingLinkModuleFragment.hashCode()
      result = 31 * result + hdpOpenHouseModuleFragment.hashCode()
      return result
    }

    /**
     * Prints every fragment model in full, so the output grows with the size of the whole property
     * payload.
     */
    override fun toString():
        String {
      return "Property(__typename=$__typename, collections=$collections, specialOffersModuleDomainFragment=$specialOffersModuleDomainFragment, nearbyApartmentsFragment=$nearbyApartmentsFragment, rentalHdpFactsAndFeaturesFragment=$rentalHdpFactsAndFeaturesFragment, rentalListingAttributionDomainFragment=$rentalListingAttributionDomainFragment, homeInsightModuleFragment=$homeInsightModuleFragment, hdpDescriptionModuleFragment=$hdpDescriptionModuleFragment, rentalHomeMetricsModuleFragment=$rentalHomeMetricsModuleFragment, landlordPreferencesModuleFragment=$landlordPreferencesModuleFragment, rentalPriceHistoryHubModuleFragment=$rentalPriceHistoryHubModuleFragment, hdpNeighborhoodFragment=$hdpNeighborhoodFragment, hdpCommuterModuleFragment=$hdpCommuterModuleFragment, hdpHousingConnectorFragment=$hdpHousingConnectorFragment, buildingLinkModuleFragment=$buildingLinkModuleFragment, hdpOpenHouseModuleFragment=$hdpOpenHouseModuleFragment)"
    }


  }

  /**
   * Result of the nested collections field. The document calls it with fixed arguments,
   * cExperienceId "zFRHDP" and contentTypes [FOR_RENT], so no variable of this query changes which
   * collections come back. The fragment on Collections holds the module list, with mini-card and
   * bathroom details for each property in it.
   */
  @StabilityInferred(parameters = 0)
  class Collections(
    val __typename: String,
    val hdpCollectionsFragment: HdpCollectionsFragment,
  ) {

    /**
     * Equal when both the typename and the collections fragment payload match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Collections) return false

      if(this.__typename != other.__typename) return false
      if(this.hdpCollectionsFragment != other.hdpCollectionsFragment) return false
      return true
    }

    /**
     * Combines the typename hash and the fragment hash with the same 31 multiplier used elsewhere
     * in this file.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + hdpCollectionsFragment.hashCode()
      return result
    }

    override fun toString():
        String {
      return "Collections(__typename=$__typename, hdpCollectionsFragment=$hdpCollectionsFragment)"
    }


  }

  /**
   * Result of the root viewer field. It carries the viewer's roles and saved homes through
   * RentalViewerInfoFragment. The field takes no arguments, so it does not depend on any query
   * variable.
   */
  @StabilityInferred(parameters = 0)
  class Viewer(
    val __typename: String,
    val rentalViewerInfoFragment: RentalViewerInfoFragment,
  ) {

    /**
     * Equal when both the typename and the viewer fragment payload match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Viewer) return false

      if(this.__typename != other.__typename) return false
      if(this.rentalViewerInfoFragment != other.rentalViewerInfoFragment) return false
      return true
    }

    /**
     * Combines the typename hash and the fragment hash with the multiplier 31.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + rentalViewerInfoFragment.hashCode()
      return result
    }

    override fun toString():
        String {
      return "Viewer(__typename=$__typename, rentalViewerInfoFragment=$rentalViewerInfoFragment)"
    }


  }

  /**
   * Result of contactedRentalsPageData. The server returns it only when fetchContactedRentals is
   * true; otherwise Data holds null in its place.
   */
  @StabilityInferred(parameters = 0)
  class ContactedRentalsPageData(
    val __typename: String,
    val contactedRentalsFragment: ContactedRentalsFragment,
  ) {

    /**
     * Equal when both the typename and the contacted-rentals fragment payload match.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ContactedRentalsPageData) return false

      if(this.__typename != other.__typename) return false
      if(this.contactedRentalsFragment != other.contactedRentalsFragment) return false
      return true
    }

    /**
     * Combines the typename hash and the fragment hash with the multiplier 31.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + contactedRentalsFragment.hashCode()
      return result
    }

    override fun toString():
        String {
      return "ContactedRentalsPageData(__typename=$__typename, contactedRentalsFragment=$contactedRentalsFragment)"
    }


  }

  /**
   * Holds the operation text shared by every instance, so document() never depends on the
   * variables.
   */
  companion object {
    val OPERATION_DOCUMENT: String
      get() = "query ForRentHubAndSpokeBelowTheFoldQuery(${'$'}zpid: ID!, ${'$'}ssid: ID = null , ${'$'}fetchContactedRentals: Boolean = false , ${'$'}areRentalLinksEnabled: Boolean = false ) { property(zpid: ${'$'}zpid, palsId: ${'$'}ssid) { __typename ...SpecialOffersModuleDomainFragment ...NearbyApartmentsFragment ...RentalHdpFactsAndFeaturesFragment ...RentalListingAttributionDomainFragment ...HomeInsightModuleFragment ...HdpDescriptionModuleFragment ...RentalHomeMetricsModuleFragment ...LandlordPreferencesModuleFragment ...RentalPriceHistoryHubModuleFragment ...HdpNeighborhoodFragment ...HdpCommuterModuleFragment ...HdpHousingConnectorFragment ...BuildingLinkModuleFragment ...HdpOpenHouseModuleFragment collections(cExperienceId: \"zFRHDP\", contentTypes: [FOR_RENT]) { __typename ...HdpCollectionsFragment } } viewer { __typename ...RentalViewerInfoFragment } contactedRentalsPageData @include(if: ${'$'}fetchContactedRentals) { __typename ...ContactedRentalsFragment } }  fragment SpecialOffersModuleDomainFragment on Property { specialOffers { description headline endDate startDate } }  fragment NearbyApartmentsFragment on Property { nearbyBuildings { lotId maxPrice minPrice buildingName buildingAddress minBaths minBeds minLivingArea photo { url } longitude latitude bedroomGroups { beds } state listPriceIncludesRequiredMonthlyFees } }  fragment FfInteriorGroupFragment on Property { resoFacts { bedrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial mainLevelBathroomsFloat mainLevelBedrooms rooms { rawRoomType roomDescription roomFeatures roomLevel roomArea roomAreaSource roomAreaUnits roomDimensions roomLength roomWidth roomLengthWidthUnits roomLengthWidthSource } hasHeating heating hasCooling cooling appliances laundryFeatures interiorFeatures flooring doorFeatures windowFeatures basementYN basement attic hasFireplace fireplaces fireplaceFeatures furnished commonWalls buildingArea buildingAreaSource livingArea livingAreaRange livingAreaRangeUnits aboveGradeFinishedArea belowGradeFinishedArea } }  fragment FfPropertyGroupFragment on Property { resoFacts { parkingCapacity parkingFeatures hasGarage hasAttachedGarage garageParkingCapacity hasCarport carportParkingCapacity coveredParkingCapacity hasOpenParking openParkingCapacity otherParking accessibilityFeatures levels stories entryLevel entryLocation patioAndPorchFeatures exteriorFeatures hasPrivatePool poolFeatures hasSpa spaFeatures fencing hasView view waterViewYN waterView hasWaterfrontView waterfrontFeatures waterBodyName frontageLength frontageType parkName lotSize lotSizeDimensions lotFeatures topography vegetation developmentStatus otherStructures foundationArea hasAdditionalParcels additionalParcelsDescription parcelNumber hasLandLease landLeaseAmount landLeaseExpirationDate zoning zoningDescription specialListingConditions otherEquipment woodedArea horseYN canRaiseHorses horseAmenities virtualTour media { mediaCategory mediaURL } } }  fragment FfConstructionGroupFragment on Property { resoFacts { homeType architecturalStyle propertySubType hasAttachedProperty constructionMaterials foundationDetails roofType propertyCondition isNewConstruction yearBuilt yearBuiltEffective builderModel builderName hasHomeWarranty } }  fragment FfUtilitiesAndGreenEnergyGroupFragment on Property { resoFacts { electric gas sewer waterSource utilities greenBuildingVerificationType greenEnergyEfficient greenEnergyGeneration greenIndoorAirQuality greenSustainability greenWaterConservation } }  fragment RentalsFfCommunityFragment on Property { resoFacts { communityFeatures securityFeatures isSeniorCommunity subdivisionName cityRegion municipality elevation elevationUnits } }  fragment RentalHdpFactsAndFeaturesFragment on Property { __typename ...FfInteriorGroupFragment ...FfPropertyGroupFragment ...FfConstructionGroupFragment ...FfUtilitiesAndGreenEnergyGroupFragment ...RentalsFfCommunityFragment }  fragment RentalListingAttributionDomainFragment on Property { rentalListingOwnerContact { displayName phoneNumber photoUrl agentBadgeType businessName ratingAverage reviewsReceivedCount reviewsUrl } isListedByOwner rentalMarketingTreatments postingUrl isHousingConnectorExclusive isHousingConnector }  fragment HomeInsightModuleFragment on Property { homeInsights { insights { phrases modelId treatmentId } } }  fragment HdpDescriptionModuleFragment on Property { description }  fragment RentalHomeMetricsModuleFragment on Property { daysOnZillow rentalListingOwnerReputation { contactCount applicationCount } attributionInfo { lastUpdated lastChecked } timeZone }  fragment LandlordPreferencesModuleFragment on Property { listingCriteria { incomeToRent incomeToRentMandatory creditScore creditScoreMandatory petPolicyCatCount petPolicyCatCountMandatory petPolicyDogCount petPolicyDogCountMandatory petPolicyOtherPets petPolicyOtherPetsMandatory areCatsAllowed areDogsAllowed isZrmScreeningCriteriaSet petPolicyDogSize petPolicyPetDeposit petPolicyPetRent } }  fragment HdpRentalLinksFragment on Property { rentZestimateURL marketTrendsURL }  fragment RentalPriceHistoryHubModuleFragment on Property { __typename currency priceHistory { date event price priceChangeRate pricePerSquareFoot source attributeSource { infoString1 infoString2 infoString3 } } ...HdpRentalLinksFragment @include(if: ${'$'}areRentalLinksEnabled) }  fragment HdpNearbySchoolsFragment on Property { assignedSchools { name rating grades distance link } resoFacts { elementarySchool middleOrJuniorSchool highSchool elementarySchoolDistrict } attributionInfo { mlsName } }  fragment HdpGettingAroundFragment on Property { walkScore { description walkscore ws_link } bikeScore { description bikescore } transitScore { description transit_score } }  fragment HdpLocalExpertsFragment on Property { state zipcode listingMetadata { isAdsRestricted } }  fragment HdpLocalLegalProtectionsFragment on Property { city county state country homeStatus localProtections { protectionLevels { lgbt { level statePageUrl } soi { level } voucher { level } } protections { covers { genderIdentity sexualOrientation housingChoiceVoucher sourceOfIncome } description type } } }  fragment HdpNeighborhoodFragment on Property { __typename zipcode parentRegion { name } ...HdpNearbySchoolsFragment ...HdpGettingAroundFragment ...HdpLocalExpertsFragment ...HdpLocalLegalProtectionsFragment }  fragment CommuteFragment on CommuteResponseType { address label modesOfCommute latitude longitude locationId utcOffset timeOfCommuteDeparture googlePlaceId commuteDetails { status modes { status name duration { text } route } } }  fragment HdpCommuterModuleFragment on Property { longitude latitude zpid commute { __typename ...CommuteFragment } }  fragment HdpHousingConnectorFragment on Property { screeningCriteria { evictionHistory creditScore incomeToRent pastDebt rentalHistory additional } }  fragment BuildingLinkModuleFragment on Property { building { buildingName rentalUnitsSummary { unitCount } } buildingId }  fragment AddressFragment on Property { address { streetAddress city state zipcode } }  fragment HdpOpenHouseModuleFragment on Property { __typename ...AddressFragment hdpUrl openHouseSchedule { startTime endTime } }  fragment HdpMiniCardFragment on Property { zpid marketingName mediumImageLink price currency bedrooms bathrooms livingAreaValue livingAreaUnits livingAreaUnitsShort address { streetAddress city state zipcode } formattedChip(xConsumerUsername: \"hdp-mobile\") { location { fullValue } status { abbreviatedValue } } homeStatus homeType hdpUrl listing_sub_type { is_newHome is_forAuction is_bankOwned is_foreclosure is_FSBO is_comingSoon } providerListingID attributionInfo { mlsId mlsName providerLogo agentName agentPhoneNumber brokerName brokerPhoneNumber trueStatus } listPriceIncludesRequiredMonthlyFees }  fragment BathroomFragment on Property { resoFacts { bedrooms bathrooms bathroomsFloat bathroomsFull bathroomsThreeQuarter bathroomsHalf bathroomsOneQuarter bathroomsPartial } }  fragment HdpCollectionsFragment on Collections { modules { __typename contentType ... on Collection { name placement propertyDetails { __typename ...HdpMiniCardFragment ...BathroomFragment } } } }  fragment RentalViewerInfoFragment on Viewer { roles { isLlpRenter isLandlordLiaisonMember } savedHomes { property { zpid } building { bestMatchedUnit { zpid } } } }  fragment ContactedRentalsFragment on ContactedRentalsPageData { contactedRentals { gdpProperty { zpid } building { zpid } } }"
  }
}
