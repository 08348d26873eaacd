/*
 * Input holding a required list of slot inputs and a required RescheduleEnumType.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class TourAppointmentRescheduleInput(
  val requestedTourTimes: List<TourAppointmentSlotInput>,
  val type: RescheduleEnumType,
)
