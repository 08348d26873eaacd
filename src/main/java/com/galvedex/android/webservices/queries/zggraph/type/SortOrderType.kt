/*
 * Mirrors the SortOrderType schema enum, whose only defined value is RECENTLY_CHANGED.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SortOrderType(
  val rawValue: String,
) {
  RECENTLY_CHANGED("RECENTLY_CHANGED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SortOrderType", listOf("RECENTLY_CHANGED"))

    /**
     * Every string except "RECENTLY_CHANGED" ends in UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SortOrderType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
