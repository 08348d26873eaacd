package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class DayOfWeek(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DayOfWeek", listOf())

    fun safeValueOf(rawValue: String): DayOfWeek = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
