/*
 * Mirrors the TermSetStatus schema enum, which defines only CURRENT.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class TermSetStatus(
  val rawValue: String,
) {
  CURRENT("CURRENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("TermSetStatus", listOf("CURRENT"))

    /**
     * Any other status string maps to UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): TermSetStatus = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
