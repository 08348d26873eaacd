package com.galvedex.android.renterhub.impl.domain

/**
 * The listing status of a contacted building.
 */
enum class RenterHubBuildingType {
    FOR_RENT,
    FOR_SALE,
    MIXED,
    OFFLINE,
    OFF_MARKET,
    RECENTLY_SOLD,
}
