package com.galvedex.android.buyingpower.data.local.boltron

/**
 * Which enrollment form the server sent: the first enrollment form or the final one.
 */
enum class BuyAbilityEnrollmentFormId {
    ENROLLMENT,
    FINAL
}
