/*
 * Turns a saved home search filter into the checked or unchecked state of the rental amenities
 * filter screen. A single builder method copies each amenity flag from the filter into the state.
 * It reads the injected login manager twice: once to expose whether the user is a Housing
 * Connector user, and once to gate the Housing Connector homes option. The builder keeps no state
 * of its own, so each call reflects the filter and the login status at that moment.
 */
package com.galvedex.android.home.search.filter.rentals.statebuilder

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state.RentalAmenitiesFiltersState
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

/**
 * The login manager is the only dependency and comes through the injection constructor, so whoever
 * builds this class decides which login manager answers the Housing Connector checks.
 */
class RentalAmenitiesFiltersStateBuilder @Inject constructor (
    private val loginManager: LoginManagerInterface
) {
    /**
     * Example: a filter with isShowOnlyHousingConnectorHomes true, for a user who is not a Housing
     * Connector user, yields isAcceptsHousingConnectorChecked false and isHousingConnectorUser
     * false, while every other amenity field is copied unchanged.
     */
    fun buildRentalAmenitiesFilters(filter: HomeSearchFilter): RentalAmenitiesFiltersState {
        // isHousingConnectorUser shows the user's status even when the filter flag is off. Some state
        // names differ from the filter properties they read, so match fields by the property, not
        // by name.
        return RentalAmenitiesFiltersState(
            isAllowLargeDogsChecked = filter.isLargeDogAllowed,
            isAllowSmallDogsChecked = filter.isSmallDogAllowed,
            isAllowCatsChecked = filter.isCatAllowed,
            isNoPetsAllowedChecked = filter.isNoPetAllowed,
            isOnSiteParkingChecked = filter.isShowOnlyAssignedParking,
            isInUnitLaundryChecked = filter.isShowOnlyInUnitLaundry,
            isMustHaveAirConditioningChecked =  filter.hasAirConditioning,
            isApartmentCommunityChecked = filter.isShowOnlyApartmentCommunity,
            isHousingConnectorUser = loginManager.isHousingConnectorUser,
            // Housing Connector homes only count when the user is a Housing Connector user
            isAcceptsHousingConnectorChecked = filter.isShowOnlyHousingConnectorHomes &&  loginManager.isHousingConnectorUser,
            isIncomeRestrictedChecked = filter.isShowOnlyIncomeRestricted,
            isAcceptsZillowApplicationChecked = filter.isShowOnlyApplicationAccepted,
            isElevatorSelected = filter.hasElevatorAccess,
            isPoolSelected = filter.hasPool,
            isWaterfrontSelected = filter.hasWaterfront,
            isHighSpeedInternetSelected = filter.hasHighSpeedInternet,
            isFurnishedSelected = filter.isFurnished,
            isBasementSelected = filter.mustHaveBasement,
            isOutdoorSpaceSelected = filter.outdoorSpace,
            isUtilitiesIncludedSelected = filter.areUtilitiesIncluded,
            isHardwoodFloorsSelected = filter.hasHardwoodFloor,
            isDisabledAccessChecked = filter.hasDisabledAccess,
            isCityViewSelected = filter.hasCityView,
            isMountainViewSelected = filter.hasMountainView,
            isParkViewSelected = filter.hasParkView,
            isWaterViewSelected = filter.hasWaterView
        )
    }
}
