package com.galvedex.android.bdp.floorPlans.data

/**
 * The listing status of a unit.
 */
enum class UnitListingType {
    FOR_RENT,
    FOR_SALE,
    RECENTLY_SOLD,
    OFF_MARKET,
}
