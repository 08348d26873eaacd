/*
 * Maps form type strings to four constants, and any other string to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class FormType(
  val rawValue: String,
) {
  OPAQUE("OPAQUE"),
  INSTANT("INSTANT"),
  STANDARD("STANDARD"),
  INSTANT_BOOK("INSTANT_BOOK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FormType", listOf("OPAQUE", "INSTANT", "STANDARD", "INSTANT_BOOK"))

    /**
     * Whole-string match, so "INSTANT_BOOK" resolves to INSTANT_BOOK and never to INSTANT, and
     * "instant" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): FormType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
