/*
 * Maps tag type strings to five known constants. Matching is exact and case-sensitive, so
 * safeValueOf turns "error" into UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZIMTagType(
  val rawValue: String,
) {
  ERROR("ERROR"),
  INFO("INFO"),
  SUCCESS("SUCCESS"),
  WARNING("WARNING"),
  GRAY("GRAY"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZIMTagType", listOf("ERROR", "INFO", "SUCCESS", "WARNING", "GRAY"))

    fun safeValueOf(rawValue: String): ZIMTagType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
