package com.galvedex.android.hdp.affordability.domain

/**
 * Authentication assurance level a rates hub url asks for, lowest (AAL0) to highest (AAL3).
 */
enum class RatesHubAuthAssuranceLevel {
    AAL0,
    AAL1,
    AAL2,
    AAL3,
}
