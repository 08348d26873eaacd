package com.galvedex.android.buyingpower.data.local

/**
 * How strongly the user must be signed in before an external home-loans page opens, mapped from
 * the server's level; UNKNOWN__ stands for a level this app does not know.
 */
enum class BuyAbilityAuthAssuranceLevel {
    AAL0,
    AAL1,
    AAL2,
    AAL3,
    UNKNOWN__
}
