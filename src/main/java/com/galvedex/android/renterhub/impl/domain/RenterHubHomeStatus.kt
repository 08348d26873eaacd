package com.galvedex.android.renterhub.impl.domain

/**
 * The listing status of a contacted home.
 */
enum class RenterHubHomeStatus {
    FORECLOSED,
    FOR_RENT,
    FOR_SALE,
    OTHER,
    PENDING,
    PRE_FORECLOSURE,
    RECENTLY_SOLD,
    SOLD,
    UNKNOWN,
}
