/*
 * Declares no known icon values, so safeValueOf maps every incoming string, including "UNKNOWN__",
 * to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZIMIconType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZIMIconType", listOf())

    fun safeValueOf(rawValue: String): ZIMIconType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
