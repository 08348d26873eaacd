package com.galvedex.android.rentalhdp.contactstatus.ui

/**
 * The renter's last contact with the listing: a "Contacted ..." label and what opens the
 * conversation.
 */
data class RentalContactStatusState(
    val statusText: String,
    val listingAlias: String?,
    val conversationId: String?,
)
