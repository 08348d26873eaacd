/*
 * Mirror of the BoltronUIColor enum, with three known colors and UNKNOWN__ as the fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIColor(
  val rawValue: String,
) {
  NEUTRAL("NEUTRAL"),
  SUBTLE("SUBTLE"),
  ACCENT_BLUE("ACCENT_BLUE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIColor", listOf("NEUTRAL", "SUBTLE", "ACCENT_BLUE"))

    /**
     * "ACCENT_BLUE" returns ACCENT_BLUE, while "ACCENT_RED" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BoltronUIColor = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
