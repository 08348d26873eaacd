/*
 * Declares the schema enum BoltronUIFieldType with no known values, so safeValueOf returns
 * UNKNOWN__ for every string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIFieldType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIFieldType", listOf())

    fun safeValueOf(rawValue: String): BoltronUIFieldType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
