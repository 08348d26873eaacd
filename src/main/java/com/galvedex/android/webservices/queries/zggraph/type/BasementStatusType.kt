/*
 * Mirror of the BasementStatusType enum: finished, unfinished or partial, with UNKNOWN__ for
 * anything else.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.EnumType

enum class BasementStatusType(
  val rawValue: String,
) {
  FINISHED("FINISHED"),
  UNFINISHED("UNFINISHED"),
  PARTIAL("PARTIAL"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("BasementStatusType", listOf("FINISHED", "UNFINISHED", "PARTIAL"))

    /**
     * "PARTIAL" returns PARTIAL, while "NONE" returns UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): BasementStatusType = entries.find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
