package com.galvedex.android.tourmanagement.managetours.impl.touritineraries.domain

/**
 * The status of a home's tour within a tour itinerary.
 */
enum class TourItineraryHomeStatus {
    Confirmed,
    Requested,
    Canceled,
    Completed,
    Rescheduled,
    Pending,
    Expired,
    InProgress,
    Declined,
    NoShow,
    AwaitingConfirmation;

    companion object {
        /**
         * The status a tour tag's text names, ignoring case and spaces ("In Progress" gives
         * InProgress); null for any other text.
         */
        fun fromString(text: String): TourItineraryHomeStatus? {
            val key = text.replace(" ", "")
            return entries.firstOrNull { it.name.equals(key, ignoreCase = true) }
        }
    }
}
