package com.galvedex.android.home.search.refinement.zggraph

import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal

/**
 * Query whose result type is the nested Data class. The filter classes nested here are immutable
 * value holders, compared field by field.
 */
class GuidedSearchGetRefinementsQuery : Query<GuidedSearchGetRefinementsQuery.Data> {
  /**
   * Fragment holder carrying one Boolean. Two instances with the same hasGarage value are equal
   * and share a hash code.
   */
  public class OnHasGarageFilterType(
    public val hasGarage: Boolean
  ) {
    init {
      // Runs on every construction, so each OnHasGarageFilterType instance logs one entry under
      // this id.
      ReaperInternal.logMethodEntry(-480486582528250682L)
    }

    /**
     * The identity check short-circuits the common self-compare. The type check makes null and any
     * other class unequal before hasGarage is read.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnHasGarageFilterType) return false

      return hasGarage == other.hasGarage
    }

    /**
     * Hashes only hasGarage, matching equals. If a field is added to equals, it must be added here
     * too, or equal objects could land in different hash buckets.
     */
    public override fun hashCode(): Int = hasGarage.hashCode()

    /**
     * Yields for example "OnHasGarageFilterType(hasGarage=true)". The Boolean is concatenated as
     * "true" or "false".
     */
    public override fun toString(): String = "OnHasGarageFilterType(hasGarage=" + hasGarage + ")"

    public companion object {
      /**
       * Runs once, when the class is first initialized, which on the JVM comes before the first
       * instance's init block. It passes the same id as the instance init above, so class setup
       * and construction are reported together.
       */
      init {
        ReaperInternal.logMethodEntry(-480486582528250682L)
      }
    }
  }

  /**
   * Same shape as OnHasGarageFilterType, with one Boolean. Two instances with equal hasPool values
   * are equal.
   */
  public class OnHasPoolFilterType(
    public val hasPool: Boolean
  ) {
    init {
      // Runs on every construction, so each OnHasPoolFilterType instance logs one entry under this
      // id.
      ReaperInternal.logMethodEntry(-9171432245421439382L)
    }

    /**
     * The identity check comes first, then the type check, so null or a foreign type returns false
     * without reading hasPool.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnHasPoolFilterType) return false

      return hasPool == other.hasPool
    }

    /**
     * Hashes only hasPool, consistent with equals.
     */
    public override fun hashCode(): Int = hasPool.hashCode()

    /**
     * Yields for example "OnHasPoolFilterType(hasPool=false)".
     */
    public override fun toString(): String = "OnHasPoolFilterType(hasPool=" + hasPool + ")"

    public companion object {
      init {
        // Runs once at class initialization with the same id as the instance init, so both log
        // under one key.
        ReaperInternal.logMethodEntry(-9171432245421439382L)
      }
    }
  }

