package com.galvedex.android.hdp.rentals.ui.specialoffers

/**
 * One special offer: its headline, its description and its expiration text (none when the offer
 * has no end date).
 */
data class SpecialOfferState(
    val headline: String,
    val description: String,
    val expiration: String?,
)
