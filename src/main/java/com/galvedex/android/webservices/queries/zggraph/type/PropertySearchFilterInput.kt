package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional
import com.emergetools.reaper.ReaperInternal

/**
 * An input object for filters that can be applied to a property search
 *
 * @param agentEmailAddresses returns properties listed by any of the specified agents, identified by their zuid email addresses
 * @param allOf Apply the filters in the array, and return results that match all of them
 * @param allowNull returns wildcard results if the user is indifferent to all filters
 * @param anyOf Apply the filters in the array, and return results that match any of them
 * @param areUtilitiesIncluded returns properties where the utilities cost is included in the listed rent price
 * @param basementStatuses returns properties with specified basement status(es)
 * @param bathroomCount returns properties that have the number of bathrooms in the specified range
 * @param bedroomCount returns properties that have the number of bedrooms in the specified range
 * @param boroughId returns properties that are in the specified boroughs
 * @param boundingBox returns properties within this bounding box
 * @param cityId returns properties that are in the specified cities
 * @param clipPolygon returns properties included by the polygon
 * @param commute returns properties by reachability for commute
 * @param countyId returns properties that are in the specified counties
 * @param custom returns the results of a user-created filter
 * @param customRegionId returns properties derived from a user-created custom seach region
 * @param daysOnMarket returns properties that have the number of days on market in the specified range
 * @param exclude Match everything except those that match this filter
 * @param flexRegionId returns properties that are in the specified flex regions
 * @param forSaleListingTypes returns properties of the specified type for listing
 * @param hasAirConditioning returns properties that have air conditioning amenity.
 * @param hasControlledAccess returns properties that have controlled building access.
 * @param hasDisabledAccess returns properties with disabled access amenity.
 * @param hasEVCharger returns properties that have EV charger amenity.
 * @param hasElevatorAccess returns properties with elevator access amenity.
 * @param hasGarage returns properties that have garage amenity.
 * @param hasHardwoodFloor returns properties where the building has hardwood floor amenity.
 * @param hasHighSpeedInternet returns properties with high speed internet amenity.
 * @param hasHousingConnector returns properties that have housing connector
 * @param hasInUnitLaundry returns properties that have in unit laundry amenity.
 * @param hasInstantTour returns properties that have AV instant tour
 * @param hasOnSiteParking returns properties with on-site parking amenity.
 * @param hasOpenHouse returns properties that have scheduled open house activities
 * @param hasOutdoorSpace returns properties that has an outdoor space amenity.
 * @param hasPool returns properties with pool amenity.
 * @param hasShowcase returns properties included in the Zillow showcase program
 * @param hasTourItNow returns properties that have tour it now
 * @param hasVirtualTour returns properties included in the zillow 3D tour program
 * @param hoaFeePerMonth returns properties that have the hoa fee per month in the specified range
 * @param homeTypes returns properties of the specified type for listing
 * @param isFurnished returns properties where the building is furnished
 * @param isIncomeRestricted returns properties where the property is income restricted
 * @param isPriceReduced returns on-market properties that have the price reduced
 * @param isRoomForRent returns properties where the building is room for rent
 * @param isSeniorCommunity returns properties where the building is for seniors
 * @param isShortTermLease returns properties where the building is short-term lease
 * @param isSingleStory returns properties where the building is single story
 * @param isUnmappable returns properties that are not supposed to be rendered on the map
 * @param isWaterfront returns properties where the building is waterfront
 * @param keywords returns properties that have all of the following keywords in their listing description
 * @param listPrice returns properties that have the price in the specified range
 * @param livingAreaSquareFeet returns properties that have a living area size in the specified range
 * @param lotAreaSquareFeet returns properties that have a lot size in the specified range
 * @param lotIds returns properties that are in the specified lots expressed as an array containing objects with lotNum (required) and parcelNum (optional) properties
 * @param mlsAgentId returns properties listed by any of the agents that have the specified agentId
 * @param monthlyCost returns rental properties with the specified cost provided in one of the 12 months. Only strict values within the filter are applied.
 * @param neighborhoodId returns properties that are in the specified neighborhoods
 * @param parkingSpaces returns properties that have the number of parking spaces in the specified range
 * @param pendingPropertyStatuses returns properties with the specified pending statuses
 * @param petsAllowed returns properties that allow pets if specified
 * @param polygonWkt returns properties included in the polygon expressed as a wkt string
 * @param postalCode returns properties that are in the specified postal codes
 * @param providerListingId returns properties listed by any of the providerListingIds, the identifiers supplied in XML provided by the MLS
 * @param regionCentroid returns properties found inside the region specified by regionId
 * @param rentalApplicationsAccepted returns properties where the building accepts rental applications
 * @param rentalAvailabilityDate an array of numbers (expressed in epoch seconds) that returns rental properties that are available at any of the specified dates
 * @param rentalMarketingTreatments returns rental properties marketed with the specified rental marketing treatments
 * @param schoolDistrictId returns properties that are in the specified school districts
 * @param schoolId returns properties that are in the listed school
 * @param specialHousingTypes returns properties with the specified special housing types
 * @param ssid returns properties listed by any of the brokers that have the specified ssid
 * @param stateId returns properties that are in the specified states
 * @param stateName returns properties that are in the specified state(s), identified by their two-character abbreviation or their full name
 * @param subdivisionId returns properties that are in the specified subdivisions
 * @param viewTypes returns properties with the specified types of view
 * @param yearBuilt returns properties that have the year built in the specified range
 * @param zipcodeId returns properties that are in the specified zip codes
 * @param zpids returns properties if exists, whose zpid  is in the specified array
 */
