/*
 * Enum for BuyingPowerOutcomeExperience, where safeValueOf maps any unrecognized raw string to
 * UNKNOWN__ instead of throwing as valueOf would.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyingPowerOutcomeExperience(
  val rawValue: String,
) {
  SHOWS_FIRST_TIME_ENROLLMENT("SHOWS_FIRST_TIME_ENROLLMENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The schema value list leaves out UNKNOWN__.
     */
    val type: EnumType = EnumType("BuyingPowerOutcomeExperience", listOf("SHOWS_FIRST_TIME_ENROLLMENT"))

    fun safeValueOf(rawValue: String): BuyingPowerOutcomeExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
