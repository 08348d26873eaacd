package com.galvedex.android.your.home.impl.domain.rentals

/**
 * Whether the user has an active rental.
 */
data class ActiveRentalDomainState(
    val hasActiveRental: Boolean,
)
