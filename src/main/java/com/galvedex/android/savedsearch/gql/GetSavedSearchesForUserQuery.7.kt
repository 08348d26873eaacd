package com.galvedex.android.savedsearch.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes

/**
 * Apollo query with no variables, so every instance describes the same request. Results are parsed
 * into the nested Data type named in the Query parameter.
 */
@StabilityInferred(parameters = 1)
public class GetSavedSearchesForUserQuery() : Query<GetSavedSearchesForUserQuery.Data> {
	/**
	 * Filled only when a filter object matches the garage filter type. A present object always
	 * carries a hasGarage value.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnHasGarageFilterType(
		public val hasGarage: Boolean,
	)

	/**
	 * Filled only when a filter object matches the pool filter type. A present object always
	 * carries a hasPool value.
	 */
	@StabilityInferred(parameters = 1)
	public data class OnHasPoolFilterType(
		public val hasPool: Boolean,
	)

	/**
	 * Each nullable on* field corresponds to one inline fragment in the query. It is non-null only
	 * when the returned object's type matches that fragment's type condition, so callers find the
	 * filter kind by checking which field is set. __typename is private and cannot be read from
	 * outside. regionTypes is non-null because its fragment applies to every filter object. Adding
	 * or removing a fragment in the query changes this constructor's parameters.
	 */
	@StabilityInferred(parameters = 0)
	public data class PropertySearchFilter(
		private val __typename: kotlin.String,
		public val onBedroomCountFilterType: OnBedroomCountFilterType?,
		public val onBathroomCountFilterType: OnBathroomCountFilterType?,
		public val onLivingAreaSquareFeetFilterType: OnLivingAreaSquareFeetFilterType?,
		public val onLotAreaSquareFeetFilterType: OnLotAreaSquareFeetFilterType?,
		public val onListPriceFilterType: OnListPriceFilterType?,
		public val onHasOpenHouseFilterType: OnHasOpenHouseFilterType?,
		public val onIsPriceReducedFilterType: OnIsPriceReducedFilterType?,
		public val onMonthlyCostFilterType: OnMonthlyCostFilterType?,
		public val onDaysOnMarketFilterType: OnDaysOnMarketFilterType?,
		public val onYearBuiltFilterType: OnYearBuiltFilterType?,
		public val onClipPolygonFilterType: OnClipPolygonFilterType?,
		public val onPolygonWktFilterType: OnPolygonWktFilterType?,
		public val onViewportBoundingBoxFilterType: OnViewportBoundingBoxFilterType?,
		public val onKeywordsFilterType: OnKeywordsFilterType?,
		public val onForSaleListingTypesFilterType: OnForSaleListingTypesFilterType?,
		public val onPendingPropertyStatusesFilterType: OnPendingPropertyStatusesFilterType?,
		public val onHomeTypesFilterType: OnHomeTypesFilterType?,
		public val onHasGarageFilterType: OnHasGarageFilterType?,
		public val onParkingSpacesFilterType: OnParkingSpacesFilterType?,
		public val onBasementStatusesFilterType: OnBasementStatusesFilterType?,
		public val onIsSingleStoryFilterType: OnIsSingleStoryFilterType?,
		public val onHOAFeePerMonthFilterType: OnHOAFeePerMonthFilterType?,
		public val onAreUtilitiesIncludedFilterType: OnAreUtilitiesIncludedFilterType?,
		public val onHasAirConditioningFilterType: OnHasAirConditioningFilterType?,
		public val onHasControlledAccessFilterType: OnHasControlledAccessFilterType?,
		public val onHasDisabledAccessFilterType: OnHasDisabledAccessFilterType?,
		public val onHasHardwoodFloorFilterType: OnHasHardwoodFloorFilterType?,
		public val onHasHighSpeedInternetFilterType: OnHasHighSpeedInternetFilterType?,
		public val onHasInstantTourFilterType: OnHasInstantTourFilterType?,
		public val onHasOutdoorSpaceFilterType: OnHasOutdoorSpaceFilterType?,
		public val onHasPoolFilterType: OnHasPoolFilterType?,
		public val onIsFurnishedFilterType: OnIsFurnishedFilterType?,
		public val onIsShortTermLeaseFilterType: OnIsShortTermLeaseFilterType?,
		public val onIsWaterfrontFilterType: OnIsWaterfrontFilterType?,
		public val onHasElevatorAccessFilterType: OnHasElevatorAccessFilterType?,
		public val onPetsAllowedFilterType: OnPetsAllowedFilterType?,
		public val onRentalAvailabilityDateFilterType: OnRentalAvailabilityDateFilterType?,
		public val onRentalApplicationsAcceptedFilterType: OnRentalApplicationsAcceptedFilterType?,
		public val onHasOnSiteParkingFilterType: OnHasOnSiteParkingFilterType?,
		public val onHasInUnitLaundryFilterType: OnHasInUnitLaundryFilterType?,
		public val onIsRoomForRentFilterType: OnIsRoomForRentFilterType?,
		public val onIsIncomeRestrictedFilterType: OnIsIncomeRestrictedFilterType?,
		public val onAllowNullFilterType: OnAllowNullFilterType?,
		public val onRentalMarketingTreatmentsFilterType: OnRentalMarketingTreatmentsFilterType?,
		public val onAnyOfFilterType: OnAnyOfFilterType?,
		public val onHasVirtualTourFilterType: OnHasVirtualTourFilterType?,
		public val onViewTypesFilterType: OnViewTypesFilterType?,
		public val onCommuteFilterType: OnCommuteFilterType?,
		public val onSchoolDistrictIdFilterType: OnSchoolDistrictIdFilterType?,
		public val onSchoolIdFilterType: OnSchoolIdFilterType?,
		public val onIsSeniorCommunityFilterType: OnIsSeniorCommunityFilterType?,
		public val regionTypes: RegionTypes,
	)
}
