package com.galvedex.android.bdp.ataglance.domain

/**
 * The building's pet policies; any policy other than these two means some pet is allowed.
 */
enum class BdpPetPolicyType {
    PETS_FORBIDDEN,
    UNKNOWN,
}
