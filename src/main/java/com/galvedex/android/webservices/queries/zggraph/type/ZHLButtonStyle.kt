/*
 * Maps the schema's five button styles to constants, with UNKNOWN__ for any raw value the app does
 * not list.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLButtonStyle(
  val rawValue: String,
) {
  PRIMARY("PRIMARY"),
  TEXT_ONLY("TEXT_ONLY"),
  CAUTION("CAUTION"),
  SECONDARY("SECONDARY"),
  TERTIARY("TERTIARY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLButtonStyle", listOf("PRIMARY", "TEXT_ONLY", "CAUTION", "SECONDARY", "TERTIARY"))

    /**
     * The lookup scans entries in order. For example, "CAUTION" returns CAUTION and an unlisted
     * "GHOST" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLButtonStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
