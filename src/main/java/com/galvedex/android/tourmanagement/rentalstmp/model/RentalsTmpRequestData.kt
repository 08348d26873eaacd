package com.galvedex.android.tourmanagement.rentalstmp.model

/**
 * Identifies the rentals tour a tour management page is opened for: the tour id.
 */
data class RentalsTmpRequestData(
    val tourId: String,
)
