/*
 * Immutable values a rental listing attribution view shows: contact, business, verified source,
 * review and posting details.
 */
package com.galvedex.android.rentalhdp.listingattribution.ui

import com.galvedex.android.rentalhdp.verifiedsource.ui.VerifiedSourceProvider

/**
 * Only title and the two flags are required; every other field may be null.
 */
data class RentalListingAttributionState(
    val title: String,
    val photoUrl: String?,
    val name: String?,
    val phoneNumber: String?,
    val businessName: String?,
    val verifiedSourceProvider: VerifiedSourceProvider?,
    val ratingAverage: Double?,
    val reviewCount: Int?,
    val reviewUrl: String?,
    val postingUrl: String?,
    val isHousingConnector: Boolean,
    val showPhoneLink: Boolean,
)
