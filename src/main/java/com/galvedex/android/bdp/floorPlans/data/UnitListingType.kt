package com.galvedex.android.bdp.floorPlans.data

/**
 * The listing status of a unit. [displayName] names the group of units with this status in the
 * unit picker.
 */
enum class UnitListingType(val displayName: String) {
    FOR_RENT("For rent"),
    FOR_SALE("For sale"),
    RECENTLY_SOLD("Recently sold"),
    OFF_MARKET("Off market"),
}
