package com.galvedex.android.tourmanagement.rentalstmp.impl.network.response

/**
 * The rentals tour details the page shows; a redirect URL, when given, replaces the page.
 */
data class RentalsTmpDetailsResponse(
    val redirectUrl: String?,
)
