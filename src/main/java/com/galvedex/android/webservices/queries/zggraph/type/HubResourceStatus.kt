/*
 * Mirrors a two-value schema enum whose descriptor omits UNKNOWN__. The safeValueOf match is
 * exact, so "COMPLETED" gives COMPLETED, while "completed" or any unlisted string gives UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class HubResourceStatus(
  val rawValue: String,
) {
  COMPLETED("COMPLETED"),
  NOT_STARTED("NOT_STARTED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HubResourceStatus", listOf("COMPLETED", "NOT_STARTED"))

    fun safeValueOf(rawValue: String): HubResourceStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
