/*
 * Declares the schema enum BuyboxType with no listed values, so safeValueOf always yields
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BuyboxType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BuyboxType", listOf())

    fun safeValueOf(rawValue: String): BuyboxType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
