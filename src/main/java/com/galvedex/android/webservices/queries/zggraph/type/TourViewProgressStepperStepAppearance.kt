/*
 * Kotlin side of the GraphQL enum TourViewProgressStepperStepAppearance, whose schema value list
 * is empty.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TourViewProgressStepperStepAppearance(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TourViewProgressStepperStepAppearance", listOf())

    /**
     * Because UNKNOWN__ is the only entry, every input string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TourViewProgressStepperStepAppearance = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
