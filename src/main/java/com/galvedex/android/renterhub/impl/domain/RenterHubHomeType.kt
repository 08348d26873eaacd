package com.galvedex.android.renterhub.impl.domain

/**
 * The kind of home a contacted property is.
 */
enum class RenterHubHomeType {
    APARTMENT,
    CONDO,
    LOT,
    MANUFACTURED,
    MULTI_FAMILY,
    SINGLE_FAMILY,
    HOME_TYPE_UNKNOWN,
    TOWNHOUSE,
}
