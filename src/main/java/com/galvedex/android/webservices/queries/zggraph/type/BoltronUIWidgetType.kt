/*
 * Maps the schema enum BoltronUIWidgetType to Kotlin with an UNKNOWN__ fallback; its TEXT is a
 * different type from BoltronUICustomComponentType.TEXT.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIWidgetType(
  val rawValue: String,
) {
  HIDDEN("HIDDEN"),
  SELECT("SELECT"),
  CHECKBOX("CHECKBOX"),
  CURRENCY("CURRENCY"),
  PHONE_NUMBER("PHONE_NUMBER"),
  TEXT("TEXT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIWidgetType", listOf("HIDDEN", "SELECT", "CHECKBOX", "CURRENCY", "PHONE_NUMBER", "TEXT"))

    /**
     * Case-sensitive: "PHONE_NUMBER" gives PHONE_NUMBER, while "phone_number" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BoltronUIWidgetType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
