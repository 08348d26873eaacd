package com.galvedex.android.ui.base.rental

/**
 * Rental amenities a renter can ask for during onboarding. Kept by ordinal in parcels, so new
 * entries go at the end.
 */
enum class RentalAmenity {
    AllowsLargeDogs,
    AllowsSmallDogs,
    AllowsCats,
    HasOnSiteParking,
    IsIncomeRestricted,
    HasInUnitLaundry
}
