/*
 * Required appointment input holding the client zone id and start date-time as plain strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class CallSchedulerAppointmentInput(
  val clientZoneId: String,
  val startDateTime: String,
)
