/*
 * Enum for BuyingPowerSummaryExperience with two schema values, where unrecognized strings fall
 * back to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyingPowerSummaryExperience(
  val rawValue: String,
) {
  SHOWS_BUDGETED_AND_MAX_PRICE("SHOWS_BUDGETED_AND_MAX_PRICE"),
  SHOWS_BUYABILITY_2_0_LAYOUT("SHOWS_BUYABILITY_2_0_LAYOUT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyingPowerSummaryExperience", listOf("SHOWS_BUDGETED_AND_MAX_PRICE", "SHOWS_BUYABILITY_2_0_LAYOUT"))

    /**
     * Scans entries by rawValue, so "SHOWS_BUYABILITY_2_0_LAYOUT" matches its constant while any
     * other string, such as "X", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BuyingPowerSummaryExperience = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
