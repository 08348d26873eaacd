package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ApplicationStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ApplicationStatus", listOf())

    fun safeValueOf(rawValue: String): ApplicationStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
