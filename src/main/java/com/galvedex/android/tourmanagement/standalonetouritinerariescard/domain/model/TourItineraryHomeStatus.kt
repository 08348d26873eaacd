package com.galvedex.android.tourmanagement.standalonetouritinerariescard.domain.model

/**
 * The status of a home's tour as the standalone tour itineraries card shows it.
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
    AwaitingConfirmation,
}
