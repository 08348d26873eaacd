/*
 * Schema enum whose descriptor lists no values, so safeValueOf maps every string it is given to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class HubStageType(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HubStageType", listOf())

    fun safeValueOf(rawValue: String): HubStageType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
