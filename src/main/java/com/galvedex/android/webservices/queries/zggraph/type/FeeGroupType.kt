/*
 * Maps fee group strings to OPTIONAL, REQUIRED or UNGROUPED, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class FeeGroupType(
  val rawValue: String,
) {
  OPTIONAL("OPTIONAL"),
  REQUIRED("REQUIRED"),
  UNGROUPED("UNGROUPED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FeeGroupType", listOf("OPTIONAL", "REQUIRED", "UNGROUPED"))

    /**
     * Match is exact, so "required" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FeeGroupType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