class PropertySearchFilterInput(
  agentEmailAddresses: Optional<List<String>?> = Optional.Absent,
  allOf: Optional<List<PropertySearchFilterInput>?> = Optional.Absent,
  allowNull: Optional<PropertySearchFilterInput?> = Optional.Absent,
  anyOf: Optional<List<PropertySearchFilterInput>?> = Optional.Absent,
  areUtilitiesIncluded: Optional<Boolean?> = Optional.Absent,
  basementStatuses: Optional<List<SearchBasementStatusType?>?> = Optional.Absent,
  bathroomCount: Optional<MinMaxFloatFilterInput?> = Optional.Absent,
  bedroomCount: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  boroughId: Optional<Int?> = Optional.Absent,
  boundingBox: Optional<ViewportBoundingBoxFilterInput?> = Optional.Absent,
  cityId: Optional<Int?> = Optional.Absent,
  clipPolygon: Optional<String?> = Optional.Absent,
  commute: Optional<CommuteFilterInput?> = Optional.Absent,
  countyId: Optional<Int?> = Optional.Absent,
  custom: Optional<GenericCustomFilterInput?> = Optional.Absent,
  customRegionId: Optional<String?> = Optional.Absent,
  daysOnMarket: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  exclude: Optional<PropertySearchFilterInput?> = Optional.Absent,
  flexRegionId: Optional<Int?> = Optional.Absent,
  forSaleListingTypes: Optional<List<ForSaleListingType?>?> = Optional.Absent,
  hasAirConditioning: Optional<Boolean?> = Optional.Absent,
  hasControlledAccess: Optional<Boolean?> = Optional.Absent,
  hasDisabledAccess: Optional<Boolean?> = Optional.Absent,
  hasEVCharger: Optional<Boolean?> = Optional.Absent,
  hasElevatorAccess: Optional<Boolean?> = Optional.Absent,
  hasGarage: Optional<Boolean?> = Optional.Absent,
  hasHardwoodFloor: Optional<Boolean?> = Optional.Absent,
  hasHighSpeedInternet: Optional<Boolean?> = Optional.Absent,
  hasHousingConnector: Optional<Boolean?> = Optional.Absent,
  hasInUnitLaundry: Optional<Boolean?> = Optional.Absent,
  hasInstantTour: Optional<Boolean?> = Optional.Absent,
  hasOnSiteParking: Optional<Boolean?> = Optional.Absent,
  hasOpenHouse: Optional<Boolean?> = Optional.Absent,
  hasOutdoorSpace: Optional<Boolean?> = Optional.Absent,
  hasPool: Optional<Boolean?> = Optional.Absent,
  hasShowcase: Optional<Boolean?> = Optional.Absent,
  hasTourItNow: Optional<Boolean?> = Optional.Absent,
  hasVirtualTour: Optional<Boolean?> = Optional.Absent,
  hoaFeePerMonth: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  homeTypes: Optional<List<PropertySearchHomeType?>?> = Optional.Absent,
  isFurnished: Optional<Boolean?> = Optional.Absent,
  isIncomeRestricted: Optional<Boolean?> = Optional.Absent,
  isPriceReduced: Optional<Boolean?> = Optional.Absent,
  isRoomForRent: Optional<Boolean?> = Optional.Absent,
  isSeniorCommunity: Optional<Boolean?> = Optional.Absent,
  isShortTermLease: Optional<Boolean?> = Optional.Absent,
  isSingleStory: Optional<Boolean?> = Optional.Absent,
  isUnmappable: Optional<Boolean?> = Optional.Absent,
  isWaterfront: Optional<Boolean?> = Optional.Absent,
  keywords: Optional<List<String>?> = Optional.Absent,
  listPrice: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  livingAreaSquareFeet: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  lotAreaSquareFeet: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  lotIds: Optional<List<Any?>?> = Optional.Absent,
  mlsAgentId: Optional<String?> = Optional.Absent,
  monthlyCost: Optional<MonthlyCostFilterInput?> = Optional.Absent,
  neighborhoodId: Optional<Int?> = Optional.Absent,
  parkingSpaces: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  pendingPropertyStatuses: Optional<List<PendingPropertyStatusType?>?> = Optional.Absent,
  petsAllowed: Optional<PetsAllowedType?> = Optional.Absent,
  polygonWkt: Optional<String?> = Optional.Absent,
  postalCode: Optional<String?> = Optional.Absent,
  providerListingId: Optional<String?> = Optional.Absent,
  regionCentroid: Optional<LatLonFilterInput?> = Optional.Absent,
  rentalApplicationsAccepted: Optional<Boolean?> = Optional.Absent,
  rentalAvailabilityDate: Optional<MinMaxDateFilterInput?> = Optional.Absent,
  rentalMarketingTreatments: Optional<List<RentalMarketingTreatment?>?> = Optional.Absent,
  schoolDistrictId: Optional<Int?> = Optional.Absent,
  schoolId: Optional<Int?> = Optional.Absent,
  specialHousingTypes: Optional<List<SpecialHousingType?>?> = Optional.Absent,
  ssid: Optional<Int?> = Optional.Absent,
  stateId: Optional<Int?> = Optional.Absent,
  stateName: Optional<String?> = Optional.Absent,
  subdivisionId: Optional<Int?> = Optional.Absent,
  viewTypes: Optional<List<SearchViewType?>?> = Optional.Absent,
  yearBuilt: Optional<MinMaxIntFilterInput?> = Optional.Absent,
  zipcodeId: Optional<Int?> = Optional.Absent,
  zpids: Optional<List<Int>?> = Optional.Absent,
) {
  // Kotlin runs init blocks and property initializers in declaration order. This block is declared
  // above the properties, so it runs before any of the vals below are assigned. Code added here
  // that reads a property would see it before assignment. Every constructor parameter defaults to
  // Optional.Absent, so a filter built with no arguments sets no field, and any two such filters
  // are equal and share a hash.
  init {
    // The argument is a fixed constant, and the call receives nothing from the instance. It runs
    // once for every construction, including every nested filter built for allOf, anyOf, allowNull
    // or exclude.
    ReaperInternal.logMethodEntry(-8460689954395496329L)
  }

  /**
   * returns properties listed by any of the specified agents, identified by their zuid email addresses
   */
  val agentEmailAddresses: Optional<List<String>?> = agentEmailAddresses

  /**
   * Apply the filters in the array, and return results that match all of them
   */
  val allOf: Optional<List<PropertySearchFilterInput>?> = allOf

  /**
   * returns wildcard results if the user is indifferent to all filters
   */
  val allowNull: Optional<PropertySearchFilterInput?> = allowNull

  /**
   * Apply the filters in the array, and return results that match any of them
   */
  val anyOf: Optional<List<PropertySearchFilterInput>?> = anyOf

  /**
   * returns properties where the utilities cost is included in the listed rent price
   */
  val areUtilitiesIncluded: Optional<Boolean?> = areUtilitiesIncluded

  /**
   * returns properties with specified basement status(es)
   */
  val basementStatuses: Optional<List<SearchBasementStatusType?>?> = basementStatuses

  /**
   * returns properties that have the number of bathrooms in the specified range
   */
  val bathroomCount: Optional<MinMaxFloatFilterInput?> = bathroomCount

  /**
   * returns properties that have the number of bedrooms in the specified range
   */
  val bedroomCount: Optional<MinMaxIntFilterInput?> = bedroomCount

  /**
   * returns properties that are in the specified boroughs
   */
  val boroughId: Optional<Int?> = boroughId

  /**
   * returns properties within this bounding box
   */
  val boundingBox: Optional<ViewportBoundingBoxFilterInput?> = boundingBox

  /**
   * returns properties that are in the specified cities
   */
  val cityId: Optional<Int?> = cityId

  /**
   * returns properties included by the polygon
   */
  val clipPolygon: Optional<String?> = clipPolygon

  /**
   * returns properties by reachability for commute
   */
  val commute: Optional<CommuteFilterInput?> = commute

  /**
   * returns properties that are in the specified counties
   */
  val countyId: Optional<Int?> = countyId

  /**
   * returns the results of a user-created filter
   */
  val custom: Optional<GenericCustomFilterInput?> = custom

  /**
   * returns properties derived from a user-created custom seach region
   */
  val customRegionId: Optional<String?> = customRegionId

  /**
   * returns properties that have the number of days on market in the specified range
   */
  val daysOnMarket: Optional<MinMaxIntFilterInput?> = daysOnMarket

  /**
   * Match everything except those that match this filter
   */
  val exclude: Optional<PropertySearchFilterInput?> = exclude

  /**
   * returns properties that are in the specified flex regions
   */
  val flexRegionId: Optional<Int?> = flexRegionId

  /**
   * returns properties of the specified type for listing
   */
  val forSaleListingTypes: Optional<List<ForSaleListingType?>?> = forSaleListingTypes

  /**
   * returns properties that have air conditioning amenity.
   */
  val hasAirConditioning: Optional<Boolean?> = hasAirConditioning

  /**
   * returns properties that have controlled building access.
   */
  val hasControlledAccess: Optional<Boolean?> = hasControlledAccess

  /**
   * returns properties with disabled access amenity.
   */
  val hasDisabledAccess: Optional<Boolean?> = hasDisabledAccess

  /**
   * returns properties that have EV charger amenity.
   */
  val hasEVCharger: Optional<Boolean?> = hasEVCharger

  /**
   * returns properties with elevator access amenity.
   */
  val hasElevatorAccess: Optional<Boolean?> = hasElevatorAccess

  /**
   * returns properties that have garage amenity.
   */
  val hasGarage: Optional<Boolean?> = hasGarage

  /**
   * returns properties where the building has hardwood floor amenity.
   */
  val hasHardwoodFloor: Optional<Boolean?> = hasHardwoodFloor

  /**
   * returns properties with high speed internet amenity.
   */
  val hasHighSpeedInternet: Optional<Boolean?> = hasHighSpeedInternet

  /**
   * returns properties that have housing connector
   */
  val hasHousingConnector: Optional<Boolean?> = hasHousingConnector

  /**
   * returns properties that have in unit laundry amenity.
   */
  val hasInUnitLaundry: Optional<Boolean?> = hasInUnitLaundry

  /**
   * returns properties that have AV instant tour
   */
  val hasInstantTour: Optional<Boolean?> = hasInstantTour

  /**
   * returns properties with on-site parking amenity.
   */
  val hasOnSiteParking: Optional<Boolean?> = hasOnSiteParking

  /**
   * returns properties that have scheduled open house activities
   */
  val hasOpenHouse: Optional<Boolean?> = hasOpenHouse

  /**
   * returns properties that has an outdoor space amenity.
   */
  val hasOutdoorSpace: Optional<Boolean?> = hasOutdoorSpace

  /**
   * returns properties with pool amenity.
   */
  val hasPool: Optional<Boolean?> = hasPool

  /**
   * returns properties included in the Zillow showcase program
   */
  val hasShowcase: Optional<Boolean?> = hasShowcase

  /**
   * returns properties that have tour it now
   */
  val hasTourItNow: Optional<Boolean?> = hasTourItNow

  /**
   * returns properties included in the zillow 3D tour program
   */
  val hasVirtualTour: Optional<Boolean?> = hasVirtualTour

  /**
   * returns properties that have the hoa fee per month in the specified range
   */
  val hoaFeePerMonth: Optional<MinMaxIntFilterInput?> = hoaFeePerMonth

  /**
   * returns properties of the specified type for listing
   */
  val homeTypes: Optional<List<PropertySearchHomeType?>?> = homeTypes

  /**
   * returns properties where the building is furnished
   */
  val isFurnished: Optional<Boolean?> = isFurnished

  /**
   * returns properties where the property is income restricted
   */
  val isIncomeRestricted: Optional<Boolean?> = isIncomeRestricted

  /**
   * returns on-market properties that have the price reduced
   */
  val isPriceReduced: Optional<Boolean?> = isPriceReduced

  /**
   * returns properties where the building is room for rent
   */
  val isRoomForRent: Optional<Boolean?> = isRoomForRent

  /**
   * returns properties where the building is for seniors
   */
  val isSeniorCommunity: Optional<Boolean?> = isSeniorCommunity

  /**
   * returns properties where the building is short-term lease
   */
  val isShortTermLease: Optional<Boolean?> = isShortTermLease

  /**
   * returns properties where the building is single story
   */
  val isSingleStory: Optional<Boolean?> = isSingleStory

  /**
   * returns properties that are not supposed to be rendered on the map
   */
  val isUnmappable: Optional<Boolean?> = isUnmappable

  /**
   * returns properties where the building is waterfront
   */
  val isWaterfront: Optional<Boolean?> = isWaterfront

  /**
   * returns properties that have all of the following keywords in their listing description
   */
  val keywords: Optional<List<String>?> = keywords

  /**
   * returns properties that have the price in the specified range
   */
  val listPrice: Optional<MinMaxIntFilterInput?> = listPrice

  /**
   * returns properties that have a living area size in the specified range
   */
  val livingAreaSquareFeet: Optional<MinMaxIntFilterInput?> = livingAreaSquareFeet

  /**
   * returns properties that have a lot size in the specified range
   */
  val lotAreaSquareFeet: Optional<MinMaxIntFilterInput?> = lotAreaSquareFeet

  /**
   * returns properties that are in the specified lots expressed as an array containing objects with lotNum (required) and parcelNum (optional) properties
   */
  val lotIds: Optional<List<Any?>?> = lotIds

  /**
   * returns properties listed by any of the agents that have the specified agentId
   */
  val mlsAgentId: Optional<String?> = mlsAgentId

  /**
   * returns rental properties with the specified cost provided in one of the 12 months. Only strict values within the filter are applied.
   */
  val monthlyCost: Optional<MonthlyCostFilterInput?> = monthlyCost

  /**
   * returns properties that are in the specified neighborhoods
   */
  val neighborhoodId: Optional<Int?> = neighborhoodId

  /**
   * returns properties that have the number of parking spaces in the specified range
   */
  val parkingSpaces: Optional<MinMaxIntFilterInput?> = parkingSpaces

  /**
   * returns properties with the specified pending statuses
   */
  val pendingPropertyStatuses: Optional<List<PendingPropertyStatusType?>?> = pendingPropertyStatuses

  /**
   * returns properties that allow pets if specified
   */
  val petsAllowed: Optional<PetsAllowedType?> = petsAllowed

  /**
   * returns properties included in the polygon expressed as a wkt string
   */
  val polygonWkt: Optional<String?> = polygonWkt

  /**
   * returns properties that are in the specified postal codes
   */
  val postalCode: Optional<String?> = postalCode

  /**
   * returns properties listed by any of the providerListingIds, the identifiers supplied in XML provided by the MLS
   */
  val providerListingId: Optional<String?> = providerListingId

  /**
   * returns properties found inside the region specified by regionId
   */
  val regionCentroid: Optional<LatLonFilterInput?> = regionCentroid

  /**
   * returns properties where the building accepts rental applications
   */
  val rentalApplicationsAccepted: Optional<Boolean?> = rentalApplicationsAccepted

  /**
   * an array of numbers (expressed in epoch seconds) that returns rental properties that are available at any of the specified dates
   */
  val rentalAvailabilityDate: Optional<MinMaxDateFilterInput?> = rentalAvailabilityDate

  /**
   * returns rental properties marketed with the specified rental marketing treatments
   */
  val rentalMarketingTreatments: Optional<List<RentalMarketingTreatment?>?> = rentalMarketingTreatments

  /**
   * returns properties that are in the specified school districts
   */
  val schoolDistrictId: Optional<Int?> = schoolDistrictId

  /**
   * returns properties that are in the listed school
   */
  val schoolId: Optional<Int?> = schoolId

  /**
   * returns properties with the specified special housing types
   */
  val specialHousingTypes: Optional<List<SpecialHousingType?>?> = specialHousingTypes

  /**
   * returns properties listed by any of the brokers that have the specified ssid
   */
  val ssid: Optional<Int?> = ssid

  /**
   * returns properties that are in the specified states
   */
  val stateId: Optional<Int?> = stateId

  /**
   * returns properties that are in the specified state(s), identified by their two-character abbreviation or their full name
   */
  val stateName: Optional<String?> = stateName

  /**
   * returns properties that are in the specified subdivisions
   */
  val subdivisionId: Optional<Int?> = subdivisionId

  /**
   * returns properties with the specified types of view
   */
  val viewTypes: Optional<List<SearchViewType?>?> = viewTypes

  /**
   * returns properties that have the year built in the specified range
   */
  val yearBuilt: Optional<MinMaxIntFilterInput?> = yearBuilt

  /**
   * returns properties that are in the specified zip codes
   */
  val zipcodeId: Optional<Int?> = zipcodeId

  /**
   * returns properties if exists, whose zpid  is in the specified array
   */
  val zpids: Optional<List<Int>?> = zpids

  // Two filters are equal only when all 78 properties are equal, compared as Optional wrappers and
  // not as unwrapped values. Under Apollo's Optional, Optional.Absent and Optional.Present(null)
  // are different values, so a filter that leaves cityId out is not equal to one that sets cityId
  // to an explicit null, even though neither names a city. Lists compare element by element and in
  // order, so homeTypes of [A, B] does not equal [B, A]. Properties that hold other input types,
  // such as bedroomCount or boundingBox, are only as equal as those types' own equals makes them.
  // Each lotIds element is compared through its own equals, because the list is typed as Any?.
  override fun equals(other: Any?): Boolean {
    // Identity short-circuits the 78 comparisons below when an instance is compared with itself.
    // This also covers a filter nested inside itself by reference.
    if (this === other) return true
    // This check also rejects null. The class is not open, so no subclass can exist, and the
    // comparison below stays symmetric without a class check.
    if (other !is PropertySearchFilterInput) return false
    // The && chain stops at the first property that differs. It follows the same order as the
    // constructor, which keeps it easy to check against hashCode and toString when a property is
    // added or removed.
    return agentEmailAddresses == other.agentEmailAddresses &&
        allOf == other.allOf &&
        allowNull == other.allowNull &&
        anyOf == other.anyOf &&
        areUtilitiesIncluded == other.areUtilitiesIncluded &&
        basementStatuses == other.basementStatuses &&
        bathroomCount == other.bathroomCount &&
        bedroomCount == other.bedroomCount &&
        boroughId == other.boroughId &&
        boundingBox == other.boundingBox &&
        cityId == other.cityId &&
        clipPolygon == other.clipPolygon &&
        commute == other.commute &&
        countyId == other.countyId &&
        custom == other.custom &&
        customRegionId == other.customRegionId &&
        daysOnMarket == other.daysOnMarket &&
        exclude == other.exclude &&
        flexRegionId == other.flexRegionId &&
        forSaleListingTypes == other.forSaleListingTypes &&
        hasAirConditioning == other.hasAirConditioning &&
        hasControlledAccess == other.hasControlledAccess &&
        hasDisabledAccess == other.hasDisabledAccess &&
        hasEVCharger == other.hasEVCharger &&
        hasElevatorAccess == other.hasElevatorAccess &&
        hasGarage == other.hasGarage &&
        hasHardwoodFloor == other.hasHardwoodFloor &&
        hasHighSpeedInternet == other.hasHighSpeedInternet &&
        hasHousingConnector == other.hasHousingConnector &&
        hasInUnitLaundry == other.hasInUnitLaundry &&
        hasInstantTour == other.hasInstantTour &&
        hasOnSiteParking == other.hasOnSiteParking &&
        hasOpenHouse == other.hasOpenHouse &&
        hasOutdoorSpace == other.hasOutdoorSpace &&
        hasPool == other.hasPool &&
        hasShowcase == other.hasShowcase &&
        hasTourItNow == other.hasTourItNow &&
        hasVirtualTour == other.hasVirtualTour &&
        hoaFeePerMonth == other.hoaFeePerMonth &&
        homeTypes == other.homeTypes &&
        isFurnished == other.isFurnished &&
        isIncomeRestricted == other.isIncomeRestricted &&
        isPriceReduced == other.isPriceReduced &&
        isRoomForRent == other.isRoomForRent &&
        isSeniorCommunity == other.isSeniorCommunity &&
        isShortTermLease == other.isShortTermLease &&
        isSingleStory == other.isSingleStory &&
        isUnmappable == other.isUnmappable &&
        isWaterfront == other.isWaterfront &&
        keywords == other.keywords &&
        listPrice == other.listPrice &&
        livingAreaSquareFeet == other.livingAreaSquareFeet &&
        lotAreaSquareFeet == other.lotAreaSquareFeet &&
        lotIds == other.lotIds &&
        mlsAgentId == other.mlsAgentId &&
        monthlyCost == other.monthlyCost &&
        neighborhoodId == other.neighborhoodId &&
        parkingSpaces == other.parkingSpaces &&
        pendingPropertyStatuses == other.pendingPropertyStatuses &&
        petsAllowed == other.petsAllowed &&
        polygonWkt == other.polygonWkt &&
        postalCode == other.postalCode &&
        providerListingId == other.providerListingId &&
        regionCentroid == other.regionCentroid &&
        rentalApplicationsAccepted == other.rentalApplicationsAccepted &&
        rentalAvailabilityDate == other.rentalAvailabilityDate &&
        rentalMarketingTreatments == other.rentalMarketingTreatments &&
        schoolDistrictId == other.schoolDistrictId &&
        schoolId == other.schoolId &&
        specialHousingTypes == other.specialHousingTypes &&
        ssid == other.ssid &&
        stateId == other.stateId &&
        stateName == other.stateName &&
        subdivisionId == other.subdivisionId &&
        viewTypes == other.viewTypes &&
        yearBuilt == other.yearBuilt &&
        zipcodeId == other.zipcodeId &&
        zpids == other.zpids
  }

  // This must cover exactly the same properties as equals. If a property is added to equals but
  // not here, the two still agree. If a property is hashed here but not compared in equals, two
  // equal filters can get different hashes, and lookups in a HashMap or HashSet keyed by filters
  // will miss. Add every new constructor property to equals, hashCode and toString together.
  override fun hashCode(): Int {
      // The first property seeds the result. Each later step multiplies by 31 and adds the next
      // property's hash, so the order of the steps changes the result. With only two properties
      // whose hashes were 1 and 2, the result would be 31 * 1 + 2 = 33. Swapping them would give
      // 31 * 2 + 1 = 63. Int arithmetic wraps silently on overflow, which is expected here. Only
      // equality of hashes matters, not their size or sign.
      var result = agentEmailAddresses.hashCode()
      // allOf, allowNull, anyOf and exclude hold nested filters, so their hashes call this method
      // again on each nested instance. The cost grows with how deeply and widely filters are
      // nested, the same as in equals.
      result = 31 * result +allOf.hashCode()
      result = 31 * result +allowNull.hashCode()
      result = 31 * result +anyOf.hashCode()
      result = 31 * result +areUtilitiesIncluded.hashCode()
      result = 31 * result +basementStatuses.hashCode()
      result = 31 * result +bathroomCount.hashCode()
      result = 31 * result +bedroomCount.hashCode()
      result = 31 * result +boroughId.hashCode()
      result = 31 * result +boundingBox.hashCode()
      result = 31 * result +cityId.hashCode()
      result = 31 * result +clipPolygon.hashCode()
      result = 31 * result +commute.hashCode()
      result = 31 * result +countyId.hashCode()
      result = 31 * result +custom.hashCode()
      result = 31 * result +customRegionId.hashCode()
      result = 31 * result +daysOnMarket.hashCode()
      result = 31 * result +exclude.hashCode()
      result = 31 * result +flexRegionId.hashCode()
      result = 31 * result +forSaleListingTypes.hashCode()
      result = 31 * result +hasAirConditioning.hashCode()
      result = 31 * result +hasControlledAccess.hashCode()
      result = 31 * result +hasDisabledAccess.hashCode()
      result = 31 * result +hasEVCharger.hashCode()
      result = 31 * result +hasElevatorAccess.hashCode()
      result = 31 * result +hasGarage.hashCode()
      result = 31 * result +hasHardwoodFloor.hashCode()
      result = 31 * result +hasHighSpeedInternet.hashCode()
      result = 31 * result +hasHousingConnector.hashCode()
      result = 31 * result +hasInUnitLaundry.hashCode()
      result = 31 * result +hasInstantTour.hashCode()
      result = 31 * result +hasOnSiteParking.hashCode()
      result = 31 * result +hasOpenHouse.hashCode()
      result = 31 * result +hasOutdoorSpace.hashCode()
      result = 31 * result +hasPool.hashCode()
      result = 31 * result +hasShowcase.hashCode()
      result = 31 * result +hasTourItNow.hashCode()
      result = 31 * result +hasVirtualTour.hashCode()
      result = 31 * result +hoaFeePerMonth.hashCode()
      result = 31 * result +homeTypes.hashCode()
      result = 31 * result +isFurnished.hashCode()
      result = 31 * result +isIncomeRestricted.hashCode()
      result = 31 * result +isPriceReduced.hashCode()
      result = 31 * result +isRoomForRent.hashCode()
      result = 31 * result +isSeniorCommunity.hashCode()
      result = 31 * result +isShortTermLease.hashCode()
      result = 31 * result +isSingleStory.hashCode()
      result = 31 * result +isUnmappable.hashCode()
      result = 31 * result +isWaterfront.hashCode()
      result = 31 * result +keywords.hashCode()
      result = 31 * result +listPrice.hashCode()
      result = 31 * result +livingAreaSquareFeet.hashCode()
      result = 31 * result +lotAreaSquareFeet.hashCode()
      result = 31 * result +lotIds.hashCode()
      result = 31 * result +mlsAgentId.hashCode()
      result = 31 * result +monthlyCost.hashCode()
      result = 31 * result +neighborhoodId.hashCode()
      result = 31 * result +parkingSpaces.hashCode()
      result = 31 * result +pendingPropertyStatuses.hashCode()
      result = 31 * result +petsAllowed.hashCode()
      result = 31 * result +polygonWkt.hashCode()
      result = 31 * result +postalCode.hashCode()
      result = 31 * result +providerListingId.hashCode()
      result = 31 * result +regionCentroid.hashCode()
      result = 31 * result +rentalApplicationsAccepted.hashCode()
      result = 31 * result +rentalAvailabilityDate.hashCode()
      result = 31 * result +rentalMarketingTreatments.hashCode()
      result = 31 * result +schoolDistrictId.hashCode()
      result = 31 * result +schoolId.hashCode()
      result = 31 * result +specialHousingTypes.hashCode()
      result = 31 * result +ssid.hashCode()
      result = 31 * result +stateId.hashCode()
      result = 31 * result +stateName.hashCode()
      result = 31 * result +subdivisionId.hashCode()
      result = 31 * result +viewTypes.hashCode()
      result = 31 * result +yearBuilt.hashCode()
      result = 31 * result +zipcodeId.hashCode()
      result = 31 * result +zpids.hashCode()
      // The result depends only on property values and not on identity. Two separately built
      // filters with the same values always hash alike, as equals requires.
      return result
    }

  // Every property is printed, including those still Optional.Absent, so the string always lists
  // all 78 names in declaration order. Nested filters in allOf, anyOf, allowNull and exclude print
  // through this same method, so the length grows with nesting. Values appear as given, including
  // entries of agentEmailAddresses, keywords and zpids.
  override fun toString(): String =
      "PropertySearchFilterInput(agentEmailAddresses=$agentEmailAddresses, allOf=$allOf" +
      ", allowNull=$allowNull, anyOf=$anyOf, areUtilitiesIncluded=$areUtilitiesIncluded" +
      ", basementStatuses=$basementStatuses, bathroomCount=$bathroomCount, bedroomCount=$bedroomCount" +
      ", boroughId=$boroughId, boundingBox=$boundingBox, cityId=$cityId" +
      ", clipPolygon=$clipPolygon, commute=$commute, countyId=$countyId, custom=$custom" +
      ", customRegionId=$customRegionId, daysOnMarket=$daysOnMarket, exclude=$exclude" +
      ", flexRegionId=$flexRegionId, forSaleListingTypes=$forSaleListingTypes" +
      ", hasAirConditioning=$hasAirConditioning, hasControlledAccess=$hasControlledAccess" +
      ", hasDisabledAccess=$hasDisabledAccess, hasEVCharger=$hasEVCharger, hasElevatorAccess=$hasElevatorAccess" +
      ", hasGarage=$hasGarage, hasHardwoodFloor=$hasHardwoodFloor" +
      ", hasHighSpeedInternet=$hasHighSpeedInternet, hasHousingConnector=$hasHousingConnector" +
      ", hasInUnitLaundry=$hasInUnitLaundry, hasInstantTour=$hasInstantTour" +
      ", hasOnSiteParking=$hasOnSiteParking, hasOpenHouse=$hasOpenHouse, hasOutdoorSpace=$hasOutdoorSpace" +
      ", hasPool=$hasPool, hasShowcase=$hasShowcase, hasTourItNow=$hasTourItNow" +
      ", hasVirtualTour=$hasVirtualTour, hoaFeePerMonth=$hoaFeePerMonth" +
      ", homeTypes=$homeTypes, isFurnished=$isFurnished, isIncomeRestricted=$isIncomeRestricted" +
      ", isPriceReduced=$isPriceReduced, isRoomForRent=$isRoomForRent" +
      ", isSeniorCommunity=$isSeniorCommunity, isShortTermLease=$isShortTermLease" +
      ", isSingleStory=$isSingleStory, isUnmappable=$isUnmappable, isWaterfront=$isWaterfront" +
      ", keywords=$keywords, listPrice=$listPrice, livingAreaSquareFeet=$livingAreaSquareFeet" +
      ", lotAreaSquareFeet=$lotAreaSquareFeet, lotIds=$lotIds" +
      ", mlsAgentId=$mlsAgentId, monthlyCost=$monthlyCost, neighborhoodId=$neighborhoodId" +
      ", parkingSpaces=$parkingSpaces, pendingPropertyStatuses=$pendingPropertyStatuses" +
      ", petsAllowed=$petsAllowed, polygonWkt=$polygonWkt, postalCode=$postalCode" +
      ", providerListingId=$providerListingId, regionCentroid=$regionCentroid" +
      ", rentalApplicationsAccepted=$rentalApplicationsAccepted, rentalAvailabilityDate=$rentalAvailabilityDate" +
      ", rentalMarketingTreatments=$rentalMarketingTreatments" +
      ", schoolDistrictId=$schoolDistrictId, schoolId=$schoolId, specialHousingTypes=$specialHousingTypes" +
      ", ssid=$ssid, stateId=$stateId, stateName=$stateName" +
      ", subdivisionId=$subdivisionId, viewTypes=$viewTypes, yearBuilt=$yearBuilt" +
      ", zipcodeId=$zipcodeId, zpids=$zpids)"
}
