/*
 * Maps the GraphQL enum TourViewNavigationActionOperation, covering the cancel, details and
 * reschedule operations, to Kotlin constants.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewNavigationActionOperation(
  val rawValue: String,
) {
  CANCEL_TOUR_WITH_FORM("CANCEL_TOUR_WITH_FORM"),
  CANCEL_TOUR("CANCEL_TOUR"),
  VIEW_TOUR_DETAILS("VIEW_TOUR_DETAILS"),
  RESCHEDULE_TOUR("RESCHEDULE_TOUR"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema list holds the four known operations, and UNKNOWN__ stays client-side only.
     */
    val type: EnumType = EnumType("TourViewNavigationActionOperation", listOf("CANCEL_TOUR_WITH_FORM", "CANCEL_TOUR", "VIEW_TOUR_DETAILS", "RESCHEDULE_TOUR"))

    /**
     * An exact match is required, so "RESCHEDULE_TOUR" resolves while an unlisted operation string
     * becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewNavigationActionOperation = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
