package com.galvedex.android.rentals.bath

/**
 * A rental's bathroom count split into full and half baths, each with its label in full and
 * abbreviated form.
 */
data class RentalBathroomCountState(
    val fullBaths: String,
    val fullBathText: String,
    val fullBathAbbrev: String,
    val halfBath: Int,
    val halfBathText: String,
    val halfBathAbbrev: String,
) {
    val hasHalf: Boolean
        get() = halfBath > 0
}
