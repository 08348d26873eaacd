package com.galvedex.android.rentalhdp.cta.domain

/**
 * How a listing takes applications: through Zillow, through a third party, or not at all.
 */
enum class RentalApplicationType {
    ZILLOW,
    THIRD_PARTY,
    NONE,
}
