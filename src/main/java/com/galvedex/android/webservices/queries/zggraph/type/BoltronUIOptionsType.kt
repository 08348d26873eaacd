/*
 * Declares the schema enum BoltronUIOptionsType with no listed values, so each call to safeValueOf
 * resolves to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIOptionsType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIOptionsType", listOf())

    fun safeValueOf(rawValue: String): BoltronUIOptionsType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
