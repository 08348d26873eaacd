package com.galvedex.android.bdp.ataglance.domain

/**
 * The building's pet policies; any policy other than PETS_FORBIDDEN and UNKNOWN means some pet is
 * allowed.
 */
enum class BdpPetPolicyType {
    CATS,
    SMALL_DOGS,
    LARGE_DOGS,
    OTHER,
    PETS_FORBIDDEN,
    UNKNOWN,
}
