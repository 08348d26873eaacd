package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum named by the finance operations: every value the server sends reads as UNKNOWN__.
 */
enum class YourTeamTagStyle(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("YourTeamTagStyle", listOf())

    fun safeValueOf(rawValue: String): YourTeamTagStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
