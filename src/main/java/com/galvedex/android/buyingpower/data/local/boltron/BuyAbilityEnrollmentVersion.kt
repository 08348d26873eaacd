package com.galvedex.android.buyingpower.data.local.boltron

/**
 * The enrollment form version this client supports.
 */
enum class BuyAbilityEnrollmentVersion {
    V1_0
}
