/*
 * Enum of community subtypes whose only schema value is BUILD_TO_RENT.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class CommunitySubType(
  val rawValue: String,
) {
  BUILD_TO_RENT("BUILD_TO_RENT"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("CommunitySubType", listOf("BUILD_TO_RENT"))

    /**
     * A lookup of "BUILD_TO_RENT" returns BUILD_TO_RENT, and any other string returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): CommunitySubType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
