package com.galvedex.android.home.search.refinement.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Query
import com.galvedex.android.webservices.queries.zggraph.type.ForSaleListingType

/**
 * Each nested type carries the value of one refinement filter, and data class equality compares
 * only that value.
 */
@StabilityInferred(parameters = 0)
class GuidedSearchGetRefinementsQuery :
    Query<GuidedSearchGetRefinementsQuery.Data> {
    /**
     * Each Boolean type below wraps one flag, so two instances of the same type are equal exactly
     * when their flags match.
     */
    @StabilityInferred(parameters = 1)
    data class OnHasGarageFilterType(
        val hasGarage: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasInUnitLaundryFilterType(
        val hasInUnitLaundry: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasPoolFilterType(
        val hasPool: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasAirConditioningFilterType(
        val hasAirConditioning: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasInstantTourFilterType(
        val hasInstantTour: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasOutdoorSpaceFilterType(
        val hasOutdoorSpace: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasHardwoodFloorFilterType(
        val hasHardwoodFloor: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasOpenHouseFilterType(
        val hasOpenHouse: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasDisabledAccessFilterType(
        val hasDisabledAccess: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasOnSiteParkingFilterType(
        val hasOnSiteParking: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasElevatorAccessFilterType(
        val hasElevatorAccess: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasHousingConnectorFilterType(
        val hasHousingConnector: Boolean
    )

    @StabilityInferred(parameters = 1)
    data class OnHasHighSpeedInternetFilterType(
        val hasHighSpeedInternet: Boolean
    )

    /**
     * Equality compares the list element by element, so the same listing types in a different
     * order are not equal.
     */
    @StabilityInferred(parameters = 0)
    data class OnForSaleListingTypesFilterType(
        val forSaleListingTypes: List<ForSaleListingType>
    )

    /**
     * Same shape as OnForSaleListingTypesFilterType but a separate class, so an instance of one
     * never equals an instance of the other, even with an identical list.
     */
    @StabilityInferred(parameters = 0)
    data class OnForSaleListingTypesFilterType1(
        val forSaleListingTypes: List<ForSaleListingType>
    )

    @StabilityInferred(parameters = 1)
    data class OnHOAFeePerMonthFilterType(
        val hoaFeePerMonth: HoaFeePerMonth
    )
}
