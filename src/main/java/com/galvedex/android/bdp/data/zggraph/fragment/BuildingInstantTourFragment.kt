package com.galvedex.android.bdp.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * The instant tour a renter has booked at the building, if any. A null rentalInstantTour means no
 * tour is booked.
 */
data class BuildingInstantTourFragment(
  val rentalInstantTour: RentalInstantTour?
) : Executable.Data {
  data class RentalInstantTour(
    val durationMinutes: Int?,
    val endTime: String?,
    val schedulingStatus: String?,
    val startTime: String?,
    val tourId: String?,
    val tourType: String?
  )
}
