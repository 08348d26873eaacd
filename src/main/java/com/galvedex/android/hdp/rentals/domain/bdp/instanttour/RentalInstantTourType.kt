package com.galvedex.android.hdp.rentals.domain.bdp.instanttour

/**
 * The kind of instant tour a renter booked at a building.
 */
enum class RentalInstantTourType {
    SELF_GUIDED,
    LIVE_VIDEO,
    IN_PERSON,
}
