/*
 * Maps the schema enum BuyingPowerInputCollectionExperience to Kotlin;
 * BuyingPowerIngressSupportedExperiences.inputCollection holds a list of these values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyingPowerInputCollectionExperience(
  val rawValue: String,
) {
  IMPLICIT_SAVE_FOR_SIGNED_IN_USERS("IMPLICIT_SAVE_FOR_SIGNED_IN_USERS"),
  SHOWS_BUYABILITY_2_0_LAYOUT("SHOWS_BUYABILITY_2_0_LAYOUT"),
  SHOWS_USER_INTENT_QUESTIONS("SHOWS_USER_INTENT_QUESTIONS"),
  NAVIGATES_TO_OUTCOME_VIEW("NAVIGATES_TO_OUTCOME_VIEW"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The four values listed here match the constants above except UNKNOWN__, which this list
     * leaves out.
     */
    val type: EnumType = EnumType("BuyingPowerInputCollectionExperience", listOf("IMPLICIT_SAVE_FOR_SIGNED_IN_USERS", "SHOWS_BUYABILITY_2_0_LAYOUT", "SHOWS_USER_INTENT_QUESTIONS", "NAVIGATES_TO_OUTCOME_VIEW"))

    /**
     * "NAVIGATES_TO_OUTCOME_VIEW" gives that constant, while a value the server adds later gives
     * UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): BuyingPowerInputCollectionExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
