/*
 * Input wrapping a required list of RequestedTourTime values; the type itself allows an empty
 * list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

data class TourRequestFormInput(
  val requestedTourTimes: List<RequestedTourTime>,
)
