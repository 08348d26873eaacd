/*
 * Input holding one slot's start as a plain String; its format is not checked here.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class TourAppointmentSlotInput(
  val start: String,
)
