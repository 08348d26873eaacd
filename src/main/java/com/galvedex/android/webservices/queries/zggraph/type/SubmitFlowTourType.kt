/*
 * Mirrors the SubmitFlowTourType schema enum; NONE is a real server value, distinct from
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class SubmitFlowTourType(
  val rawValue: String,
) {
  NONE("NONE"),
  STANDARD("STANDARD"),
  INSTANT("INSTANT"),
  INSTANT_BOOK("INSTANT_BOOK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("SubmitFlowTourType", listOf("NONE", "STANDARD", "INSTANT", "INSTANT_BOOK"))

    /**
     * Exact equality keeps "INSTANT" and "INSTANT_BOOK" apart, and "INSTANT_BOOKING" returns
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): SubmitFlowTourType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
