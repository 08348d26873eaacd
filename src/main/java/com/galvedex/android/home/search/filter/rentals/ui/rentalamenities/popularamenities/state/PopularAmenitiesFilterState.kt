/*
 * Holds the three popular-amenity flags of the rental filters (in-unit laundry, on-site parking
 * and air conditioning), each false by default.
 */
package com.galvedex.android.home.search.filter.rentals.ui.rentalamenities.popularamenities.state

data class PopularAmenitiesFilterState(
    val isInUnitLaundryChecked: Boolean = false,
    val isOnSiteParkingChecked: Boolean = false,
    val isMustHaveAirConditioningChecked: Boolean = false,
)
