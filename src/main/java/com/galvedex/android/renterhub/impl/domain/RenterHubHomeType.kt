package com.galvedex.android.renterhub.impl.domain

/**
 * The kind of home a contacted property is.
 */
enum class RenterHubHomeType(val value: String) {
    APARTMENT("Apartment"),
    CONDO("Condo"),
    LOT("Lot"),
    MANUFACTURED("Manufactured"),
    MULTI_FAMILY("Multi-family"),
    SINGLE_FAMILY("House"),
    HOME_TYPE_UNKNOWN("Home"),
    TOWNHOUSE("Townhouse"),
}
