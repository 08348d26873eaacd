/*
 * Maps the GraphQL enum OmpV2AndroidUpsellDisplayStyle to Kotlin with only the fallback constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class OmpV2AndroidUpsellDisplayStyle(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * No schema values are listed, so safeValueOf returns UNKNOWN__ for any input string.
     */
    val type: EnumType = EnumType("OmpV2AndroidUpsellDisplayStyle", listOf())

    fun safeValueOf(rawValue: String): OmpV2AndroidUpsellDisplayStyle = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
