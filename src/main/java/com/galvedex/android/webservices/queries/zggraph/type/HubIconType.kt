/*
 * Schema enum whose descriptor lists no values, so safeValueOf maps every string it receives to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class HubIconType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HubIconType", listOf())

    fun safeValueOf(rawValue: String): HubIconType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
