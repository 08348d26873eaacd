package com.galvedex.android.savedsearch.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes
import com.galvedex.android.webservices.queries.zggraph.type.ZessComminglingCategory

/**
 * Apollo query type whose parsed result is the nested Data type. Each nested class below models
 * one selection in the response.
 */
@StabilityInferred(parameters = 1)
class GetSavedSearchesForUserQuery : Query<GetSavedSearchesForUserQuery.Data> {

    /**
     * __typename holds the concrete response type. Under Apollo's inline-fragment model, each
     * on…FilterType field is non-null only when that type matches the fragment, so callers must
     * null-check rather than assume one is set. regionTypes is never null.
     */
    @StabilityInferred(parameters = 0)
    data class PropertySearchFilter(
        val __typename: kotlin.String,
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
    ) {
        // This replaces the data-class default, so a field added to the constructor is left out of
        // the output until it is also added here by hand.
        override fun toString(): kotlin.String =
            "PropertySearchFilter(__typename=$__typename, onBedroomCountFilterType=$onBedroomCountFilterType, onBathroomCountFilterType=$onBathroomCountFilterType, onLivingAreaSquareFeetFilterType=$onLivingAreaSquareFeetFilterType, onLotAreaSquareFeetFilterType=$onLotAreaSquareFeetFilterType, onListPriceFilterType=$onListPriceFilterType, onHasOpenHouseFilterType=$onHasOpenHouseFilterType, onIsPriceReducedFilterType=$onIsPriceReducedFilterType, onMonthlyCostFilterType=$onMonthlyCostFilterType, onDaysOnMarketFilterType=$onDaysOnMarketFilterType, onYearBuiltFilterType=$onYearBuiltFilterType, onClipPolygonFilterType=$onClipPolygonFilterType, onPolygonWktFilterType=$onPolygonWktFilterType, onViewportBoundingBoxFilterType=$onViewportBoundingBoxFilterType, onKeywordsFilterType=$onKeywordsFilterType, onForSaleListingTypesFilterType=$onForSaleListingTypesFilterType, onPendingPropertyStatusesFilterType=$onPendingPropertyStatusesFilterType, onHomeTypesFilterType=$onHomeTypesFilterType, onHasGarageFilterType=$onHasGarageFilterType, onParkingSpacesFilterType=$onParkingSpacesFilterType, onBasementStatusesFilterType=$onBasementStatusesFilterType, onIsSingleStoryFilterType=$onIsSingleStoryFilterType, onHOAFeePerMonthFilterType=$onHOAFeePerMonthFilterType, onAreUtilitiesIncludedFilterType=$onAreUtilitiesIncludedFilterType, onHasAirConditioningFilterType=$onHasAirConditioningFilterType, onHasControlledAccessFilterType=$onHasControlledAccessFilterType, onHasDisabledAccessFilterType=$onHasDisabledAccessFilterType, onHasHardwoodFloorFilterType=$onHasHardwoodFloorFilterType, onHasHighSpeedInternetFilterType=$onHasHighSpeedInternetFilterType, onHasInstantTourFilterType=$onHasInstantTourFilterType, onHasOutdoorSpaceFilterType=$onHasOutdoorSpaceFilterType, onHasPoolFilterType=$onHasPoolFilterType, onIsFurnishedFilterType=$onIsFurnishedFilterType, onIsShortTermLeaseFilterType=$onIsShortTermLeaseFilterType, onIsWaterfrontFilterType=$onIsWaterfrontFilterType, onHasElevatorAccessFilterType=$onHasElevatorAccessFilterType, onPetsAllowedFilterType=$onPetsAllowedFilterType, onRentalAvailabilityDateFilterType=$onRentalAvailabilityDateFilterType, onRentalApplicationsAcceptedFilterType=$onRentalApplicationsAcceptedFilterType, onHasOnSiteParkingFilterType=$onHasOnSiteParkingFilterType, onHasInUnitLaundryFilterType=$onHasInUnitLaundryFilterType, onIsRoomForRentFilterType=$onIsRoomForRentFilterType, onIsIncomeRestrictedFilterType=$onIsIncomeRestrictedFilterType, onAllowNullFilterType=$onAllowNullFilterType, onRentalMarketingTreatmentsFilterType=$onRentalMarketingTreatmentsFilterType, onAnyOfFilterType=$onAnyOfFilterType, onHasVirtualTourFilterType=$onHasVirtualTourFilterType, onViewTypesFilterType=$onViewTypesFilterType, onCommuteFilterType=$onCommuteFilterType, onSchoolDistrictIdFilterType=$onSchoolDistrictIdFilterType, onSchoolIdFilterType=$onSchoolIdFilterType, onIsSeniorCommunityFilterType=$onIsSeniorCommunityFilterType, regionTypes=$regionTypes)"
    }

    /**
     * Both bounds are Any? and nullable, so either end of the range may be missing and the value
     * is not typed as a date. Cast only after checking its runtime type.
     */
    @StabilityInferred(parameters = 0)
    data class RentalAvailabilityDate(
        val min: kotlin.Any?,
        val max: kotlin.Any?
    ) {
        // Emerge Reaper usage tracking on class load and construction
        init {
            // This runs once for every instance built. The companion block below logs the same id
            // once, when the class loads. The first construction therefore logs the id twice,
            // because loading comes before the instance init.
            ReaperInternal.logMethodEntry(-4678112223444242262L)
        }

        /**
         * The companion is private and holds only the class-load hook; nothing else reads it.
         */
        private companion object {
            init {
                ReaperInternal.logMethodEntry(-4678112223444242262L)
            }
        }

        override fun toString(): kotlin.String =
            "RentalAvailabilityDate(min=$min, max=$max)"
    }

    /**
     * This has the same shape as RentalAvailabilityDate but is a separate type with its own id, so
     * its usage is reported separately. Merging the two would merge their counts.
     */
    @StabilityInferred(parameters = 0)
    data class RentalAvailabilityDate1(
        val min: kotlin.Any?,
        val max: kotlin.Any?
    ) {
        // Emerge Reaper usage tracking on class load and construction
        init {
            // This is logged per construction. The companion logs the same id at class load, so
            // the counts mix loads with constructions.
            ReaperInternal.logMethodEntry(-803968029495992020L)
        }

        private companion object {
            init {
                ReaperInternal.logMethodEntry(-803968029495992020L)
            }
        }

        override fun toString(): kotlin.String =
            "RentalAvailabilityDate1(min=$min, max=$max)"
    }

    /**
     * comminglingCategory is required, so a response without it cannot be turned into this type.
     */
    @StabilityInferred(parameters = 1)
    data class RulesFilters(
        val comminglingCategory: ZessComminglingCategory
    ) {
        // Emerge Reaper usage tracking on class load and construction
        init {
            // This is logged per construction. The companion below repeats the id once at class
            // load.
            ReaperInternal.logMethodEntry(1718702024149884937L)
        }

        private companion object {
            init {
                ReaperInternal.logMethodEntry(1718702024149884937L)
            }
        }

        /**
         * This overrides the data-class default, so any field added later must also be added here.
         */
        override fun toString(): kotlin.String =
            "RulesFilters(comminglingCategory=$comminglingCategory)"
    }
}
