package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query

@StabilityInferred(parameters = 0)
class GuidedSearchGetRefinementsQuery : Query<GuidedSearchGetRefinementsQuery.Data> {

    /**
     * hasGarage is non-nullable, so a garage filter fragment always carries a definite true or
     * false.
     */
    @StabilityInferred(parameters = 1)
    data class OnHasGarageFilterType(
        val hasGarage: Boolean,
    )

    /**
     * __typename names the concrete type of this filter. Each on... field holds the matching
     * inline fragment and is non-null only when __typename matches that fragment's type. Branch on
     * whichever field is present rather than assuming any one is set, and add a new filter kind as
     * a new nullable field here.
     */
    @StabilityInferred(parameters = 0)
    data class Filter(
        val __typename: String,
        val onListPriceFilterType: OnListPriceFilterType?,
        val onBedroomCountFilterType: OnBedroomCountFilterType?,
        val onBathroomCountFilterType: OnBathroomCountFilterType?,
        val onHomeTypesFilterType: OnHomeTypesFilterType?,
        val onHOAFeePerMonthFilterType: OnHOAFeePerMonthFilterType?,
        val onForSaleListingTypesFilterType: OnForSaleListingTypesFilterType?,
        val onPendingPropertyStatusesFilterType: OnPendingPropertyStatusesFilterType?,
        val onHasOpenHouseFilterType: OnHasOpenHouseFilterType?,
        val onHasVirtualTourFilterType: OnHasVirtualTourFilterType?,
        val onHasInstantTourFilterType: OnHasInstantTourFilterType?,
        val onHasTourItNowFilterType: OnHasTourItNowFilterType?,
        val onHasShowcaseFilterType: OnHasShowcaseFilterType?,
        val onParkingSpacesFilterType: OnParkingSpacesFilterType?,
        val onLivingAreaSquareFeetFilterType: OnLivingAreaSquareFeetFilterType?,
        val onLotAreaSquareFeetFilterType: OnLotAreaSquareFeetFilterType?,
        val onYearBuiltFilterType: OnYearBuiltFilterType?,
        val onDaysOnMarketFilterType: OnDaysOnMarketFilterType?,
        val onMonthlyCostFilterType: OnMonthlyCostFilterType?,
        val onRentalAvailabilityDateFilterType: OnRentalAvailabilityDateFilterType?,
        val onIsRoomForRentFilterType: OnIsRoomForRentFilterType?,
        val onIsSeniorCommunityFilterType: OnIsSeniorCommunityFilterType?,
        val onIsIncomeRestrictedFilterType: OnIsIncomeRestrictedFilterType?,
        val onPetsAllowedFilterType: OnPetsAllowedFilterType?,
        val onSpecialHousingTypesFilterType: OnSpecialHousingTypesFilterType?,
        val onRentalMarketingTreatmentsFilterType: OnRentalMarketingTreatmentsFilterType?,
        val onRentalApplicationsAcceptedFilterType: OnRentalApplicationsAcceptedFilterType?,
        val onKeywordsFilterType: OnKeywordsFilterType?,
        val onCommuteFilterType: OnCommuteFilterType?,
        val onBasementStatusesFilterType: OnBasementStatusesFilterType?,
        val onViewTypesFilterType: OnViewTypesFilterType?,
        val onHasGarageFilterType: OnHasGarageFilterType?,
        val onHasInUnitLaundryFilterType: OnHasInUnitLaundryFilterType?,
        val onHasOnSiteParkingFilterType: OnHasOnSiteParkingFilterType?,
        val onHasAirConditioningFilterType: OnHasAirConditioningFilterType?,
        val onHasPoolFilterType: OnHasPoolFilterType?,
        val onIsSingleStoryFilterType: OnIsSingleStoryFilterType?,
        val onIsWaterfrontFilterType: OnIsWaterfrontFilterType?,
        val onIsPriceReducedFilterType: OnIsPriceReducedFilterType?,
        val onHasHousingConnectorFilterType: OnHasHousingConnectorFilterType?,
        val onExcludeFilterType: OnExcludeFilterType?,
        val onCustomFilterType: OnCustomFilterType?,
        val onHasElevatorAccessFilterType: OnHasElevatorAccessFilterType?,
        val onIsFurnishedFilterType: OnIsFurnishedFilterType?,
        val onHasHardwoodFloorFilterType: OnHasHardwoodFloorFilterType?,
        val onHasDisabledAccessFilterType: OnHasDisabledAccessFilterType?,
        val onAreUtilitiesIncludedFilterType: OnAreUtilitiesIncludedFilterType?,
        val onHasOutdoorSpaceFilterType: OnHasOutdoorSpaceFilterType?,
        val onHasHighSpeedInternetFilterType: OnHasHighSpeedInternetFilterType?,
        val onIsShortTermLeaseFilterType: OnIsShortTermLeaseFilterType?,
    )
    
    /**
     * onIntegerFilterType is filled only when __typename is the integer filter type. Any other
     * value type leaves it null, so read __typename before treating the value as a number.
     */
    @StabilityInferred(parameters = 1)
    data class FilterValue(
        val __typename: String,
        val onIntegerFilterType: OnIntegerFilterType?,
    )
    
    /**
     * A null activeRefinements means the response carried no list, which is not the same as an
     * empty list. Callers that need to tell "no refinements" from "absent" must check for null
     * first.
     */
    @StabilityInferred(parameters = 0)
    data class GuidedSearchGetRefinements(
        val activeRefinements: List<ActiveRefinement>?,
    )
}
