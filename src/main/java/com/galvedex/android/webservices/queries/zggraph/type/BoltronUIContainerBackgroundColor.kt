/*
 * Mirror of the BoltronUIContainerBackgroundColor enum, whose known values are NEUTRAL and SUBTLE,
 * with UNKNOWN__ as the fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIContainerBackgroundColor(
  val rawValue: String,
) {
  NEUTRAL("NEUTRAL"),
  SUBTLE("SUBTLE"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIContainerBackgroundColor", listOf("NEUTRAL", "SUBTLE"))

    /**
     * "SUBTLE" returns SUBTLE, but "ACCENT_BLUE", which is valid for BoltronUIColor, returns
     * UNKNOWN__ here.
     */
    fun safeValueOf(rawValue: String): BoltronUIContainerBackgroundColor = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
