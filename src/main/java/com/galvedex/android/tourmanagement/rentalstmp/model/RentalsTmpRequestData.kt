package com.galvedex.android.tourmanagement.rentalstmp.model

/**
 * Identifies the rentals tour a tour management page is opened for: the tour id, the tour's id
 * with its scheduling provider, and that provider.
 */
data class RentalsTmpRequestData(
    val tourId: String,
    val externalTourId: String,
    val schedulingProvider: String,
)
