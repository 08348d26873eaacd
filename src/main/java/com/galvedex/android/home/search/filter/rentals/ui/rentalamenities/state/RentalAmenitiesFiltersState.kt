/*
 * Holds the on/off state of each rental amenity, pet, parking and view filter as an immutable
 * value whose flags all default to false, so a fresh instance means nothing is selected. Its one
 * public check folds two private groups of flags into a single answer about the "more" menu.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.state

/**
 * Being a data class, one flag is changed by making a new instance with copy, and equality
 * compares every flag.
 */
data class RentalAmenitiesFiltersState(
    val isAllowLargeDogsChecked: Boolean = false,
    val isAllowSmallDogsChecked: Boolean = false,
    val isAllowCatsChecked: Boolean = false,
    val isNoPetsAllowedChecked: Boolean = false,
    val isOnSiteParkingChecked: Boolean = false,
    val isInUnitLaundryChecked: Boolean = false,
    val isMustHaveAirConditioningChecked: Boolean = false,
    val isApartmentCommunityChecked: Boolean = false,
    val isHousingConnectorUser: Boolean = false,
    val isAcceptsHousingConnectorChecked: Boolean = false,
    val isIncomeRestrictedChecked: Boolean = false,
    private val isAcceptsZillowApplicationChecked: Boolean = false,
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
    val isCityViewSelected: Boolean = false,
    val isMountainViewSelected: Boolean = false,
    val isParkViewSelected: Boolean = false,
    val isWaterViewSelected: Boolean = false
) {
    // True when any filter shown under the "more" menu (additional amenities or views) is active.
    fun isMoreMenuFilterSelected() =
        isAdditionalAmenitiesFilterSelected() || isViewFilterSelected()

    /**
     * Besides the amenity flags, this group also counts disabled access, apartment community and
     * income restricted. Pet, parking, laundry and air conditioning flags are left out, so a state
     * with only isInUnitLaundryChecked set makes isMoreMenuFilterSelected return false, while one
     * with only isPoolSelected set makes it true.
     */
    private fun isAdditionalAmenitiesFilterSelected() =
        isElevatorSelected || isPoolSelected || isWaterfrontSelected || isHighSpeedInternetSelected
                || isFurnishedSelected || isBasementSelected || isOutdoorSpaceSelected
                || isUtilitiesIncludedSelected || isHardwoodFloorsSelected
                || isDisabledAccessChecked
                || isApartmentCommunityChecked || isIncomeRestrictedChecked

    /**
     * The four view flags form a separate group, and any single one of them being true is enough.
     */
    private fun isViewFilterSelected() =
        isCityViewSelected || isMountainViewSelected || isParkViewSelected || isWaterViewSelected
}
