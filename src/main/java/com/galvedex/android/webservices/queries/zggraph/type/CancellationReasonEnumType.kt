/*
 * Enum of cancellation reasons whose only schema value is OTHER.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CancellationReasonEnumType(
  val rawValue: String,
) {
  OTHER("OTHER"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CancellationReasonEnumType", listOf("OTHER"))

    /**
     * safeValueOf("OTHER") returns OTHER, and any other string falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CancellationReasonEnumType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
