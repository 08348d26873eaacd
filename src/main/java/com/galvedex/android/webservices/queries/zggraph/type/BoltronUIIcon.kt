/*
 * Maps the schema enum BoltronUIIcon to Kotlin, one constant per listed icon name plus UNKNOWN__
 * for anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIIcon(
  val rawValue: String,
) {
  USER_OUTLINE("USER_OUTLINE"),
  LOCK_OUTLINE("LOCK_OUTLINE"),
  DOCUMENT_OUTLINE("DOCUMENT_OUTLINE"),
  PHONE_OUTLINE("PHONE_OUTLINE"),
  CLOCK_OUTLINE("CLOCK_OUTLINE"),
  CHECKMARK_CIRCLE_FILLED("CHECKMARK_CIRCLE_FILLED"),
  CLOSE_CIRCLE_FILLED("CLOSE_CIRCLE_FILLED"),
  DELETE_FILLED("DELETE_FILLED"),
  LIGHTNING_FILLED("LIGHTNING_FILLED"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * The nine schema values here match the constants above except UNKNOWN__, which this list
     * leaves out, so the two lists must be kept in step.
     */
    val type: EnumType = EnumType("BoltronUIIcon", listOf("USER_OUTLINE", "LOCK_OUTLINE", "DOCUMENT_OUTLINE", "PHONE_OUTLINE", "CLOCK_OUTLINE", "CHECKMARK_CIRCLE_FILLED", "CLOSE_CIRCLE_FILLED", "DELETE_FILLED", "LIGHTNING_FILLED"))

    /**
     * Case-sensitive lookup: "LOCK_OUTLINE" gives LOCK_OUTLINE, and an unlisted name gives
     * UNKNOWN__ where valueOf would throw.
     */
    fun safeValueOf(rawValue: String): BoltronUIIcon = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
