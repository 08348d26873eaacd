package com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model

/**
 * The summary of a tour itinerary card: its texts and the photo URLs of the toured homes.
 */
data class TourItineraryCardDetailsData(
    val eyebrow: String,
    val heading: String,
    val subheading: String,
    val location: String?,
    val propertyPhotoStack: List<String>,
)
