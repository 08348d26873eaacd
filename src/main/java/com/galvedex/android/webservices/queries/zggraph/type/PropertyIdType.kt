/*
 * Maps the PropertyIdType GraphQL enum, whose constants keep the schema's lower-camel spellings,
 * to Kotlin plus an UNKNOWN__ fallback.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class PropertyIdType(
  val rawValue: String,
) {
  zpid("zpid"),
  lotId("lotId"),
  plid("plid"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("PropertyIdType", listOf("zpid", "lotId", "plid"))

    /**
     * The comparison is case-sensitive, so "lotId" resolves to lotId, but "LOTID" resolves to
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PropertyIdType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
