/*
 * Only UNKNOWN__ exists and the schema list is empty, so every string resolves to UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class DisplayType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("DisplayType", listOf())

    fun safeValueOf(rawValue: String): DisplayType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
