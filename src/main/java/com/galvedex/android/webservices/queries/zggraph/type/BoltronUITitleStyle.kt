/*
 * Maps the schema enum BoltronUITitleStyle to Kotlin: five heading sizes, the six body styles, and
 * an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUITitleStyle(
  val rawValue: String,
) {
  HEADING_EXTRA_LARGE("HEADING_EXTRA_LARGE"),
  HEADING_LARGE("HEADING_LARGE"),
  HEADING_MEDIUM("HEADING_MEDIUM"),
  HEADING_SMALL("HEADING_SMALL"),
  HEADING_EXTRA_SMALL("HEADING_EXTRA_SMALL"),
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
     * The BODY* strings here are the same as in BoltronUITextStyle, but the enums are separate
     * types, so converting one to the other goes through rawValue, e.g.
     * safeValueOf(textStyle.rawValue).
     */
    val type: EnumType = EnumType("BoltronUITitleStyle", listOf("HEADING_EXTRA_LARGE", "HEADING_LARGE", "HEADING_MEDIUM", "HEADING_SMALL", "HEADING_EXTRA_SMALL", "BODY", "BODY_BOLD", "BODY_SMALL", "BODY_SMALL_BOLD", "BODY_EXTRA_SMALL", "BODY_EXTRA_SMALL_BOLD"))

    /**
     * Matches rawValue exactly, so "HEADING_SMALL" gives HEADING_SMALL and unlisted text gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BoltronUITitleStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
