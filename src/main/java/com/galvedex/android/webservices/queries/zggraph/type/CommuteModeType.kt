package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CommuteModeType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CommuteModeType", listOf())

    fun safeValueOf(rawValue: String): CommuteModeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