  /**
   * One filter entry, tagged by __typename, with one nullable slot per filter kind. Every slot
   * defaults to null, so a caller passes only the slots it has. An instance with just __typename
   * set is valid, and every on* property then reads null.
   */
  public class Filter(
    public val __typename: String,
    onListPriceFilterType: GuidedSearchGetRefinementsQuery.OnListPriceFilterType? = null,
    onBedroomCountFilterType: GuidedSearchGetRefinementsQuery.OnBedroomCountFilterType? = null,
    onBathroomCountFilterType: GuidedSearchGetRefinementsQuery.OnBathroomCountFilterType? = null,
    onHomeTypesFilterType: GuidedSearchGetRefinementsQuery.OnHomeTypesFilterType? = null,
    onHOAFeePerMonthFilterType: GuidedSearchGetRefinementsQuery.OnHOAFeePerMonthFilterType? =
        null,
    onForSaleListingTypesFilterType: GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType?
        = null,
    onPendingPropertyStatusesFilterType:
        GuidedSearchGetRefinementsQuery.OnPendingPropertyStatusesFilterType? = null,
    onHasOpenHouseFilterType: GuidedSearchGetRefinementsQuery.OnHasOpenHouseFilterType? = null,
    onHasVirtualTourFilterType: GuidedSearchGetRefinementsQuery.OnHasVirtualTourFilterType? = null,
    onHasInstantTourFilterType: GuidedSearchGetRefinementsQuery.OnHasInstantTourFilterType? = null,
    onHasTourItNowFilterType: GuidedSearchGetRefinementsQuery.OnHasTourItNowFilterType? = null,
    onHasShowcaseFilterType: GuidedSearchGetRefinementsQuery.OnHasShowcaseFilterType? = null,
    onParkingSpacesFilterType: GuidedSearchGetRefinementsQuery.OnParkingSpacesFilterType? = null,
    onLivingAreaSquareFeetFilterType:
        GuidedSearchGetRefinementsQuery.OnLivingAreaSquareFeetFilterType? = null,
    onLotAreaSquareFeetFilterType:
        GuidedSearchGetRefinementsQuery.OnLotAreaSquareFeetFilterType? = null,
    onYearBuiltFilterType: GuidedSearchGetRefinementsQuery.OnYearBuiltFilterType? = null,
    onDaysOnMarketFilterType: GuidedSearchGetRefinementsQuery.OnDaysOnMarketFilterType? = null,
    onMonthlyCostFilterType: GuidedSearchGetRefinementsQuery.OnMonthlyCostFilterType? = null,
    onRentalAvailabilityDateFilterType:
        GuidedSearchGetRefinementsQuery.OnRentalAvailabilityDateFilterType? = null,
    onIsRoomForRentFilterType: GuidedSearchGetRefinementsQuery.OnIsRoomForRentFilterType? = null,
    onIsSeniorCommunityFilterType: GuidedSearchGetRefinementsQuery.OnIsSeniorCommunityFilterType?
        = null,
    onIsIncomeRestrictedFilterType:
        GuidedSearchGetRefinementsQuery.OnIsIncomeRestrictedFilterType? = null,
    onPetsAllowedFilterType: GuidedSearchGetRefinementsQuery.OnPetsAllowedFilterType? = null,
    onSpecialHousingTypesFilterType:
        GuidedSearchGetRefinementsQuery.OnSpecialHousingTypesFilterType? = null,
    onRentalMarketingTreatmentsFilterType:
        GuidedSearchGetRefinementsQuery.OnRentalMarketingTreatmentsFilterType? = null,
    onRentalApplicationsAcceptedFilterType:
        GuidedSearchGetRefinementsQuery.OnRentalApplicationsAcceptedFilterType? = null,
    onKeywordsFilterType: GuidedSearchGetRefinementsQuery.OnKeywordsFilterType? = null,
    onCommuteFilterType: GuidedSearchGetRefinementsQuery.OnCommuteFilterType? = null,
    onBasementStatusesFilterType: GuidedSearchGetRefinementsQuery.OnBasementStatusesFilterType?
        = null,
    onViewTypesFilterType: GuidedSearchGetRefinementsQuery.OnViewTypesFilterType? = null,
    onHasGarageFilterType: GuidedSearchGetRefinementsQuery.OnHasGarageFilterType? = null,
    onHasInUnitLaundryFilterType: GuidedSearchGetRefinementsQuery.OnHasInUnitLaundryFilterType? =
        null,
    onHasOnSiteParkingFilterType: GuidedSearchGetRefinementsQuery.OnHasOnSiteParkingFilterType? =
        null,
    onHasAirConditioningFilterType: GuidedSearchGetRefinementsQuery.OnHasAirConditioningFilterType?
        = null,
    onHasPoolFilterType: GuidedSearchGetRefinementsQuery.OnHasPoolFilterType? = null,
    onIsSingleStoryFilterType: GuidedSearchGetRefinementsQuery.OnIsSingleStoryFilterType? = null,
    onIsWaterfrontFilterType: GuidedSearchGetRefinementsQuery.OnIsWaterfrontFilterType? = null,
    onIsPriceReducedFilterType: GuidedSearchGetRefinementsQuery.OnIsPriceReducedFilterType? = null,
    onHasHousingConnectorFilterType:
        GuidedSearchGetRefinementsQuery.OnHasHousingConnectorFilterType? = null,
    onExcludeFilterType: GuidedSearchGetRefinementsQuery.OnExcludeFilterType? = null,
    onCustomFilterType: GuidedSearchGetRefinementsQuery.OnCustomFilterType? = null,
    onHasElevatorAccessFilterType:
        GuidedSearchGetRefinementsQuery.OnHasElevatorAccessFilterType? = null,
    onIsFurnishedFilterType: GuidedSearchGetRefinementsQuery.OnIsFurnishedFilterType? = null,
    onHasHardwoodFloorFilterType: GuidedSearchGetRefinementsQuery.OnHasHardwoodFloorFilterType? =
        null,
    onHasDisabledAccessFilterType: GuidedSearchGetRefinementsQuery.OnHasDisabledAccessFilterType?
        = null,
    onAreUtilitiesIncludedFilterType:
        GuidedSearchGetRefinementsQuery.OnAreUtilitiesIncludedFilterType? = null,
    onHasOutdoorSpaceFilterType: GuidedSearchGetRefinementsQuery.OnHasOutdoorSpaceFilterType? =
        null,
    onHasHighSpeedInternetFilterType:
        GuidedSearchGetRefinementsQuery.OnHasHighSpeedInternetFilterType? = null,
    onIsShortTermLeaseFilterType: GuidedSearchGetRefinementsQuery.OnIsShortTermLeaseFilterType? =
        null
  ) {
    // The constructor takes plain parameters and copies each into a read-only property. The
    // properties, not the parameters, are what equals reads. A new filter kind needs a parameter,
    // a property and an equals clause, or it will silently not take part in comparison.
    public val onListPriceFilterType: GuidedSearchGetRefinementsQuery.OnListPriceFilterType? =
        onListPriceFilterType


    public val onBedroomCountFilterType: GuidedSearchGetRefinementsQuery.OnBedroomCountFilterType?
        = onBedroomCountFilterType


    public val onBathroomCountFilterType: GuidedSearchGetRefinementsQuery.OnBathroomCountFilterType?
        = onBathroomCountFilterType


    public val onHomeTypesFilterType: GuidedSearchGetRefinementsQuery.OnHomeTypesFilterType? =
        onHomeTypesFilterType


    public val onHOAFeePerMonthFilterType:
        GuidedSearchGetRefinementsQuery.OnHOAFeePerMonthFilterType? = onHOAFeePerMonthFilterType


    public val onForSaleListingTypesFilterType:
        GuidedSearchGetRefinementsQuery.OnForSaleListingTypesFilterType? =
        onForSaleListingTypesFilterType


    public val onPendingPropertyStatusesFilterType:
        GuidedSearchGetRefinementsQuery.OnPendingPropertyStatusesFilterType? =
        onPendingPropertyStatusesFilterType


    public val onHasOpenHouseFilterType: GuidedSearchGetRefinementsQuery.OnHasOpenHouseFilterType?
        = onHasOpenHouseFilterType


    public val onHasVirtualTourFilterType:
        GuidedSearchGetRefinementsQuery.OnHasVirtualTourFilterType? = onHasVirtualTourFilterType


    public val onHasInstantTourFilterType:
        GuidedSearchGetRefinementsQuery.OnHasInstantTourFilterType? = onHasInstantTourFilterType


    public val onHasTourItNowFilterType: GuidedSearchGetRefinementsQuery.OnHasTourItNowFilterType? =
        onHasTourItNowFilterType


    public val onHasShowcaseFilterType: GuidedSearchGetRefinementsQuery.OnHasShowcaseFilterType? =
        onHasShowcaseFilterType


    public val onParkingSpacesFilterType:
        GuidedSearchGetRefinementsQuery.OnParkingSpacesFilterType? = onParkingSpacesFilterType


    public val onLivingAreaSquareFeetFilterType:
        GuidedSearchGetRefinementsQuery.OnLivingAreaSquareFeetFilterType? =
        onLivingAreaSquareFeetFilterType


    public val onLotAreaSquareFeetFilterType:
        GuidedSearchGetRefinementsQuery.OnLotAreaSquareFeetFilterType? =
        onLotAreaSquareFeetFilterType


    public val onYearBuiltFilterType: GuidedSearchGetRefinementsQuery.OnYearBuiltFilterType? =
        onYearBuiltFilterType


    public val onDaysOnMarketFilterType: GuidedSearchGetRefinementsQuery.OnDaysOnMarketFilterType? =
        onDaysOnMarketFilterType


    public val onMonthlyCostFilterType: GuidedSearchGetRefinementsQuery.OnMonthlyCostFilterType? =
        onMonthlyCostFilterType


    public val onRentalAvailabilityDateFilterType:
        GuidedSearchGetRefinementsQuery.OnRentalAvailabilityDateFilterType? =
        onRentalAvailabilityDateFilterType


    public val onIsRoomForRentFilterType:
        GuidedSearchGetRefinementsQuery.OnIsRoomForRentFilterType? = onIsRoomForRentFilterType


    public val onIsSeniorCommunityFilterType:
        GuidedSearchGetRefinementsQuery.OnIsSeniorCommunityFilterType? =
        onIsSeniorCommunityFilterType


    public val onIsIncomeRestrictedFilterType:
        GuidedSearchGetRefinementsQuery.OnIsIncomeRestrictedFilterType? =
        onIsIncomeRestrictedFilterType


    public val onPetsAllowedFilterType: GuidedSearchGetRefinementsQuery.OnPetsAllowedFilterType? =
        onPetsAllowedFilterType


    public val onSpecialHousingTypesFilterType:
        GuidedSearchGetRefinementsQuery.OnSpecialHousingTypesFilterType? =
        onSpecialHousingTypesFilterType


    public val onRentalMarketingTreatmentsFilterType:
        GuidedSearchGetRefinementsQuery.OnRentalMarketingTreatmentsFilterType? =
        onRentalMarketingTreatmentsFilterType


    public val onRentalApplicationsAcceptedFilterType:
        GuidedSearchGetRefinementsQuery.OnRentalApplicationsAcceptedFilterType? =
        onRentalApplicationsAcceptedFilterType


    public val onKeywordsFilterType: GuidedSearchGetRefinementsQuery.OnKeywordsFilterType? =
        onKeywordsFilterType


    public val onCommuteFilterType: GuidedSearchGetRefinementsQuery.OnCommuteFilterType? =
        onCommuteFilterType


    public val onBasementStatusesFilterType:
        GuidedSearchGetRefinementsQuery.OnBasementStatusesFilterType? =
        onBasementStatusesFilterType


    public val onViewTypesFilterType: GuidedSearchGetRefinementsQuery.OnViewTypesFilterType? =
        onViewTypesFilterType


    // Holds the OnHasGarageFilterType value passed in, or null when the caller passed none.
    // Equality of this slot uses that class's equals, so only hasGarage matters.
    public val onHasGarageFilterType: GuidedSearchGetRefinementsQuery.OnHasGarageFilterType? =
        onHasGarageFilterType


    public val onHasInUnitLaundryFilterType:
        GuidedSearchGetRefinementsQuery.OnHasInUnitLaundryFilterType? = onHasInUnitLaundryFilterType


    public val onHasOnSiteParkingFilterType:
        GuidedSearchGetRefinementsQuery.OnHasOnSiteParkingFilterType? = onHasOnSiteParkingFilterType


    public val onHasAirConditioningFilterType:
        GuidedSearchGetRefinementsQuery.OnHasAirConditioningFilterType? =
        onHasAirConditioningFilterType


    // Holds the OnHasPoolFilterType value passed in, or null. Two filters whose pool slots both
    // hold hasPool=true compare equal here even when they are different instances.
    public val onHasPoolFilterType: GuidedSearchGetRefinementsQuery.OnHasPoolFilterType? =
        onHasPoolFilterType


    public val onIsSingleStoryFilterType: GuidedSearchGetRefinementsQuery.OnIsSingleStoryFilterType?
        = onIsSingleStoryFilterType


    public val onIsWaterfrontFilterType: GuidedSearchGetRefinementsQuery.OnIsWaterfrontFilterType? =
        onIsWaterfrontFilterType


    public val onIsPriceReducedFilterType:
        GuidedSearchGetRefinementsQuery.OnIsPriceReducedFilterType? = onIsPriceReducedFilterType


    public val onHasHousingConnectorFilterType:
        GuidedSearchGetRefinementsQuery.OnHasHousingConnectorFilterType? =
        onHasHousingConnectorFilterType


    public val onExcludeFilterType: GuidedSearchGetRefinementsQuery.OnExcludeFilterType? =
        onExcludeFilterType


    public val onCustomFilterType: GuidedSearchGetRefinementsQuery.OnCustomFilterType? =
        onCustomFilterType


    public val onHasElevatorAccessFilterType:
        GuidedSearchGetRefinementsQuery.OnHasElevatorAccessFilterType? =
        onHasElevatorAccessFilterType


    public val onIsFurnishedFilterType: GuidedSearchGetRefinementsQuery.OnIsFurnishedFilterType? =
        onIsFurnishedFilterType


    public val onHasHardwoodFloorFilterType:
        GuidedSearchGetRefinementsQuery.OnHasHardwoodFloorFilterType? = onHasHardwoodFloorFilterType


    public val onHasDisabledAccessFilterType:
        GuidedSearchGetRefinementsQuery.OnHasDisabledAccessFilterType? =
        onHasDisabledAccessFilterType


    public val onAreUtilitiesIncludedFilterType:
        GuidedSearchGetRefinementsQuery.OnAreUtilitiesIncludedFilterType? =
        onAreUtilitiesIncludedFilterType

    public val onHasOutdoorSpaceFilterType:
        GuidedSearchGetRefinementsQuery.OnHasOutdoorSpaceFilterType? = onHasOutdoorSpaceFilterType

    public val onHasHighSpeedInternetFilterType:
        GuidedSearchGetRefinementsQuery.OnHasHighSpeedInternetFilterType? =
        onHasHighSpeedInternetFilterType

    public val onIsShortTermLeaseFilterType:
        GuidedSearchGetRefinementsQuery.OnIsShortTermLeaseFilterType? = onIsShortTermLeaseFilterType

    // Two filters are equal only when __typename and every on* property match. A slot that is null
    // on one side and set on the other makes them unequal. Slots that are null on both sides count
    // as equal.
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Filter) return false

