package com.galvedex.android.hdp.rentals.domain.specialoffers

/**
 * One special offer of a rental as the service gives it; the dates are the service's date-time
 * strings.
 */
data class SpecialOfferDomain(
    val startDate: String?,
    val endDate: String?,
    val headline: String?,
    val description: String?,
)
