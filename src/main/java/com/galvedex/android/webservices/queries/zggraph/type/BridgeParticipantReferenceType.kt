/*
 * Maps the schema enum BridgeParticipantReferenceType, with the single listed value ZUID, to
 * Kotlin.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BridgeParticipantReferenceType(
  val rawValue: String,
) {
  ZUID("ZUID"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BridgeParticipantReferenceType", listOf("ZUID"))

    /**
     * Returns ZUID only for the exact string "ZUID" and UNKNOWN__ for anything else.
     */
    fun safeValueOf(rawValue: String): BridgeParticipantReferenceType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
