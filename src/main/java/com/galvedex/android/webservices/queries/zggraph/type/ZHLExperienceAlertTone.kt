package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum named by the call-scheduler operations: every value the server sends reads as UNKNOWN__.
 */
enum class ZHLExperienceAlertTone(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLExperienceAlertTone", listOf())

    fun safeValueOf(rawValue: String): ZHLExperienceAlertTone = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
