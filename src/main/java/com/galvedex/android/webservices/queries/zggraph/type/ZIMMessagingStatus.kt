/*
 * Decodes messaging status strings into one of four known constants. safeValueOf falls back to
 * UNKNOWN__ when no rawValue matches.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZIMMessagingStatus(
  val rawValue: String,
) {
  ELIGIBLE("ELIGIBLE"),
  FORCE_UPGRADE("FORCE_UPGRADE"),
  SUGGEST_UPGRADE("SUGGEST_UPGRADE"),
  NOT_ELIGIBLE("NOT_ELIGIBLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists four values; UNKNOWN__ is left out of this list.
     */
    val type: EnumType = EnumType("ZIMMessagingStatus", listOf("ELIGIBLE", "FORCE_UPGRADE", "SUGGEST_UPGRADE", "NOT_ELIGIBLE"))

    fun safeValueOf(rawValue: String): ZIMMessagingStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
