/*
 * Maps the schema enum BuyingPowerDetailsExperience to Kotlin;
 * BuyingPowerIngressSupportedExperiences.outcome carries a list of these values.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyingPowerDetailsExperience(
  val rawValue: String,
) {
  SHOWS_ACTIONABLE_NEGATIVE_OUTCOME("SHOWS_ACTIONABLE_NEGATIVE_OUTCOME"),
  SHOWS_BUYABILITY_2_0_LAYOUT("SHOWS_BUYABILITY_2_0_LAYOUT"),
  SHOWS_CASH_VALUE_METER("SHOWS_CASH_VALUE_METER"),
  SHOWS_CREDIT_BLOCK("SHOWS_CREDIT_BLOCK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * SHOWS_BUYABILITY_2_0_LAYOUT also appears in BuyingPowerInputCollectionExperience, but the
     * two are separate types, so a value moves from one to the other only through rawValue.
     */
    val type: EnumType = EnumType("BuyingPowerDetailsExperience", listOf("SHOWS_ACTIONABLE_NEGATIVE_OUTCOME", "SHOWS_BUYABILITY_2_0_LAYOUT", "SHOWS_CASH_VALUE_METER", "SHOWS_CREDIT_BLOCK"))

    /**
     * Exact match: "SHOWS_CREDIT_BLOCK" gives SHOWS_CREDIT_BLOCK, and an unlisted string gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyingPowerDetailsExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
