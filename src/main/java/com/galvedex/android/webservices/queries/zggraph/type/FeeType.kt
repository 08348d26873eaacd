/*
 * Only UNKNOWN__ exists and the schema list is empty, so safeValueOf returns UNKNOWN__ for any
 * string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class FeeType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("FeeType", listOf())

    fun safeValueOf(rawValue: String): FeeType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
