package com.galvedex.android.webservices.queries.zggraph.type

data class TourAppointmentRescheduleInput(
  val requestedTourTimes: List<RequestedTourTime>,
  val type: RescheduleEnumType,
)
