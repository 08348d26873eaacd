package com.galvedex.android.savedsearch.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes

/**
 * Apollo query whose response parses into the nested Data type. In PropertySearchFilter, each
 * onXxxFilterType property stands for one inline fragment on the filter's concrete GraphQL type,
 * named by __typename. A given property is non-null only when __typename matches that fragment's
 * type condition, so usually at most one is set and readers should branch on which one is non-null
 * rather than expect several. regionTypes is the only non-nullable member besides __typename, so
 * every filter carries it regardless of its concrete type. Adding or removing a fragment in the
 * query changes this constructor's parameter list, and every caller that builds the type directly
 * must change with it.
 */
@StabilityInferred(parameters = 1)
class GetSavedSearchesForUserQuery : Query<GetSavedSearchesForUserQuery.Data> {
  // Holds the optional property search filter types and the region types of a saved search.
  @StabilityInferred(parameters = 0)
  data class PropertySearchFilter(
    val __typename: String,
    val onBedroomCountFilterType: OnBedroomCountFilterType?,
    val onBathroomCountFilterType: OnBathroomCountFilterType?,
    val onLivingAreaSquareFeetFilterType: OnLivingAreaSquareFeetFilterType?,
    val onLotAreaSquareFeetFilterType: OnLotAreaSquareFeetFilterType?,
    val onListPriceFilterType: OnListPriceFilterType?,
    val onHasOpenHouseFilterType: OnHasOpenHouseFilterType?,
    val onIsPriceReducedFilterType: OnIsPriceReducedFilterType?,
    val onMonthlyCostFilterType: OnMonthlyCostFilterType?,
    val onDaysOnMarketFilterType: OnDaysOnMarketFilterType?,
    val onYearBuiltFilterType: OnYearBuiltFilterType?,
    val onClipPolygonFilterType: OnClipPolygonFilterType?,
    val onPolygonWktFilterType: OnPolygonWktFilterType?,
    val onViewportBoundingBoxFilterType: OnViewportBoundingBoxFilterType?,
    val onKeywordsFilterType: OnKeywordsFilterType?,
    val onForSaleListingTypesFilterType: OnForSaleListingTypesFilterType?,
    val onPendingPropertyStatusesFilterType: OnPendingPropertyStatusesFilterType?,
    val onHomeTypesFilterType: OnHomeTypesFilterType?,
    val onHasGarageFilterType: OnHasGarageFilterType?,
    val onParkingSpacesFilterType: OnParkingSpacesFilterType?,
    val onBasementStatusesFilterType: OnBasementStatusesFilterType?,
    val onIsSingleStoryFilterType: OnIsSingleStoryFilterType?,
    val onHOAFeePerMonthFilterType: OnHOAFeePerMonthFilterType?,
    val onAreUtilitiesIncludedFilterType: OnAreUtilitiesIncludedFilterType?,
    val onHasAirConditioningFilterType: OnHasAirConditioningFilterType?,
    val onHasControlledAccessFilterType: OnHasControlledAccessFilterType?,
    val onHasDisabledAccessFilterType: OnHasDisabledAccessFilterType?,
    val onHasHardwoodFloorFilterType: OnHasHardwoodFloorFilterType?,
    val onHasHighSpeedInternetFilterType: OnHasHighSpeedInternetFilterType?,
    val onHasInstantTourFilterType: OnHasInstantTourFilterType?,
    val onHasOutdoorSpaceFilterType: OnHasOutdoorSpaceFilterType?,
    val onHasPoolFilterType: OnHasPoolFilterType?,
    val onIsFurnishedFilterType: OnIsFurnishedFilterType?,
    val onIsShortTermLeaseFilterType: OnIsShortTermLeaseFilterType?,
    val onIsWaterfrontFilterType: OnIsWaterfrontFilterType?,
    val onHasElevatorAccessFilterType: OnHasElevatorAccessFilterType?,
    val onPetsAllowedFilterType: OnPetsAllowedFilterType?,
    val onRentalAvailabilityDateFilterType: OnRentalAvailabilityDateFilterType?,
    val onRentalApplicationsAcceptedFilterType: OnRentalApplicationsAcceptedFilterType?,
    val onHasOnSiteParkingFilterType: OnHasOnSiteParkingFilterType?,
    val onHasInUnitLaundryFilterType: OnHasInUnitLaundryFilterType?,
    val onIsRoomForRentFilterType: OnIsRoomForRentFilterType?,
    val onIsIncomeRestrictedFilterType: OnIsIncomeRestrictedFilterType?,
    val onAllowNullFilterType: OnAllowNullFilterType?,
    val onRentalMarketingTreatmentsFilterType: OnRentalMarketingTreatmentsFilterType?,
    val onAnyOfFilterType: OnAnyOfFilterType?,
    val onHasVirtualTourFilterType: OnHasVirtualTourFilterType?,
    val onViewTypesFilterType: OnViewTypesFilterType?,
    val onCommuteFilterType: OnCommuteFilterType?,
    val onSchoolDistrictIdFilterType: OnSchoolDistrictIdFilterType?,
    val onSchoolIdFilterType: OnSchoolIdFilterType?,
    val onIsSeniorCommunityFilterType: OnIsSeniorCommunityFilterType?,
    val regionTypes: RegionTypes
  )
}
