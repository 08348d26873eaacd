/*
 * Mirrors the TermSetId schema enum, whose single value keeps its lower camel case wire spelling.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TermSetId(
  val rawValue: String,
) {
  renterScreening("renterScreening"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TermSetId", listOf("renterScreening"))

    /**
     * "renterScreening" matches, while "RENTERSCREENING" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): TermSetId = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
