/*
 * Mirrors the TermId schema enum, with one defined value and UNKNOWN__ for anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TermId(
  val rawValue: String,
) {
  TERMS_ZILLOW_RENTAL_USER("TERMS_ZILLOW_RENTAL_USER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TermId", listOf("TERMS_ZILLOW_RENTAL_USER"))

    /**
     * Only the exact string "TERMS_ZILLOW_RENTAL_USER" gives a defined constant; all others give
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TermId = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
