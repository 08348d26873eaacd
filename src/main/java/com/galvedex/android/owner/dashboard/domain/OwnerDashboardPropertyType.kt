package com.galvedex.android.owner.dashboard.domain

/**
 * The listing state of a property on the owner dashboard; it decides whether the dashboard shows
 * the estimate (off-market states) or the listed price (listed states, per month for rentals).
 */
enum class OwnerDashboardPropertyType {
    SOLD,
    OFF_MARKET,
    COMING_SOON,
    PRE_FORECLOSURE,
    FORECLOSED,
    LOT_LAND_SOLD,
    VACANT_LAND_OFF_MARKET,
    ACCEPTING_BACKUPS,
    AUCTION,
    CONTINGENT,
    FORECLOSURE,
    FSBO,
    FOR_SALE,
    LOT_LAND_FOR_SALE,
    NEW_CONSTRUCTION,
    PENDING,
    UNDER_CONTRACT,
    FOR_RENT,
}
