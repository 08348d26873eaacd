package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum named by the finance operations: every value the server sends reads as UNKNOWN__.
 */
enum class HubButtonIcon(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HubButtonIcon", listOf())

    fun safeValueOf(rawValue: String): HubButtonIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