      // The comparison is one chain of && clauses, so it stops at the first mismatch. __typename
      // is compared first, which rejects filters of different kinds before any slot is read. The
      // nullable == on each slot treats null == null as true and calls the slot's own equals
      // otherwise. Every constructor parameter must appear in this chain. Leaving one out makes
      // filters that differ only in that slot compare equal.
      return __typename == other.__typename && onListPriceFilterType == other.onListPriceFilterType
      && onBedroomCountFilterType == other.onBedroomCountFilterType &&
      onBathroomCountFilterType == other.onBathroomCountFilterType && onHomeTypesFilterType ==
      other.onHomeTypesFilterType && onHOAFeePerMonthFilterType ==
      other.onHOAFeePerMonthFilterType && onForSaleListingTypesFilterType ==
      other.onForSaleListingTypesFilterType && onPendingPropertyStatusesFilterType ==
      other.onPendingPropertyStatusesFilterType && onHasOpenHouseFilterType ==
      other.onHasOpenHouseFilterType && onHasVirtualTourFilterType ==
      other.onHasVirtualTourFilterType && onHasInstantTourFilterType ==
      other.onHasInstantTourFilterType && onHasTourItNowFilterType ==
      other.onHasTourItNowFilterType && onHasShowcaseFilterType ==
      other.onHasShowcaseFilterType && onParkingSpacesFilterType ==
      other.onParkingSpacesFilterType && onLivingAreaSquareFeetFilterType ==
      other.onLivingAreaSquareFeetFilterType && onLotAreaSquareFeetFilterType ==
      other.onLotAreaSquareFeetFilterType && onYearBuiltFilterType ==
      other.onYearBuiltFilterType && onDaysOnMarketFilterType == other.onDaysOnMarketFilterType &&
      onMonthlyCostFilterType == other.onMonthlyCostFilterType && onRentalAvailabilityDateFilterType ==
      other.onRentalAvailabilityDateFilterType && onIsRoomForRentFilterType ==
      other.onIsRoomForRentFilterType && onIsSeniorCommunityFilterType ==
      other.onIsSeniorCommunityFilterType && onIsIncomeRestrictedFilterType ==
      other.onIsIncomeRestrictedFilterType && onPetsAllowedFilterType ==
      other.onPetsAllowedFilterType && onSpecialHousingTypesFilterType ==
      other.onSpecialHousingTypesFilterType && onRentalMarketingTreatmentsFilterType ==
      other.onRentalMarketingTreatmentsFilterType && onRentalApplicationsAcceptedFilterType ==
      other.onRentalApplicationsAcceptedFilterType && onKeywordsFilterType ==
      other.onKeywordsFilterType && onCommuteFilterType == other.onCommuteFilterType &&
      onBasementStatusesFilterType == other.onBasementStatusesFilterType && onViewTypesFilterType ==
      other.onViewTypesFilterType && onHasGarageFilterType == other.onHasGarageFilterType &&
      onHasInUnitLaundryFilterType == other.onHasInUnitLaundryFilterType &&
      onHasOnSiteParkingFilterType == other.onHasOnSiteParkingFilterType &&
      onHasAirConditioningFilterType == other.onHasAirConditioningFilterType &&
      onHasPoolFilterType == other.onHasPoolFilterType && onIsSingleStoryFilterType ==
      other.onIsSingleStoryFilterType && onIsWaterfrontFilterType ==
      other.onIsWaterfrontFilterType && onIsPriceReducedFilterType ==
      other.onIsPriceReducedFilterType && onHasHousingConnectorFilterType ==
      other.onHasHousingConnectorFilterType && onExcludeFilterType ==
      other.onExcludeFilterType && onCustomFilterType == other.onCustomFilterType &&
      onHasElevatorAccessFilterType == other.onHasElevatorAccessFilterType &&
      onIsFurnishedFilterType == other.onIsFurnishedFilterType && onHasHardwoodFloorFilterType ==
      other.onHasHardwoodFloorFilterType && onHasDisabledAccessFilterType ==
      other.onHasDisabledAccessFilterType && onAreUtilitiesIncludedFilterType ==
      other.onAreUtilitiesIncludedFilterType && onHasOutdoorSpaceFilterType ==
      other.onHasOutdoorSpaceFilterType && onHasHighSpeedInternetFilterType ==
      other.onHasHighSpeedInternetFilterType && onIsShortTermLeaseFilterType ==
      other.onIsShortTermLeaseFilterType
    }

  }
}
