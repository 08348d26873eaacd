package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TermId(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TermId", listOf())

    fun safeValueOf(rawValue: String): TermId = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
