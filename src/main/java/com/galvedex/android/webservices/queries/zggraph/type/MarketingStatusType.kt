/*
 * Maps the GraphQL enum MarketingStatusType to Kotlin with only the fallback constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class MarketingStatusType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * With no schema values listed, every string passed to safeValueOf becomes UNKNOWN__.
     */
    val type: EnumType = EnumType("MarketingStatusType", listOf())

    fun safeValueOf(rawValue: String): MarketingStatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
