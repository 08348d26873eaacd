package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

/**
 * Schema enum named by the call-scheduler operations: every value the server sends reads as UNKNOWN__.
 */
enum class ZHLExperienceAndroidListStyle(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLExperienceAndroidListStyle", listOf())

    fun safeValueOf(rawValue: String): ZHLExperienceAndroidListStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
