/*
 * Schema enum whose descriptor lists no values, so safeValueOf maps every string it receives to
 * UNKNOWN__.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class HubMoveGoal(
  val rawValue: String,
) {
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("HubMoveGoal", listOf())

    fun safeValueOf(rawValue: String): HubMoveGoal = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
