package com.galvedex.satellite.ui.conversation

/**
 * Message types of the tour-scheduling system messages (drawn with the calendar mark); value is
 * the type as the server sends it.
 */
enum class TourSchedulingMessageType(val value: String) {
    TOUR_REQUESTED("TOUR_REQUESTED"),
    TOUR_CONFIRMED("TOUR_CONFIRMED"),
    TOUR_RESCHEDULED("TOUR_RESCHEDULED"),
    TOUR_CANCELLED("TOUR_CANCELLED")
}
