/*
 * Holds an immutable snapshot of which extra rental amenity, accessibility and view filters are
 * toggled, and every flag defaults to false, so a no-argument instance means nothing is selected.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.moreamenities.state

/**
 * Because the class is immutable, changing one flag means creating a new instance, for example
 * with copy, and equality compares all eighteen booleans.
 */
data class MoreAmenitiesFiltersState(
    val isElevatorSelected: Boolean = false,
    val isPoolSelected: Boolean = false,
    val isWaterfrontSelected: Boolean = false,
    val isHighSpeedInternetSelected: Boolean = false,
    val isFurnishedSelected: Boolean = false,
    val isBasementSelected: Boolean = false,
    val isOutdoorSpaceSelected: Boolean = false,
    val isUtilitiesIncludedSelected: Boolean = false,
    val isHardwoodFloorsSelected: Boolean = false,
    val isDisabledAccessChecked: Boolean = false,
    val isIncomeRestrictedChecked: Boolean = false,
    val isApartmentCommunitiesChecked: Boolean = false,
    val isHousingConnectorUser: Boolean = false,
    val isAcceptsHousingConnectorChecked: Boolean = false,
    val isCityViewSelected: Boolean = false,
    val isMountainViewSelected: Boolean = false,
    val isParkViewSelected: Boolean = false,
    val isWaterViewSelected: Boolean = false
)
