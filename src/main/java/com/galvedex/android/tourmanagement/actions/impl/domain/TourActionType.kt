package com.galvedex.android.tourmanagement.actions.impl.domain

/**
 * What a home's tour action does: schedule a tour, or show the details of the tour booked.
 */
enum class TourActionType {
    TOUR_SCHEDULE,
    TOUR_DETAILS,
}
