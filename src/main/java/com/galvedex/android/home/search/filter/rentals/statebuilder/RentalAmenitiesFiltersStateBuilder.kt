package com.galvedex.android.home.search.filter.rentals.statebuilder

import com.galvedex.android.data.HomeSearchFilter
import com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state.RentalAmenitiesFiltersState
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import javax.inject.Inject

/**
 * Builds the rental amenities UI state from a search filter. Login status is read from
 * loginManager on every call, so state built before a login change is not updated.
 */
class RentalAmenitiesFiltersStateBuilder @Inject constructor (
    private val loginManager: LoginManagerInterface
) {
    fun buildRentalAmenitiesFilters(filter: HomeSearchFilter): RentalAmenitiesFiltersState {
        // isHousingConnector shows the user's status even when the filter flag is off. Some state
        // names differ from the filter properties they read, so match fields by the property, not
        // by name.
        return RentalAmenitiesFiltersState(
            isLargeDog = filter.isLargeDogAllowed,
            isSmallDog = filter.isSmallDogAllowed,
            isCat = filter.isCatAllowed,
            isNoPet = filter.isNoPetAllowed,
            isAssignedParking = filter.isShowOnlyAssignedParking,
            isInUnitLaundry = filter.isShowOnlyInUnitLaundry,
            isAirConditioningAvailable =  filter.hasAirConditioning,
            isOnlyApartment = filter.isShowOnlyApartmentCommunity,
            isHousingConnector = loginManager.isHousingConnectorUser,
            // Housing Connector homes only count when the user is a Housing Connector user
            isInHousingConnector = filter.isShowOnlyHousingConnectorHomes &&  loginManager.isHousingConnectorUser,
            isLowIncome = filter.isShowOnlyIncomeRestricted,
            isApplicationFeeWaived = filter.isShowOnlyApplicationAccepted,
            isElevatorAccessible = filter.hasElevatorAccess,
            isPoolAvailable = filter.hasPool,
            isWaterfront = filter.hasWaterfront,
            isHighSpeedInternet = filter.hasHighSpeedInternet,
            isFurnishedAvailable = filter.isFurnished,
            isBasementAvailable = filter.mustHaveBasement,
            isOutdoor = filter.outdoorSpace,
            isUtilitiesIncluded = filter.areUtilitiesIncluded,
            isHardwood = filter.hasHardwoodFloor,
            isDisabledAccessAvailable = filter.hasDisabledAccess,
            isCityView = filter.hasCityView,
            isMountainView = filter.hasMountainView,
            isParkView = filter.hasParkView,
            isWaterView = filter.hasWaterView
        )
    }
}
