package com.galvedex.android.rentalhdp.instanttour.domain

/**
 * State of a requested instant tour.
 */
enum class SchedulingStatus {
    REQUESTED,
    CONFIRMED,
}
