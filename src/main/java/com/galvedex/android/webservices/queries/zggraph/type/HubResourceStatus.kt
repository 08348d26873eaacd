package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class HubResourceStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HubResourceStatus", listOf())

    fun safeValueOf(rawValue: String): HubResourceStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
