/*
 * Mirrors the schema enum BoltronUICustomComponentType as a Kotlin enum, keeping each constant's
 * wire string in rawValue, with UNKNOWN__ catching any string not listed.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUICustomComponentType(
  val rawValue: String,
) {
  TEXT("TEXT"),
  HEADING("HEADING"),
  ICON("ICON"),
  DIVIDER("DIVIDER"),
  BUTTON("BUTTON"),
  CONTAINER("CONTAINER"),
  IMAGE("IMAGE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUICustomComponentType", listOf("TEXT", "HEADING", "ICON", "DIVIDER", "BUTTON", "CONTAINER", "IMAGE"))

    /**
     * Case-sensitive scan of entries: "ICON" gives ICON, but "icon" or a newly added server value
     * gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BoltronUICustomComponentType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
