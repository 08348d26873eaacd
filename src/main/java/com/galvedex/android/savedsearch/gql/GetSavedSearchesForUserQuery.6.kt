package com.galvedex.android.savedsearch.gql

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.savedsearch.gql.fragment.RegionTypes

/**
 * The query takes no constructor arguments, so every instance requests the same operation with no
 * variables.
 */
@StabilityInferred(parameters = 1)
class GetSavedSearchesForUserQuery(
) : Query<GetSavedSearchesForUserQuery.Data> {
    /**
     * Each single-value filter below is a data class, so two instances holding the same value are
     * equal and hash alike. Their one field is non-null, so an instance always carries a value.
     */
    @StabilityInferred(parameters = 1)
    /**
     * Has garage filter
     *
     * @param hasGarage:Whether or not the home must have a garage
     */
    data class OnHasGarageFilterType(
        val hasGarage: Boolean
    ) {
        /**
         * Runs on every construction, including copy(), so the id is logged once per instance.
         */
        init {
            ReaperInternal.logMethodEntry(-9092225059680865529L)
        }

        /**
         * Runs once, when the class is first initialized, and logs the same id as the instance
         * block. Use of the class is recorded even if no instance is ever built.
         */
        companion object {
            init {
                ReaperInternal.logMethodEntry(-9092225059680865529L)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    /**
     * Has pool filter
     *
     * @param hasPool:Whether or not the home must have a pool
     */
    data class OnHasPoolFilterType(
        val hasPool: Boolean
    ) {
        init {
            ReaperInternal.logMethodEntry(529371123439581554L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(529371123439581554L)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    /**
     * Is furnished filter
     *
     * @param isFurnished:Whether or not the home must have isFurnished set
     */
    data class OnIsFurnishedFilterType(
        val isFurnished: Boolean
    ) {
        init {
            ReaperInternal.logMethodEntry(3002248993457011611L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(3002248993457011611L)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    /**
     * School id filter
     *
     * @param schoolId:School id filter
     */
    data class OnSchoolIdFilterType(
        val schoolId: Int
    ) {
        init {
            ReaperInternal.logMethodEntry(-6498529954084518499L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-6498529954084518499L)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    /**
     * Bounding box filter
     *
     * @param boundingBox:Bounding box
     */
    data class OnViewportBoundingBoxFilterType(
        val boundingBox: BoundingBox
    ) {
        init {
            ReaperInternal.logMethodEntry(-329927832818591896L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(-329927832818591896L)
            }
        }
    }

    @StabilityInferred(parameters = 1)
    /**
     * Year built filter
     *
     * @param yearBuilt:Year built range
     */
    data class OnYearBuiltFilterType(
        val yearBuilt: YearBuilt
    ) {
        init {
            ReaperInternal.logMethodEntry(5989768846733781938L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(5989768846733781938L)
            }
        }
    }

    /**
     * Either bound may be null. For example, min 2 with max null sets only a lower limit. The
     * class stores both as given and never checks that min is not above max.
     */
    @StabilityInferred(parameters = 1)
    /**
     * Parking parameters
     *
     * @param max:Maximum value for parking spaces as an integer
     * @param min:Minimum value for parking spaces as an integer
     */
    data class ParkingSpaces(
        val min: Int?,
        val max: Int?
    ) {
        /**
         * Logs on each construction, the same as the single-value filters above.
         */
        init {
            ReaperInternal.logMethodEntry(7732663459591992863L)
        }

        companion object {
            init {
                ReaperInternal.logMethodEntry(7732663459591992863L)
            }
        }
    }

    /**
     * This is not a data class, so equality is by reference: two filters built from identical
     * responses are not equal and do not hash alike. __typename names the concrete filter type.
     * Each on* field follows the Apollo inline-fragment rule and is non-null only when that type
     * matches, so read __typename or check fields for null rather than assuming one is set.
     * regionTypes is non-null on every filter, whatever its type. The garage, pool and furnished
     * fields are qualified so they refer to the classes nested in this query.
     */
    @StabilityInferred(parameters = 0)
    /**
     * Wrapper type for all filter types
     *
     * @param onBedroomCountFilterType:Bedroom count filter
     * @param onBathroomCountFilterType:Bathroom count filter
     * @param onLivingAreaSquareFeetFilterType:Living area filter
     * @param onLotAreaSquareFeetFilterType:Lot size filter
     * @param onListPriceFilterType:List price filter
     * @param onHasOpenHouseFilterType:Has Open house filter
     * @param onIsPriceReducedFilterType:Reduced price filter
     * @param onMonthlyCostFilterType:Monthly cost filter
     * @param onDaysOnMarketFilterType:Days on market filter
     * @param onYearBuiltFilterType:Year built filter
     * @param onClipPolygonFilterType:Clip polygon filter
     * @param onPolygonWktFilterType:Polygon WKT filter
     * @param onViewportBoundingBoxFilterType:Bounding box filter
     * @param onHasGarageFilterType:Garage filter
     * @param onKeywordsFilterType:Keywords filter
     * @param onHomeTypesFilterType:Home Types Filter
     * @param onForSaleListingTypesFilterType:Types Filter
     * @param onPendingPropertyStatusesFilterType:Pending property statuses Filter
     * @param onViewTypesFilterType:View Types Filter
     * @param onParkingSpacesFilterType:Parking Spaces Filter
     * @param onBasementStatusesFilterType:Basement statuses Filter
     * @param onIsSingleStoryFilterType:Is single story Filter
     * @param onHOAFeePerMonthFilterType:HOA fee per month filter
     * @param onCommuteFilterType:Commute filter
     * @param onAreUtilitiesIncludedFilterType:Are utilities included Filter
     * @param onHasAirConditioningFilterType:Has air conditioning Filter
     * @param onHasControlledAccessFilterType:Has controlled access Filter
     * @param onHasDisabledAccessFilterType:Has disabled access Filter
     * @param onHasHardwoodFloorFilterType:Has hardwood Filter
     * @param onHasHighSpeedInternetFilterType:Has high speed internet Filter
     * @param onHasInstantTourFilterType:Has instant tour Filter
     * @param onHasOutdoorSpaceFilterType:Has outdoor space Filter
     * @param onHasPoolFilterType:Has pool Filter
     * @param onIsFurnishedFilterType:Is furnished Filter
     * @param onIsShortTermLeaseFilterType:Is short term lease Filter
     * @param onIsWaterfrontFilterType:Is waterfront Filter
     * @param onIsIncomeRestrictedFilterType:Is income restricted Filter
     * @param onHasElevatorAccessFilterType:Has elevator access Filter
     * @param onPetsAllowedFilterType:Pets allowed Filter
     * @param onRentalAvailabilityDateFilterType:Rental availability date Filter
     * @param onRentalApplicationsAcceptedFilterType:Rental applications accepted Filter
     * @param onHasOnSiteParkingFilterType:Has on site parking Filter
     * @param onHasInUnitLaundryFilterType:Has in unit laundry Filter
     * @param onIsRoomForRentFilterType:Is room for rent Filter
     */
    class PropertySearchFilter(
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
        val onHasGarageFilterType: GetSavedSearchesForUserQuery.OnHasGarageFilterType?,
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
        val onHasPoolFilterType: GetSavedSearchesForUserQuery.OnHasPoolFilterType?,
        val onIsFurnishedFilterType: GetSavedSearchesForUserQuery.OnIsFurnishedFilterType?,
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
        // Runs for each filter built, so a list of filters logs the id once per element.
        init {
            ReaperInternal.logMethodEntry(-444100765733350495L)
        }

        // Logs once on class initialization, independent of how many filters are constructed.
        public companion object {
            init {
                ReaperInternal.logMethodEntry(-444100765733350495L)
            }
        }
    }

}
