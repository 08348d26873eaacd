package com.galvedex.android.constellation.lib.compose.m3.propertycard

/**
 * Color set of a property card badge: Constellation.colorT3.propertyCard.badge standard, notify, brand or buyability.
 */
enum class PropertyCardBadgeType {
    STANDARD,
    NOTIFICATION,
    ZILLOW_BRAND,
    BUYABILITY,
}
