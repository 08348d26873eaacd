/*
 * Maps finance experience variant strings to two constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class FinanceExperienceVariant(
  val rawValue: String,
) {
  WITH_ZHL_NEXT_STEPS_FOR_MAC_LOANS("WITH_ZHL_NEXT_STEPS_FOR_MAC_LOANS"),
  WITHOUT_ZHL_NEXT_STEPS_FOR_MAC_LOANS("WITHOUT_ZHL_NEXT_STEPS_FOR_MAC_LOANS"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists only the two schema values, and UNKNOWN__ stays out of the descriptor.
     */
    val type: EnumType = EnumType("FinanceExperienceVariant", listOf("WITH_ZHL_NEXT_STEPS_FOR_MAC_LOANS", "WITHOUT_ZHL_NEXT_STEPS_FOR_MAC_LOANS"))

    /**
     * The whole string must match, so a value that differs only by a missing "OUT" or by case
     * yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FinanceExperienceVariant = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
