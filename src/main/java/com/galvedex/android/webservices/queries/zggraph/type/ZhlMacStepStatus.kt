package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum named by the finance operations: every value the server sends reads as UNKNOWN__.
 */
enum class ZhlMacStepStatus(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZhlMacStepStatus", listOf())

    fun safeValueOf(rawValue: String): ZhlMacStepStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
