package com.galvedex.android.hdp.locallegalprotections.domain

/**
 * The legal protections at a listing's location and the level (city, county, state) each comes
 * from.
 */
data class LocalLegalProtectionsDomain(
    val city: String?,
    val state: String?,
    val county: String?,
    val country: CountryCodeDomain?,
    val isRental: Boolean,
    val statePageUrl: String?,
    val lgbtqLevel: String?,
    val soiLevel: String?,
    val voucherLevel: String?,
    val protections: List<ProtectionDomain>,
)
