package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal

@StabilityInferred(parameters = 0)
class GuidedSearchGetRefinementsQuery : Query<GuidedSearchGetRefinementsQuery.Data> {
    @StabilityInferred(parameters = 1)
    data class OnCustomFilterType(
        val custom: Custom,
    ) {
        /**
         * This reports the same id as the companion init below, so class load and each
         * construction are logged under one id.
         */
        init {
            ReaperInternal.logMethodEntry(8341711246339938405L)
        }

        companion object {
            // Reaper usage tracking on class load
            init {
                ReaperInternal.logMethodEntry(8341711246339938405L)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    data class OnHasGarageFilterType(
        val hasGarage: Boolean,
    ) {
        /**
         * This id matches the companion init, so loading the class and building an instance both
         * log the same entry.
         */
        init {
            ReaperInternal.logMethodEntry(-480486582528250682L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-480486582528250682L)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    data class OnHasPoolFilterType(
        val hasPool: Boolean,
    ) {
        init {
            ReaperInternal.logMethodEntry(-9171432245421439382L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-9171432245421439382L)
            }
        }
    }

    /**
     * Either bound may be null, which leaves that end of the range open. Nothing here checks that
     * min <= max.
     */
    @StabilityInferred(parameters = 1)
    data class DaysOnMarket(
        val min: Int?,
        val max: Int?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-4213339226636852181L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-4213339226636852181L)
            }
        }
    }

    /**
     * This has the same shape as Filter: onForSaleListingTypesFilterType is set only when
     * __typename names that fragment's type.
     */
    @StabilityInferred(parameters = 0)
    data class Exclude(
        val __typename: String,
        val onForSaleListingTypesFilterType: OnForSaleListingTypesFilterType1?,
    ) {
        init {
            ReaperInternal.logMethodEntry(-7081124474500552779L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-7081124474500552779L)
            }
        }
    }

    /**
     * Apollo models a polymorphic filter as __typename plus one nullable field per inline
     * fragment. A field is non-null only when the concrete type in the response matches that
     * fragment, so most fields are null and __typename tells which one applies.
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
    ) {
        // This runs on every construction, including copy() calls, because copy builds a new
        // instance through the constructor.
        init {
            ReaperInternal.logMethodEntry(-413555990069789555L)
        }

        companion object {
            /**
             * This runs once, when the class is initialized, and not once per instance.
             */
            init {
                ReaperInternal.logMethodEntry(-413555990069789555L)
            }
        }
    }
}
