package com.galvedex.android.savedsearch.gql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.savedsearch.gql.adapter.GetSavedSearchesForUserQuery_ResponseAdapter
import com.galvedex.android.savedsearch.gql.adapter.GetSavedSearchesForUserQuery_VariablesAdapter
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes
import com.galvedex.android.savedsearch.gql.selections.GetSavedSearchesForUserQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.CommuteMode
import com.galvedex.android.webservices.queries.zggraph.type.TimeOfDay

import java.io.IOException

/**
 * As a data class, two instances with the same rentalOnly value are equal.
 */
public data class GetSavedSearchesForUserQuery(
  public val rentalOnly: Boolean,
) : Query<GetSavedSearchesForUserQuery.Data> {
  /**
   * Operation id that identifies this exact document to the server when persisted queries are
   * used. It must be regenerated whenever OPERATION_DOCUMENT changes, or the id and the sent text
   * will describe different queries.
   */
  public override fun id(): String = "68e4f9fc1a26848c9065f0680eb97bec963d0f18aca923fb32a4e534881eca03"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetSavedSearchesForUser"

  @Throws(IOException::class)
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // rentalOnly is declared Boolean! in the document, so it is written on every call.
    GetSavedSearchesForUserQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  public override fun adapter(): Adapter<Data> = GetSavedSearchesForUserQuery_ResponseAdapter.Data.obj()

  /**
   * Describes the response shape from the root "data" field, using the same selections as the
   * document text.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
  ).selections(GetSavedSearchesForUserQuerySelections.__root).build()

  /**
   * Only the property whose type matches __typename is filled; the other is null. Both can be null
   * for any other member type.
   */
  public data class AllowNull(
    public val __typename: String,
    public val onRentalAvailabilityDateFilterType: OnRentalAvailabilityDateFilterType1?,
    public val onHOAFeePerMonthFilterType: OnHOAFeePerMonthFilterType1?,
  )

  /**
   * regionTypes is non-null because the RegionTypes spread is always read, even when none of its
   * inline branches match __typename.
   */
  public data class AnyOf(
    public val __typename: String,
    public val regionTypes: RegionTypes,
  )

  public data class BedroomCount(
    public val min: Int?,
    public val max: Int?,
  )

  /**
   * Double rather than Int, so fractional counts such as 1.5 fit.
   */
  public data class BathroomCount(
    public val min: Double?,
    public val max: Double?,
  )

  public data class BoundingBox(
    public val south: Double,
    public val west: Double,
    public val north: Double,
    public val east: Double,
  )

  /**
   * Destination, mode, time of day and the minute limit are always present. The address and
   * polygon may be null.
   */
  public data class Commute(
    public val destinationLatLong: DestinationLatLong,
    public val mode: CommuteMode,
    public val timeOfDay: TimeOfDay,
    public val maxCommuteTimeInMinutes: Int,
    public val commuteDestinationAddress: String?,
    public val commutePolygon: String?,
  )

  public companion object {
    // A getter, so the string is rebuilt on every read. ${'$'} emits a literal dollar sign for the
    // GraphQL variable. Only rentalOnly varies per call; includeDeleted: false and the MOBILE and
    // WEB types are fixed in the text. The RegionTypes and SavedSearchError fragments are appended
    // after the query because spreads in it refer to them by name. Any edit to the selections must
    // be matched in the response adapter and the selections object.
    public val OPERATION_DOCUMENT: String
      get() = "query GetSavedSearchesForUser(${'$'}rentalOnly: Boolean!) { getSavedSearchesForUser(includeDeleted: false, savedSearchTypes: [MOBILE,WEB], rentalOnly: ${'$'}rentalOnly) { __typename ... on SavedSearchesWithFilters { savedSearchesWithFilters { encodedSubscriptionEnrollmentId savedSearchDetails { savedSearchName searchUrl savedSearchType emailFrequency createDate } savedSearchTag unreadPropertyCount propertySearchFilters { __typename ... on BedroomCountFilterType { bedroomCount { min max } } ... on BathroomCountFilterType { bathroomCount { min max } } ... on LivingAreaSquareFeetFilterType { livingAreaSquareFeet { min max } } ... on LotAreaSquareFeetFilterType { lotAreaSquareFeet { min max } } ... on ListPriceFilterType { listPrice { min max } } ... on HasOpenHouseFilterType { hasOpenHouse } ... on IsPriceReducedFilterType { isPriceReduced } ... on MonthlyCostFilterType { monthlyCost { downPaymentAmount loanTerm interestRate monthlyCost { min max } creditScoreBucket } } ... on DaysOnMarketFilterType { daysOnMarket { min max } } ... on YearBuiltFilterType { yearBuilt { min max } } ... on ClipPolygonFilterType { clipPolygon } ... on PolygonWktFilterType { polygonWkt } ... on ViewportBoundingBoxFilterType { boundingBox { south west north east } } ...RegionTypes ... on KeywordsFilterType { keywords } ... on ForSaleListingTypesFilterType { forSaleListingTypes } ... on PendingPropertyStatusesFilterType { pendingPropertyStatuses } ... on HomeTypesFilterType { homeTypes } ... on HasGarageFilterType { hasGarage } ... on ParkingSpacesFilterType { parkingSpaces { min max } } ... on BasementStatusesFilterType { basementStatuses } ... on IsSingleStoryFilterType { isSingleStory } ... on HOAFeePerMonthFilterType { hoaFeePerMonth { min max } } ... on AreUtilitiesIncludedFilterType { areUtilitiesIncluded } ... on HasAirConditioningFilterType { hasAirConditioning } ... on HasControlledAccessFilterType { hasControlledAccess } ... on HasDisabledAccessFilterType { hasDisabledAccess } ... on HasHardwoodFloorFilterType { hasHardwoodFloor } ... on HasHighSpeedInternetFilterType { hasHighSpeedInternet } ... on HasInstantTourFilterType { hasInstantTour } ... on HasOutdoorSpaceFilterType { hasOutdoorSpace } ... on HasPoolFilterType { hasPool } ... on IsFurnishedFilterType { isFurnished } ... on IsShortTermLeaseFilterType { isShortTermLease } ... on IsWaterfrontFilterType { isWaterfront } ... on HasElevatorAccessFilterType { hasElevatorAccess } ... on PetsAllowedFilterType { petsAllowed } ... on RentalAvailabilityDateFilterType { rentalAvailabilityDate { min max } } ... on RentalApplicationsAcceptedFilterType { rentalApplicationsAccepted } ... on HasOnSiteParkingFilterType { hasOnSiteParking } ... on HasInUnitLaundryFilterType { hasInUnitLaundry } ... on IsRoomForRentFilterType { isRoomForRent } ... on IsIncomeRestrictedFilterType { isIncomeRestricted } ... on AllowNullFilterType { allowNull { __typename ... on RentalAvailabilityDateFilterType { rentalAvailabilityDate { min max } } ... on HOAFeePerMonthFilterType { hoaFeePerMonth { min max } } } } ... on RentalMarketingTreatmentsFilterType { rentalMarketingTreatments } ... on AnyOfFilterType { anyOf { __typename ...RegionTypes } } ... on HasVirtualTourFilterType { hasVirtualTour } ... on ViewTypesFilterType { viewTypes } ... on CommuteFilterType { commute { destinationLatLong { latitude longitude } mode timeOfDay maxCommuteTimeInMinutes commuteDestinationAddress commutePolygon } } ... on SchoolDistrictIdFilterType { schoolDistrictId } ... on SchoolIdFilterType { schoolId } ... on IsSeniorCommunityFilterType { isSeniorCommunity } } schoolSearchFilters { schoolTypes schoolLevels schoolMinRating includeUnratedSchools enableSchools } contexts rulesFilters { comminglingCategory } sortOptions { sortAscending userLocation { latitude longitude } } } } ...SavedSearchError } }  fragment RegionTypes on PropertySearchFilterType { __typename ... on BoroughIdFilterType { boroughId } ... on CityIdFilterType { cityId } ... on CountyIdFilterType { countyId } ... on FlexRegionIdFilterType { flexRegionId } ... on NeighborhoodIdFilterType { neighborhoodId } ... on StateIdFilterType { stateId } ... on SubdivisionIdFilterType { subdivisionId } ... on ZipcodeIdFilterType { zipcodeId } }  fragment SavedSearchError on SavedSearchError { message errorCode }"
  }
}
