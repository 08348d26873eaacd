/*
 * Maps the schema enum BoltronUIDividerWidgetTone to Kotlin, with UNKNOWN__ as the fallback
 * constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIDividerWidgetTone(
  val rawValue: String,
) {
  EMPHASIZED("EMPHASIZED"),
  MUTED("MUTED"),
  MUTED_ALT("MUTED_ALT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIDividerWidgetTone", listOf("EMPHASIZED", "MUTED", "MUTED_ALT"))

    /**
     * Exact match on rawValue, so "MUTED_ALT" gives MUTED_ALT but "muted" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BoltronUIDividerWidgetTone = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
