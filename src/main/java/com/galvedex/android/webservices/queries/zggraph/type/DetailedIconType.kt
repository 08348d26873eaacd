/*
 * The schema list is empty and UNKNOWN__ is the only constant, so safeValueOf returns UNKNOWN__
 * for every input string.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class DetailedIconType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DetailedIconType", listOf())

    fun safeValueOf(rawValue: String): DetailedIconType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
