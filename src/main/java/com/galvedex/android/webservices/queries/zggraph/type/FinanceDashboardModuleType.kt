/*
 * Maps finance dashboard module strings to thirteen constants, one per schema value, and any other
 * string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class FinanceDashboardModuleType(
  val rawValue: String,
) {
  RATES("RATES"),
  BUYING_POWER_SUMMARY("BUYING_POWER_SUMMARY"),
  CONVERSATIONAL_AI("CONVERSATIONAL_AI"),
  AGENT_DIRECTORY("AGENT_DIRECTORY"),
  DISCLAIMER("DISCLAIMER"),
  DIVIDER("DIVIDER"),
  NEXT_STEPS("NEXT_STEPS"),
  OUTCOME_SUMMARY("OUTCOME_SUMMARY"),
  RESOURCES("RESOURCES"),
  SIGN_IN("SIGN_IN"),
  UPSELL("UPSELL"),
  YOUR_TEAM("YOUR_TEAM"),
  PROGRESS_TRACKER("PROGRESS_TRACKER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The descriptor lists the thirteen schema values in declaration order and leaves out
     * UNKNOWN__, which has no schema counterpart.
     */
    val type: EnumType = EnumType("FinanceDashboardModuleType", listOf("RATES", "BUYING_POWER_SUMMARY", "CONVERSATIONAL_AI", "AGENT_DIRECTORY", "DISCLAIMER", "DIVIDER", "NEXT_STEPS", "OUTCOME_SUMMARY", "RESOURCES", "SIGN_IN", "UPSELL", "YOUR_TEAM", "PROGRESS_TRACKER"))

    /**
     * Linear, case-sensitive search, so a module name the server adds later, or "rates", resolves
     * to UNKNOWN__ and callers see it as unrecognized.
     */
    fun safeValueOf(rawValue: String): FinanceDashboardModuleType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
