/*
 * Maps the GraphQL enum RichObjectType; no schema values are listed, so UNKNOWN__ is the only
 * entry.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class RichObjectType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("RichObjectType", listOf())

    /**
     * UNKNOWN__ is the sole entry, so this always returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): RichObjectType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
