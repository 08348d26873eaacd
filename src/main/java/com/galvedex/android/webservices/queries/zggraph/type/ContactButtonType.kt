/*
 * Enum of contact button kinds with five schema values, including OTHER as a real value distinct
 * from UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class ContactButtonType(
  val rawValue: String,
) {
  CALL("CALL"),
  MESSAGE("MESSAGE"),
  TOUR("TOUR"),
  VIEW_TOUR_DETAILS("VIEW_TOUR_DETAILS"),
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("ContactButtonType", listOf("CALL", "MESSAGE", "TOUR", "VIEW_TOUR_DETAILS", "OTHER"))

    /**
     * "OTHER" maps to OTHER, while an unlisted string such as "CHAT" maps to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ContactButtonType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
