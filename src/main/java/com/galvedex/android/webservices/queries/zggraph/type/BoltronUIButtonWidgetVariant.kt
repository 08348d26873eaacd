/*
 * Mirror of an enum with no known values, so UNKNOWN__ is its only constant.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BoltronUIButtonWidgetVariant(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BoltronUIButtonWidgetVariant", listOf())

    /**
     * As a result, this returns UNKNOWN__ for any raw value.
     */
    fun safeValueOf(rawValue: String): BoltronUIButtonWidgetVariant = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
