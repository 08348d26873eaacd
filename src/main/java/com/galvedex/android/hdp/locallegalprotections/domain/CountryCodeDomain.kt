package com.galvedex.android.hdp.locallegalprotections.domain

/**
 * The country of a listing, for the legal protections section.
 */
enum class CountryCodeDomain {
    US,
    CANADA,
}
