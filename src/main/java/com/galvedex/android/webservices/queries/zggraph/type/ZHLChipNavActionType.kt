/*
 * Maps the schema's chip navigation action types to constants. Any raw value the app does not
 * recognize becomes UNKNOWN__ rather than failing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLChipNavActionType(
  val rawValue: String,
) {
  BUYABILITY_CALLBACK_SCHEDULER("BUYABILITY_CALLBACK_SCHEDULER"),
  BUYING_POWER_INGRESS("BUYING_POWER_INGRESS"),
  HOME_LOANS_TAB("HOME_LOANS_TAB"),
  URL_REDIRECT("URL_REDIRECT"),
  UNIVERSAL_LEAD_FORM("UNIVERSAL_LEAD_FORM"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLChipNavActionType", listOf("BUYABILITY_CALLBACK_SCHEDULER", "BUYING_POWER_INGRESS", "HOME_LOANS_TAB", "URL_REDIRECT", "UNIVERSAL_LEAD_FORM"))

    /**
     * Matching is case-sensitive. For example, "HOME_LOANS_TAB" returns HOME_LOANS_TAB, while
     * "home_loans_tab" matches nothing and falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLChipNavActionType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
