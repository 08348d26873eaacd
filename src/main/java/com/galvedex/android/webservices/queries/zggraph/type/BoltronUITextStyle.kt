/*
 * Maps the schema enum BoltronUITextStyle to Kotlin, keeping each wire string in rawValue and
 * adding an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUITextStyle(
  val rawValue: String,
) {
  BODY("BODY"),
  BODY_BOLD("BODY_BOLD"),
  BODY_SMALL("BODY_SMALL"),
  BODY_SMALL_BOLD("BODY_SMALL_BOLD"),
  BODY_EXTRA_SMALL("BODY_EXTRA_SMALL"),
  BODY_EXTRA_SMALL_BOLD("BODY_EXTRA_SMALL_BOLD"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * Lists the six schema values; UNKNOWN__ is not among them.
     */
    val type: EnumType = EnumType("BoltronUITextStyle", listOf("BODY", "BODY_BOLD", "BODY_SMALL", "BODY_SMALL_BOLD", "BODY_EXTRA_SMALL", "BODY_EXTRA_SMALL_BOLD"))

    /**
     * Linear scan of entries: "BODY_SMALL_BOLD" gives BODY_SMALL_BOLD, and any other text gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BoltronUITextStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
