/*
 * Maps the schema's six keyboard types to constants. UNKNOWN__ catches any other raw value, so
 * decoding never fails on an unknown value.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ZHLExperienceAndroidKeyboardType(
  val rawValue: String,
) {
  EMAIL("EMAIL"),
  NUMBER("NUMBER"),
  PASSWORD("PASSWORD"),
  PHONE("PHONE"),
  TEXT("TEXT"),
  URI("URI"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ZHLExperienceAndroidKeyboardType", listOf("EMAIL", "NUMBER", "PASSWORD", "PHONE", "TEXT", "URI"))

    /**
     * For example, "PHONE" returns PHONE, while "DECIMAL" matches no entry and returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ZHLExperienceAndroidKeyboardType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
