package com.galvedex.android.hdp.rentals.ui.instanttour

/**
 * What the building page offers for instant tours: booking one, rescheduling the upcoming tour
 * the renter booked, or booking another once that tour is over.
 */
enum class RentalInstantTourState {
    INSTANT_TOUR,
    INSTANT_TOUR_RESCHEDULE,
    INSTANT_TOUR_CONTACT,
}
