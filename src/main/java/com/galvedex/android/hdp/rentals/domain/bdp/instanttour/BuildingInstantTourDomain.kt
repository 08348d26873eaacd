package com.galvedex.android.hdp.rentals.domain.bdp.instanttour

import com.galvedex.android.rentalhdp.instanttour.domain.SchedulingStatus

/**
 * The instant tour a renter has booked at a building. Times are the ISO instants the building
 * query returns; a null scheduling status means the tour is neither requested nor confirmed.
 */
data class BuildingInstantTourDomain(
    val tourId: String? = null,
    val tourType: RentalInstantTourType = RentalInstantTourType.IN_PERSON,
    val schedulingStatus: SchedulingStatus? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val durationMinutes: Int? = null,
)
