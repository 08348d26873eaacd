package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
class GuidedSearchGetRefinementsQuery : Query<GuidedSearchGetRefinementsQuery.Data> {

  /**
   * Fields of the HasGarageFilterType fragment. hasGarage is non-nullable, so a present fragment
   * always carries a value.
   */
  @StabilityInferred(parameters = 1)
  data class OnHasGarageFilterType(
    val hasGarage: Boolean
  ) {
    init {
      // Logs entry on every instance construction, including copy(). The id matches the one in the
      // companion's initializer.
      ReaperInternal.logMethodEntry(-480486582528250682L)
    }

    companion object {
      /**
       * Runs once, when the companion is first initialised. It uses the same id as instance
       * construction, so the two entries can't be told apart by id.
       */
      init {
        ReaperInternal.logMethodEntry(-480486582528250682L)
      }
    }
  }

  /**
   * One filter entry in the response. __typename is the concrete GraphQL type, and each
   * onXFilterType property holds the inline fragment for one type condition. A property is null
   * when __typename does not match that condition, so callers must null-check each one rather than
   * assume any is set.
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
    val onIsShortTermLeaseFilterType: OnIsShortTermLeaseFilterType?
  )
}
